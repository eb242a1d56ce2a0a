/*
 * Binds the fragment's RecyclerView and pull-to-refresh frame by id from the inflated view, and
 * clears them on unbind. Each lookup throws if the view is missing or has the wrong type.
 */
package com.talrevan.truckproject.main.me.view.order.receivinggoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ReceivingGoodsFragment_ViewBinding implements Unbinder {
  private ReceivingGoodsFragment target;

  @UiThread
  public ReceivingGoodsFragment_ViewBinding(ReceivingGoodsFragment target, View source) {
    this.target = target;

    target.receivingGoodsRvList = Utils.findRequiredViewAsType(source, R.id.receiving_goods_rv_list, "field 'receivingGoodsRvList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingGoodsFragment target = this.target;
    // A second unbind fails here because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivingGoodsRvList = null;
    target.ptr = null;
  }
}
