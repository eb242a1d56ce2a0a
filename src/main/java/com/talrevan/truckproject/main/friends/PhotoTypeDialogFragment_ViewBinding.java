/*
 * Connects the camera and gallery text views of PhotoTypeDialogFragment to the views of a given
 * layout, and later releases them.
 */
package com.talrevan.truckproject.main.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class PhotoTypeDialogFragment_ViewBinding implements Unbinder {

    private PhotoTypeDialogFragment target;

    @UiThread
    public PhotoTypeDialogFragment_ViewBinding(PhotoTypeDialogFragment target,View view){
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has a different type.
        target.camera = Utils.findRequiredViewAsType(view, R.id.camera, "field 'camera'", TextView.class);
        target.gallery = Utils.findRequiredViewAsType(view, R.id.gallery, "field 'gallery'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        PhotoTypeDialogFragment t = target;
        if(t == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so a repeated unbind hits the check above.
        target = null;

        t.camera = null;
        t.gallery = null;
    }
}
