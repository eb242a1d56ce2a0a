package com.talrevan.truckproject.sell;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.utils.upapk.Const;

import java.util.LinkedHashMap;
import java.util.Map;

/** Logging in a fresh user as LoginActivity does, and clicking rows of the app's lists. */
final class SellTesting {
    private SellTesting() {
    }

    /** A fresh user (dealerStatus null: never applied; else its application's cd_status), logged in. */
    static String login(String dealerStatus) {
        // A random 11-digit mobile per call, so fresh users are unlikely to share a number.
        String mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
        Map<String, Object> user = new LinkedHashMap<>(Map.of("nickname", mobile, "mobile", mobile,
                "password", "pw", "token", ""));
        String uid = TestBackend.login(TestBackend.get().store().insert("users", "id", user)).getId();
        if (dealerStatus != null) {
            TestBackend.get().store().insert("dealers", "cd_id", Map.of("uid", uid, "cd_status", dealerStatus));
        }
        // Set here as LoginActivity does after a login.
        Cnst.is_logined = true;
        return uid;
    }

    /** Clicks past the app's click throttle (subscribeClick drops clicks within Const.VIEW_THROTTLE_TIME). */
    static void tap(View view) {
        try {
            // Sleeps 20 ms past the throttle window so this click is not dropped as too soon after
            // the last one.
            Thread.sleep(Const.VIEW_THROTTLE_TIME + 20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Waits for the list to show a row with the text and clicks that row's view with viewId (0: the row). */
    static void click(View view, String text, int viewId) {
        // Rows may load asynchronously, so wait until one shows the text.
        TestBackend.await(() -> hasText(view, text));
        RecyclerView list = (RecyclerView) view;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) {
                (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                return;
            }
        }
    }

    /** Whether the view or one below shows the text (a list is laid out first, as a frame would). */
    static boolean hasText(View view, String text) {
        if (view instanceof RecyclerView) {
            // A RecyclerView adds rows only during layout and no frames are drawn here, so it is
            // measured 1080 wide and up to 20000 tall, then laid out.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof android.widget.TextView) {
            // The whole text must match, not a substring.
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
