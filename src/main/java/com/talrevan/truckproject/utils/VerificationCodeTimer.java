/*
 * Runs a countdown on a button. Each tick disables it and shows the remaining seconds; onFinish
 * restores the text captured at construction and re-enables it. A tick that finds the activity
 * finishing cancels the timer instead.
 */
package com.talrevan.truckproject.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字并可再次点击。
 */
public class VerificationCodeTimer extends CountDownTimer {

    private final Activity activity;
    private final TextView button;
    private final CharSequence originalText;

    public VerificationCodeTimer(Activity activity, TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
        // Captured at construction, so any text set on the button later is replaced at finish.
        this.originalText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        button.setEnabled(false);
        // Rounds up to whole seconds: 59001 ms shows 60s, and 1 ms shows 1s.
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText(originalText);
        button.setEnabled(true);
    }
}
