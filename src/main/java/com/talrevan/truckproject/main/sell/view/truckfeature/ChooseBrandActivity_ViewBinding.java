/*
 * Binds ChooseBrandActivity's chooseRvList field to its view and releases it on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A missing or wrongly typed view throws, and unbinding twice throws IllegalStateException.
 */
package com.talrevan.truckproject.main.sell.view.truckfeature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

    target.chooseRvList = Utils.findRequiredViewAsType(source, R.id.choose_rv_list, "field 'chooseRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseRvList = null;
  }
}
