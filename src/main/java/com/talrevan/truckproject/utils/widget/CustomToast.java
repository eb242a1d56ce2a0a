/*
 * Builds, but does not show, a plain text Toast; the caller must call show().
 */
package com.talrevan.truckproject.utils.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示一段文字的 Toast。
 */
public class CustomToast {

    private CustomToast() {
    }

    /**
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static Toast makeCustomText(Context context, CharSequence text, int duration) {
        // The application context is used, so the Toast keeps no reference to an activity that was
        // passed in.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
