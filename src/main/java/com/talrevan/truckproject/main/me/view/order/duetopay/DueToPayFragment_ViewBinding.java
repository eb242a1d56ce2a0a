/*
 * Fills DueToPayFragment's list and pull-to-refresh fields from a root view, and clears them again
 * on unbind. findRequiredViewAsType throws when an id is absent or has another view type, and
 * names the field in the message. unbind can run only once, because a second call finds target
 * null and throws.
 */
package com.talrevan.truckproject.main.me.view.order.duetopay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 *待付款界面
 */

public class DueToPayFragment_ViewBinding implements Unbinder {
  private DueToPayFragment target;

  @UiThread
  public DueToPayFragment_ViewBinding(DueToPayFragment target, View source) {
    this.target = target;

    target.dueToPayRvList = Utils.findRequiredViewAsType(source, R.id.due_to_pay_rv_list, "field 'dueToPayRvList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DueToPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dueToPayRvList = null;
    target.ptr = null;
  }
}
