/*
 * Sets the status bar colour of an activity's window on API 21 and above; older versions are left
 * unchanged.
 */
package com.talrevan.truckproject.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置状态栏颜色(Android 5.0 及以上；更低版本保持系统默认)。
 */
public class StatusBarCompat {

    private StatusBarCompat() {
    }

    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Both steps are needed: clear the translucent-status flag and add
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Without them, setStatusBarColor shows no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        }
    }
}
