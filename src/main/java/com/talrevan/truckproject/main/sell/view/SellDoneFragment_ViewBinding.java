/*
 * Connects SellDoneFragment to its layout: the constructor finds sell_done_list and ptr in the
 * source view, checks their types and assigns them to the fragment. unbind drops the fragment
 * reference and sets those fields back to null so they stop holding views.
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

public class SellDoneFragment_ViewBinding implements Unbinder {
  private SellDoneFragment target;

  @UiThread
  public SellDoneFragment_ViewBinding(SellDoneFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or has the wrong view type, and names the field in the error.
    target.sellDoneList = Utils.findRequiredViewAsType(source, R.id.sell_done_list, "field 'sellDoneList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellDoneFragment target = this.target;
    // Because target is nulled on the first call, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellDoneList = null;
    target.ptr = null;
  }
}
