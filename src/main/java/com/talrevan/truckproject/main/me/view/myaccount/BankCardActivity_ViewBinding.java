/*
 * Binds BankCardActivity's back button, card list and add button by resource ID and nulls them on
 * unbind. The one-argument constructor uses the window decor view as the search root.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    // A missing ID or a mismatched view type throws at bind time, with the field name in the
    // message.
    target.bankcardBack = Utils.findRequiredViewAsType(source, R.id.bankcard_back, "field 'bankcardBack'", ImageButton.class);
    target.bankcardRvList = Utils.findRequiredViewAsType(source, R.id.bankcard_rv_list, "field 'bankcardRvList'", RecyclerView.class);
    target.bankcardAdd = Utils.findRequiredViewAsType(source, R.id.bankcard_add, "field 'bankcardAdd'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // Unbinding twice throws because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcardBack = null;
    target.bankcardRvList = null;
    target.bankcardAdd = null;
  }
}
