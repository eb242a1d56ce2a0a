/*
 * Links MyTruckActivity's annotated view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. Each lookup fails if the id is missing or the view has another type, and the
 * error names the field. unbind nulls every field and can succeed only once.
 */
package com.talrevan.truckproject.main.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyTruckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyTruckActivity target;

  @UiThread
  public MyTruckActivity_ViewBinding(MyTruckActivity target) {
    // Uses the whole window as the search root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTruckActivity_ViewBinding(MyTruckActivity target, View source) {
    this.target = target;

    target.myTruckBack = Utils.findRequiredViewAsType(source, R.id.my_truck_back, "field 'myTruckBack'", ImageButton.class);
    target.myTruckMe = Utils.findRequiredViewAsType(source, R.id.my_truck_me, "field 'myTruckMe'", TextView.class);
    target.myTruckCollect = Utils.findRequiredViewAsType(source, R.id.my_truck_collect, "field 'myTruckCollect'", TextView.class);
    target.myTruckFramelayout = Utils.findRequiredViewAsType(source, R.id.my_truck_framelayout, "field 'myTruckFramelayout'", FrameLayout.class);
    target.myTruckPtr = Utils.findRequiredViewAsType(source, R.id.my_truck_ptr, "field 'myTruckPtr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTruckActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTruckBack = null;
    target.myTruckMe = null;
    target.myTruckCollect = null;
    target.myTruckFramelayout = null;
    target.myTruckPtr = null;
  }
}
