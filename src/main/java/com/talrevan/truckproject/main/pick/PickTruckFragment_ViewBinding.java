/*
 * Finds each view that PickTruckFragment marks with @BindView inside the given root view, stores
 * it in the fragment's matching field, and sets those fields back to null in unbind.
 * findRequiredViewAsType throws if a view with the id is absent or of another type, and the quoted
 * field name appears in that error.
 */
package com.talrevan.truckproject.main.pick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.RecycleListViewScroll;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PickTruckFragment_ViewBinding implements Unbinder {
  private PickTruckFragment target;

  @UiThread
  public PickTruckFragment_ViewBinding(PickTruckFragment target, View source) {
    this.target = target;

    target.tractor = Utils.findRequiredViewAsType(source, R.id.picktruck_tractor, "field 'tractor'", RelativeLayout.class);
    target.dump = Utils.findRequiredViewAsType(source, R.id.pick_truck_dump, "field 'dump'", RelativeLayout.class);
    target.cargo = Utils.findRequiredViewAsType(source, R.id.pick_truck_cargo, "field 'cargo'", RelativeLayout.class);
    target.special = Utils.findRequiredViewAsType(source, R.id.pick_truck_special, "field 'special'", RelativeLayout.class);
    target.trailer = Utils.findRequiredViewAsType(source, R.id.pick_truck_trailer, "field 'trailer'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.pick_truck_search, "field 'search'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.homessss_scroller, "field 'scrollView'", ScrollView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.pick_truck_tablayout, "field 'tablayout'", TabLayout.class);
    target.pickTruckRecyclerview = Utils.findRequiredViewAsType(source, R.id.pick_truck_recyclerview, "field 'pickTruckRecyclerview'", RecycleListViewScroll.class);
    target.pickTruckPtr = Utils.findRequiredViewAsType(source, R.id.pick_truck_ptr, "field 'pickTruckPtr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickTruckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.tractor = null;
    target.dump = null;
    target.cargo = null;
    target.special = null;
    target.trailer = null;
    target.search = null;
    target.scrollView = null;
    target.tablayout = null;
    target.pickTruckRecyclerview = null;
    target.pickTruckPtr = null;
  }
}
