/*
 * Binds and releases the eight view fields of TruckWantActivity, including the RecyclerView list
 * and the PtrFrameLayout pull container. The single-argument constructor searches the activity
 * window's decor view, so it can only work once the content view is set. Each field is then
 * fetched by id from that root view and checked against its declared type.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TruckWantActivity_ViewBinding implements Unbinder {
  private TruckWantActivity target;

  @UiThread
  public TruckWantActivity_ViewBinding(TruckWantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruckWantActivity_ViewBinding(TruckWantActivity target, View source) {
    this.target = target;

    target.truckWantTitle = Utils.findRequiredViewAsType(source, R.id.truck_want_title, "field 'truckWantTitle'", TextView.class);
    target.truckWantBack = Utils.findRequiredViewAsType(source, R.id.truck_want_back, "field 'truckWantBack'", ImageButton.class);
    target.wantTvCity = Utils.findRequiredViewAsType(source, R.id.want_tv_city, "field 'wantTvCity'", TextView.class);
    target.wantLlCity = Utils.findRequiredViewAsType(source, R.id.want_ll_city, "field 'wantLlCity'", LinearLayout.class);
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    target.wantRlList = Utils.findRequiredViewAsType(source, R.id.want_rl_list, "field 'wantRlList'", RecyclerView.class);
    target.wantPtr = Utils.findRequiredViewAsType(source, R.id.want_ptr, "field 'wantPtr'", PtrFrameLayout.class);
    target.truckWantPublish = Utils.findRequiredViewAsType(source, R.id.truck_want_publish, "field 'truckWantPublish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckWantActivity target = this.target;
    // A second unbind throws here, because the first call cleared the target before nulling any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code must not use them after
    // unbind.
    target.truckWantTitle = null;
    target.truckWantBack = null;
    target.wantTvCity = null;
    target.wantLlCity = null;
    target.toolbar2 = null;
    target.wantRlList = null;
    target.wantPtr = null;
    target.truckWantPublish = null;
  }
}
