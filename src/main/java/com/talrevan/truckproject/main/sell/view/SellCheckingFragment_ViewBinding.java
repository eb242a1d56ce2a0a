/*
 * Connects SellCheckingFragment to the views of its layout: the constructor looks up
 * sell_checking_list and ptr in the source view, casts them and stores them in the fragment's
 * fields. unbind releases the fragment and clears those fields, so the fragment no longer holds
 * the views.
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

public class SellCheckingFragment_ViewBinding implements Unbinder {
  private SellCheckingFragment target;

  @UiThread
  public SellCheckingFragment_ViewBinding(SellCheckingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.sellCheckingList = Utils.findRequiredViewAsType(source, R.id.sell_checking_list, "field 'sellCheckingList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellCheckingFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellCheckingList = null;
    target.ptr = null;
  }
}
