/*
 * Dialog offering camera or gallery as the picture source. Each click goes to the listener set
 * through setOnItemClickListener; the listener must close the dialog itself, because a click
 * dismisses it only when no listener is set. Views are bound in onCreateView and released in
 * onDestroyView.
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

/** Asks whether a picture comes from the camera or the gallery; back or a touch outside cancels. */
public class PhotoTypeDialogFragment extends DialogFragment {
    @BindView(R.id.camera)
    TextView camera;
    @BindView(R.id.gallery)
    TextView gallery;

    /**
     * A plain field, so a fragment the system recreates after a configuration change has no
     * listener until it is set again.
     */
    private OnItemClickListener listener;
    private Unbinder unbinder;

    public interface OnItemClickListener {
        void onChooseCamera();

        void onChooseGallery();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the dialog cancels it without calling either listener method.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_photo_type, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseCamera();
                } else {
                    // With no listener, the click only closes the dialog.
                    dismiss();
                }
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseGallery();
                } else {
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife field references so the fragment does not keep the destroyed view
        // tree.
        unbinder.unbind();
    }
}
