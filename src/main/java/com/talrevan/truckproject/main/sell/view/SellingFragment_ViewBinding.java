/*
 * Connects SellingFragment's sellingList and ptr fields to views in an inflated layout, and clears
 * them again on unbind. The constructor throws if either view is missing or has the wrong type.
 * unbind drops the target, so a second call throws IllegalStateException.
 */
package com.talrevan.truckproject.main.sell.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SellingFragment_ViewBinding implements Unbinder {
  private SellingFragment target;

  @UiThread
  public SellingFragment_ViewBinding(SellingFragment target, View source) {
    this.target = target;

    target.sellingList = Utils.findRequiredViewAsType(source, R.id.selling_list, "field 'sellingList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellingList = null;
    target.ptr = null;
  }
}
