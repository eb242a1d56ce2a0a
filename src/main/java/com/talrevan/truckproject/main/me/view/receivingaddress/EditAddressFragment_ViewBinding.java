/*
 * Connects EditAddressFragment's RecyclerView field to the view with the matching id in the given
 * root, and clears it on unbind. A second unbind throws IllegalStateException, because the first
 * unbind nulls the target reference.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class EditAddressFragment_ViewBinding implements Unbinder {
  private EditAddressFragment target;

  @UiThread
  public EditAddressFragment_ViewBinding(EditAddressFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name in the message if the id is missing or the view is not a
    // RecyclerView.
    target.editAddressRvList = Utils.findRequiredViewAsType(source, R.id.edit_address_rv_list, "field 'editAddressRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddressRvList = null;
  }
}
