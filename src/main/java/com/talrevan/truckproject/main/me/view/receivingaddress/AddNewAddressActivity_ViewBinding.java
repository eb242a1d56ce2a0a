/*
 * Binds the add-address screen's seven view fields by id and sets them back to null on unbind. The
 * one-argument constructor searches the activity window's decor view, so it needs the content view
 * to be set already. The two-argument constructor searches a given view instead. Each lookup
 * throws if the view is missing or has the wrong type.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target, View source) {
    this.target = target;

    target.addNewAddressBack = Utils.findRequiredViewAsType(source, R.id.add_new_address_back, "field 'addNewAddressBack'", ImageButton.class);
    target.addNewAddressName = Utils.findRequiredViewAsType(source, R.id.add_new_address_name, "field 'addNewAddressName'", EditText.class);
    target.addNewAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_new_address_phone, "field 'addNewAddressPhone'", EditText.class);
    target.addNewAddressAddress = Utils.findRequiredViewAsType(source, R.id.add_new_address_address, "field 'addNewAddressAddress'", TextView.class);
    target.addNewAddressAddressDetail = Utils.findRequiredViewAsType(source, R.id.add_new_address_address_detail, "field 'addNewAddressAddressDetail'", EditText.class);
    target.addNewAddressConfirm = Utils.findRequiredViewAsType(source, R.id.add_new_address_confirm, "field 'addNewAddressConfirm'", Button.class);
    target.addContainer = Utils.findRequiredViewAsType(source, R.id.add_container, "field 'addContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // Guards against a second unbind; the target reference is cleared first so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here, so any field added there needs a
    // matching line here.
    target.addNewAddressBack = null;
    target.addNewAddressName = null;
    target.addNewAddressPhone = null;
    target.addNewAddressAddress = null;
    target.addNewAddressAddressDetail = null;
    target.addNewAddressConfirm = null;
    target.addContainer = null;
  }
}
