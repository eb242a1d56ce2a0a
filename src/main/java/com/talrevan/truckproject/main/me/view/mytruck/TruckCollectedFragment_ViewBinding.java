/*
 * Links TruckCollectedFragment's recycler view field to the view with id
 * truck_collect_recyclerview, and clears that link on unbind.
 */
package com.talrevan.truckproject.main.me.view.mytruck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class TruckCollectedFragment_ViewBinding implements Unbinder {
  private TruckCollectedFragment target;

  @UiThread
  public TruckCollectedFragment_ViewBinding(TruckCollectedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks this id or the view found is not a
    // RecyclerView.
    target.truckCollectRecyclerview = Utils.findRequiredViewAsType(source, R.id.truck_collect_recyclerview, "field 'truckCollectRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckCollectedFragment target = this.target;
    // Because target is nulled first, a second unbind fails here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.truckCollectRecyclerview = null;
  }
}
