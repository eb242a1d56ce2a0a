/*
 * Binds EvaluationFragment's list and pull-to-refresh fields from the given root view and clears
 * them on unbind. A missing id or wrong view type makes findRequiredViewAsType throw with the
 * quoted field name. target is cleared before the fields, so a second unbind throws instead of
 * repeating the work.
 */
package com.talrevan.truckproject.main.me.view.order.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 评价列表
 */

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    target.evaluationRvList = Utils.findRequiredViewAsType(source, R.id.evaluation_rv_list, "field 'evaluationRvList'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationRvList = null;
    target.ptr = null;
  }
}
