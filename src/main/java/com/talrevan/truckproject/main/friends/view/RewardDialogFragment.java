/*
 * Dialog for entering a reward amount. The confirm button passes the trimmed text to the listener;
 * the value is not checked and may be empty or non-numeric. The dialog does not dismiss itself,
 * and with no listener the confirm button does nothing.
 */
package com.talrevan.truckproject.main.friends.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.talrevan.truckproject.R;

/** 打赏：输入金额，确定后交给 OnDialogDismissListener */
public class RewardDialogFragment extends DialogFragment {
    private OnDialogDismissListener listener;

    public interface OnDialogDismissListener {
        void onDialogDismiss(String money);
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must be requested before the dialog content is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_reward, container, false);
        // Declared final so the anonymous click listener can capture it.
        final EditText money = (EditText) view.findViewById(R.id.reward_money);
        view.findViewById(R.id.reward_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Trimming turns input such as " 20 " into "20"; blank input arrives as an
                    // empty string.
                    listener.onDialogDismiss(money.getText().toString().trim());
                }
            }
        });
        return view;
    }
}
