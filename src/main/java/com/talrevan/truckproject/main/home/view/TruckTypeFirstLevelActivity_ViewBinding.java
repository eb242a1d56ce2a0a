/*
 * Connects the three TextView fields of TruckTypeFirstLevelActivity to their views and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * form looks up each id in the given view with findRequiredViewAsType, which fails if an id is
 * absent or its view has another type. unbind may run only once: it drops the target first, then
 * nulls the fields, and a second call throws IllegalStateException.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class TruckTypeFirstLevelActivity_ViewBinding implements Unbinder {
  private TruckTypeFirstLevelActivity target;

  @UiThread
  public TruckTypeFirstLevelActivity_ViewBinding(TruckTypeFirstLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruckTypeFirstLevelActivity_ViewBinding(TruckTypeFirstLevelActivity target, View source) {
    this.target = target;

    target.typeZheng = Utils.findRequiredViewAsType(source, R.id.type_zheng, "field 'typeZheng'", TextView.class);
    target.typeZhuan = Utils.findRequiredViewAsType(source, R.id.type_zhuan, "field 'typeZhuan'", TextView.class);
    target.typeGua = Utils.findRequiredViewAsType(source, R.id.type_gua, "field 'typeGua'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckTypeFirstLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeZheng = null;
    target.typeZhuan = null;
    target.typeGua = null;
  }
}
