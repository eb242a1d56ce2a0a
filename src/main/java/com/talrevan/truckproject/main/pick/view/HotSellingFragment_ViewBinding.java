/*
 * Connects HotSellingFragment's list field to its view for ButterKnife. The constructor looks up
 * the required RecyclerView by id in the source view, and unbind clears both the target reference
 * and the field.
 */
package com.talrevan.truckproject.main.pick.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class HotSellingFragment_ViewBinding implements Unbinder {
  private HotSellingFragment target;

  @UiThread
  public HotSellingFragment_ViewBinding(HotSellingFragment target, View source) {
    this.target = target;

    target.pickBottemRv = Utils.findRequiredViewAsType(source, R.id.pick_bottem_rv, "field 'pickBottemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSellingFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickBottemRv = null;
  }
}
