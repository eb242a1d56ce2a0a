/*
 * Connects FriendsFragment's four view fields to the views of its inflated layout, and clears them
 * again later. The constructor looks up each view by id and casts it to the field's type. unbind
 * sets the fields back to null so the fragment no longer holds those views.
 */
package com.talrevan.truckproject.main.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FriendsFragment_ViewBinding implements Unbinder {
    private FriendsFragment target;

    @UiThread
    public FriendsFragment_ViewBinding(FriendsFragment target, View view) {
        this.target = target;

        target.friendsIbEdit = Utils.findRequiredViewAsType(view, R.id.friends_ib_edit, "field 'friendsIbEdit'", ImageButton.class);
        target.friendsRvList = Utils.findRequiredViewAsType(view,R.id.friends_rv_list,"field 'friendsRvList'", RecyclerView.class);
        target.friendsPtr = Utils.findRequiredViewAsType(view, R.id.friends_ptr, "field 'friendsPtr'", PtrFrameLayout.class);
        target.friendsTitle = Utils.findRequiredViewAsType(view,R.id.friends_title,"field 'friendsTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        FriendsFragment t = target;
        if(t == null){
            // A second unbind finds target already null and throws, so each binding can be cleared
            // only once.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.friendsIbEdit = null;
        t.friendsRvList = null;
        t.friendsPtr = null;
        t.friendsTitle = null;
    }
}
