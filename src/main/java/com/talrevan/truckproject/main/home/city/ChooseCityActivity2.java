/*
 * Inherits the whole city picker unchanged; only its static createIntent targets this class, so it
 * runs as its own declared activity.
 */
package com.talrevan.truckproject.main.home.city;

import android.content.Context;
import android.content.Intent;

/**
 * 选择城市（第二个地址）：与 ChooseCityActivity 相同，选中后以 Cnst.CITY_NAME 带回（resultCode 1）
 */
public class ChooseCityActivity2 extends ChooseCityActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ChooseCityActivity2.class);
    }
}
