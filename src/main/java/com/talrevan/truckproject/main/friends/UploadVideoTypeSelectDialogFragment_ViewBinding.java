/*
 * Connects UploadVideoTypeSelectDialogFragment's record and local-video text views to the views of
 * a given layout, and unbind releases them.
 */
package com.talrevan.truckproject.main.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class UploadVideoTypeSelectDialogFragment_ViewBinding implements Unbinder {

    private UploadVideoTypeSelectDialogFragment target;

    @UiThread
    public UploadVideoTypeSelectDialogFragment_ViewBinding(UploadVideoTypeSelectDialogFragment target, View view){
        this.target = target;
        target.record = Utils.findRequiredViewAsType(view, R.id.record, "field 'record'", TextView.class);
        target.localVideo = Utils.findRequiredViewAsType(view, R.id.local_video, "field 'localVideo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        UploadVideoTypeSelectDialogFragment t = target;
        // Throws when called after the bindings were already cleared, because the first call sets
        // target to null.
        if(t == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.record = null;
        t.localVideo = null;

    }
}
