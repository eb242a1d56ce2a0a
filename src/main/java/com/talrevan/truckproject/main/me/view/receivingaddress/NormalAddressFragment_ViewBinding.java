/*
 * Binds NormalAddressFragment's list and add-button fields to the views with matching ids in the
 * given root. On unbind it drops the target and nulls both fields. Unbind can run only once;
 * calling it again throws IllegalStateException.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class NormalAddressFragment_ViewBinding implements Unbinder {
  private NormalAddressFragment target;

  @UiThread
  public NormalAddressFragment_ViewBinding(NormalAddressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must contain both views.
    target.normalAddressRvList = Utils.findRequiredViewAsType(source, R.id.normal_address_rv_list, "field 'normalAddressRvList'", RecyclerView.class);
    target.normalAddressBtnAddNew = Utils.findRequiredViewAsType(source, R.id.normal_address_btn_add_new, "field 'normalAddressBtnAddNew'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalAddressRvList = null;
    target.normalAddressBtnAddNew = null;
  }
}
