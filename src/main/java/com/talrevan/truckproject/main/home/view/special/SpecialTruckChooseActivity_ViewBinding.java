/*
 * Binds the back button and the expandable list of SpecialTruckChooseActivity to its fields and
 * clears them again on unbind; the constructor fails at once if either id is missing or is another
 * widget type.
 */
package com.talrevan.truckproject.main.home.view.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class SpecialTruckChooseActivity_ViewBinding implements Unbinder {
  private SpecialTruckChooseActivity target;

  @UiThread
  public SpecialTruckChooseActivity_ViewBinding(SpecialTruckChooseActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTruckChooseActivity_ViewBinding(SpecialTruckChooseActivity target, View source) {
    this.target = target;

    target.specialBack = Utils.findRequiredViewAsType(source, R.id.special_back, "field 'specialBack'", ImageButton.class);
    target.specialListview = Utils.findRequiredViewAsType(source, R.id.special_listview, "field 'specialListview'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTruckChooseActivity target = this.target;
    // Only the first unbind passes, because it nulls the target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialBack = null;
    target.specialListview = null;
  }
}
