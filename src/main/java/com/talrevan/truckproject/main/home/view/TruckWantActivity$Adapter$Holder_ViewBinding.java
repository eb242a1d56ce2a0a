/*
 * Wires the holder of one TruckWantActivity list row to its seven TextViews and its call
 * ImageButton, and releases them again. The only constructor takes the row view, since a holder
 * has no window of its own to search. Each field is found by id inside that row with
 * findRequiredViewAsType, which fails on a missing id or a view of the wrong type.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class TruckWantActivity$Adapter$Holder_ViewBinding implements Unbinder {
  private TruckWantActivity.Adapter.Holder target;

  @UiThread
  public TruckWantActivity$Adapter$Holder_ViewBinding(TruckWantActivity.Adapter.Holder target,
      View source) {
    this.target = target;

    target.itemTruckWantTitle = Utils.findRequiredViewAsType(source, R.id.item_truck_want_title, "field 'itemTruckWantTitle'", TextView.class);
    target.itemTruckWantType = Utils.findRequiredViewAsType(source, R.id.item_truck_want_type, "field 'itemTruckWantType'", TextView.class);
    target.itemTruckWantPrice = Utils.findRequiredViewAsType(source, R.id.item_truck_want_price, "field 'itemTruckWantPrice'", TextView.class);
    target.itemTruckWantPhone = Utils.findRequiredViewAsType(source, R.id.item_truck_want_phone, "field 'itemTruckWantPhone'", TextView.class);
    target.itemTruckWantLocation = Utils.findRequiredViewAsType(source, R.id.item_truck_want_location, "field 'itemTruckWantLocation'", TextView.class);
    target.itemTruckWantRemarks = Utils.findRequiredViewAsType(source, R.id.item_truck_want_remarks, "field 'itemTruckWantRemarks'", TextView.class);
    target.itemTruckWantTime = Utils.findRequiredViewAsType(source, R.id.item_truck_want_time, "field 'itemTruckWantTime'", TextView.class);
    // The call button is typed as ImageButton, so the layout's view with this id must be one or
    // the type check fails.
    target.itemTruckWantCall = Utils.findRequiredViewAsType(source, R.id.item_truck_want_call, "field 'itemTruckWantCall'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckWantActivity.Adapter.Holder target = this.target;
    // unbind works once: target is read and nulled before any field is cleared, so a second call
    // finds null and throws instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTruckWantTitle = null;
    target.itemTruckWantType = null;
    target.itemTruckWantPrice = null;
    target.itemTruckWantPhone = null;
    target.itemTruckWantLocation = null;
    target.itemTruckWantRemarks = null;
    target.itemTruckWantTime = null;
    target.itemTruckWantCall = null;
  }
}
