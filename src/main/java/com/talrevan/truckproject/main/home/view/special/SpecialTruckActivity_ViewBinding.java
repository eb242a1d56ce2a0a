/*
 * Binds the views of SpecialTruckActivity's layout into that activity's fields and later clears
 * them. The constructor looks up fourteen views by id, all required, and assigns each one to a
 * field on the target. unbind nulls those same fields and drops the target, so it may run only
 * once per binding. If the layout lacks any of these ids, or holds one as a different widget type,
 * the failure comes in the constructor rather than later when the field is used.
 */
package com.talrevan.truckproject.main.home.view.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SpecialTruckActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbinding and is null afterwards, which unbind uses to
   * detect a second call.
   */
  private SpecialTruckActivity target;

  @UiThread
  public SpecialTruckActivity_ViewBinding(SpecialTruckActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTruckActivity_ViewBinding(SpecialTruckActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException naming the quoted field
    // when the id is absent, and casts the found view to the given class.
    target.truckSpecialTitle = Utils.findRequiredViewAsType(source, R.id.truck_special_title, "field 'truckSpecialTitle'", TextView.class);
    target.specialTruckBack = Utils.findRequiredViewAsType(source, R.id.special_truck_back, "field 'specialTruckBack'", ImageButton.class);
    target.specialFilterPrice = Utils.findRequiredViewAsType(source, R.id.special_filter_price, "field 'specialFilterPrice'", RelativeLayout.class);
    target.specialFilterChassis = Utils.findRequiredViewAsType(source, R.id.special_filter_chassis, "field 'specialFilterChassis'", RelativeLayout.class);
    target.specialFilterShangzhuang = Utils.findRequiredViewAsType(source, R.id.special_filter_shangzhuang, "field 'specialFilterShangzhuang'", RelativeLayout.class);
    target.specialFilterProductionTime = Utils.findRequiredViewAsType(source, R.id.special_filter_production_time, "field 'specialFilterProductionTime'", RelativeLayout.class);
    target.specialFilterEmissionStandard = Utils.findRequiredViewAsType(source, R.id.special_filter_emission_standard, "field 'specialFilterEmissionStandard'", RelativeLayout.class);
    target.specialFindList = Utils.findRequiredViewAsType(source, R.id.special_find_list, "field 'specialFindList'", RecyclerView.class);
    target.specialFindPtr = Utils.findRequiredViewAsType(source, R.id.special_find_ptr, "field 'specialFindPtr'", PtrFrameLayout.class);
    target.rightMenuTypeBack = Utils.findRequiredViewAsType(source, R.id.right_menu_type_back, "field 'rightMenuTypeBack'", ImageButton.class);
    target.rightMenuTypeList = Utils.findRequiredViewAsType(source, R.id.right_menu_type_list, "field 'rightMenuTypeList'", RecyclerView.class);
    target.rightMenuType = Utils.findRequiredViewAsType(source, R.id.right_menu_type, "field 'rightMenuType'", LinearLayout.class);
    target.specialRightMenu = Utils.findRequiredViewAsType(source, R.id.special_right_menu, "field 'specialRightMenu'", FrameLayout.class);
    target.specialTruckFindDrawer = Utils.findRequiredViewAsType(source, R.id.special_truck_find_drawer, "field 'specialTruckFindDrawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTruckActivity target = this.target;
    // A second unbind reaches this check because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding stops referring to the activity and any later
    // call hits the check above.
    this.target = null;

    // Nulling each view field lets the views be collected with the layout even while the activity
    // object is still alive.
    target.truckSpecialTitle = null;
    target.specialTruckBack = null;
    target.specialFilterPrice = null;
    target.specialFilterChassis = null;
    target.specialFilterShangzhuang = null;
    target.specialFilterProductionTime = null;
    target.specialFilterEmissionStandard = null;
    target.specialFindList = null;
    target.specialFindPtr = null;
    target.rightMenuTypeBack = null;
    target.rightMenuTypeList = null;
    target.rightMenuType = null;
    target.specialRightMenu = null;
    target.specialTruckFindDrawer = null;
  }
}
