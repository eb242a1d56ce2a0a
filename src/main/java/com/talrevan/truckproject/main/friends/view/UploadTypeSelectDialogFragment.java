/*
 * Dialog offering an image or a video for a new post. Each option calls the matching listener
 * method set through setOnItemClickListener. The dialog never dismisses itself, and with no
 * listener a click does nothing.
 */
package com.talrevan.truckproject.main.friends.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.talrevan.truckproject.R;

/** 发布动态：上传图片或视频 */
public class UploadTypeSelectDialogFragment extends DialogFragment {
    /**
     * A plain field, so a fragment the system recreates has no listener until the host sets it
     * again.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onChooseImg();

        void onChooseVideo();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must be requested before the dialog content is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_upload_type, container, false);
        // Views are found directly here without ButterKnife, so there is nothing to unbind later.
        view.findViewById(R.id.upload_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseImg();
                }
            }
        });
        view.findViewById(R.id.upload_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseVideo();
                }
            }
        });
        return view;
    }
}
