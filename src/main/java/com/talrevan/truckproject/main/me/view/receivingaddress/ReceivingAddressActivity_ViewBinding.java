/*
 * Binds ReceivingAddressActivity's back button, edit and done labels, and container to the views
 * with matching ids. On unbind it releases the target and nulls all four fields. Unbind works
 * once; a second call throws IllegalStateException because the first call clears the target
 * reference.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  private ReceivingAddressActivity target;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, naming the field
    // in the message.
    target.receivingAddressBack = Utils.findRequiredViewAsType(source, R.id.receiving_address_back, "field 'receivingAddressBack'", ImageButton.class);
    target.receivingAddressEdit = Utils.findRequiredViewAsType(source, R.id.receiving_address_edit, "field 'receivingAddressEdit'", TextView.class);
    target.receivingAddressDone = Utils.findRequiredViewAsType(source, R.id.receiving_address_done, "field 'receivingAddressDone'", TextView.class);
    target.receivingAddressContainer = Utils.findRequiredViewAsType(source, R.id.receiving_address_container, "field 'receivingAddressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivingAddressBack = null;
    target.receivingAddressEdit = null;
    target.receivingAddressDone = null;
    target.receivingAddressContainer = null;
  }
}
