/*
 * Connects SelectCarAdressActivity's six view fields to the views with the matching ids under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup throws if its id is missing or the view
 * is not of the expected class, and the message names the field.
 */
package com.talrevan.truckproject.main.me.view.sendcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class SelectCarAdressActivity_ViewBinding implements Unbinder {
  private SelectCarAdressActivity target;

  @UiThread
  public SelectCarAdressActivity_ViewBinding(SelectCarAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarAdressActivity_ViewBinding(SelectCarAdressActivity target, View source) {
    this.target = target;

    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address_edit, "field 'startAddress'", EditText.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address_edit, "field 'endAddress'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.sendcar_address_submit, "field 'submit'", Button.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.sendcar_address_text, "field 'text'", TextView.class);
    target.texts = Utils.findRequiredViewAsType(source, R.id.sendcar_address_texts, "field 'texts'", TextView.class);
    target.address_back = Utils.findRequiredViewAsType(source, R.id.sendcar_address_back, "field 'address_back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared on the binding before any field is nulled, so a
    // later unbind call fails the check below.
    SelectCarAdressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddress = null;
    target.endAddress = null;
    target.submit = null;
    target.text = null;
    target.texts = null;
    target.address_back = null;
  }
}
