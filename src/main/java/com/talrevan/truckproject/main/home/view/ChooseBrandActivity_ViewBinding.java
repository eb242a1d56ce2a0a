/*
 * Binds ChooseBrandActivity's back button and brand list to its fields, searching from a given
 * view or, by default, the window's decor view. unbind nulls both fields. A missing id or wrong
 * view class makes the lookup throw. A second unbind throws IllegalStateException because the
 * stored target is already null.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class ChooseBrandActivity_ViewBinding implements Unbinder {
    private ChooseBrandActivity target;

    @UiThread
    public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target, View source) {
        this.target = target;

        target.chooseBrandBack = Utils.findRequiredViewAsType(source, R.id.choose_brand_back, "field 'chooseBrandBack'", ImageButton.class);
        target.chooseBrandList = Utils.findRequiredViewAsType(source, R.id.choose_brand_list, "field 'chooseBrandList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBrandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseBrandBack = null;
        target.chooseBrandList = null;
    }
}
