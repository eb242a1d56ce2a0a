/*
 * Binds the two views of MyHistoryActivity's layout into its annotated fields and clears them
 * again on unbind. Each lookup requires the id to exist in the source view with the expected type,
 * otherwise binding fails and the message names the field.
 */
package com.talrevan.truckproject.main.me.view.myhistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class MyHistoryActivity_ViewBinding implements Unbinder {
  private MyHistoryActivity target;

  @UiThread
  public MyHistoryActivity_ViewBinding(MyHistoryActivity target) {
    // Uses the activity's whole window decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHistoryActivity_ViewBinding(MyHistoryActivity target, View source) {
    this.target = target;

    target.historyBack = Utils.findRequiredViewAsType(source, R.id.history_back, "field 'historyBack'", ImageButton.class);
    target.historyRvList = Utils.findRequiredViewAsType(source, R.id.history_rv_list, "field 'historyRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryActivity target = this.target;
    // unbind may run only once, because target is set to null below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyBack = null;
    target.historyRvList = null;
  }
}
