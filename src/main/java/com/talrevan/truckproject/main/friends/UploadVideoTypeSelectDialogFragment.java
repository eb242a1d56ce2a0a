/*
 * Dialog offering a new recording or a local video file. Clicks go to the listener set through
 * setOnItemClickListener, and the dialog never dismisses itself: with no listener a click does
 * nothing. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.talrevan.truckproject.main.friends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talrevan.truckproject.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/** 上传视频：现场录制或选择本地视频 */
public class UploadVideoTypeSelectDialogFragment extends DialogFragment {
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.local_video)
    TextView localVideo;

    /**
     * A plain field, so it is lost if the system recreates the fragment and must be set again.
     */
    private OnItemClickListener listener;
    private Unbinder unbinder;

    public interface OnItemClickListener {
        void onChooseRecord();

        void onChooseLocalVideo();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must be requested before the dialog content is set, which happens after this method
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_upload_video_type, container, false);
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener must dismiss the dialog itself; nothing here closes it.
                    listener.onChooseRecord();
                }
            }
        });
        localVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseLocalVideo();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound TextView references once the view is destroyed.
        unbinder.unbind();
    }
}
