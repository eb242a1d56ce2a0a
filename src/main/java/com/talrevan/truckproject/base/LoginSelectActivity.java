/*
 * Screen that inflates activity_login_select and leaves its view lookup and setup hooks empty; a
 * static factory builds the Intent that opens it.
 */
package com.talrevan.truckproject.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talrevan.truckproject.R;

public class LoginSelectActivity extends BaseActivity {

    /**
     * Protected, so only classes in this package or subclasses can call it.
     */
    protected static Intent createIntent(Context context) {
        return new Intent(context, LoginSelectActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_select;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

    }

    @Override
    protected void init() {

    }
}
