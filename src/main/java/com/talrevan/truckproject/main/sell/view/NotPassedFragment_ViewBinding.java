/*
 * Binds NotPassedFragment's list and pull-to-refresh frame to widgets found under a given root
 * view, and clears both fields again in unbind. A missing or wrongly typed view throws at bind
 * time.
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

public class NotPassedFragment_ViewBinding implements Unbinder {
  private NotPassedFragment target;

  /**
   * Only this two-argument form exists, so the caller must supply the fragment's root view.
   */
  @UiThread
  public NotPassedFragment_ViewBinding(NotPassedFragment target, View source) {
    this.target = target;

    target.notPassedList = Utils.findRequiredViewAsType(source, R.id.not_passed_list, "field 'notPassedList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotPassedFragment target = this.target;
    // A repeat unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notPassedList = null;
    target.ptr = null;
  }
}
