/*
 * Finds NavigationActivity's back button and four entry layouts in a view tree and releases them
 * on unbind. Either constructor fills all five fields at once; unbind nulls them and works only
 * once.
 */
package com.talrevan.truckproject.main.me.view.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // Searches from the window's decor view, so the content must already be set or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout lacking
    // any of these ids fails when it is bound.
    target.navigationBack = Utils.findRequiredViewAsType(source, R.id.navigation_back, "field 'navigationBack'", ImageButton.class);
    target.navigationServingStation = Utils.findRequiredViewAsType(source, R.id.navigation_serving_station, "field 'navigationServingStation'", LinearLayout.class);
    target.navigationTollGate = Utils.findRequiredViewAsType(source, R.id.navigation_toll_gate, "field 'navigationTollGate'", LinearLayout.class);
    target.navigationHotel = Utils.findRequiredViewAsType(source, R.id.navigation_hotel, "field 'navigationHotel'", LinearLayout.class);
    target.navigationRestaurant = Utils.findRequiredViewAsType(source, R.id.navigation_restaurant, "field 'navigationRestaurant'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // Because target is nulled before the fields are cleared, any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBack = null;
    target.navigationServingStation = null;
    target.navigationTollGate = null;
    target.navigationHotel = null;
    target.navigationRestaurant = null;
  }
}
