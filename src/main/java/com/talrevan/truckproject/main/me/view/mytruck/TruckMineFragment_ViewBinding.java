/*
 * Fills TruckMineFragment's truckMineRecyclerview field from the view with id
 * truck_mine_recyclerview, and clears it again on unbind.
 */
package com.talrevan.truckproject.main.me.view.mytruck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class TruckMineFragment_ViewBinding implements Unbinder {
  private TruckMineFragment target;

  @UiThread
  public TruckMineFragment_ViewBinding(TruckMineFragment target, View source) {
    this.target = target;

    // Throws when source lacks that id or holds a view there that is not a RecyclerView.
    target.truckMineRecyclerview = Utils.findRequiredViewAsType(source, R.id.truck_mine_recyclerview, "field 'truckMineRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckMineFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.truckMineRecyclerview = null;
  }
}
