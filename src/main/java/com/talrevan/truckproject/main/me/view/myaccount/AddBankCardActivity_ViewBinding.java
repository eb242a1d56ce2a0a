/*
 * Binds the six views of AddBankCardActivity by resource ID into its annotated fields and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument form accepts any root view.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing from the layout or the
    // view has a different type, so layout and field types must stay in step.
    target.addBankBack = Utils.findRequiredViewAsType(source, R.id.add_bank_back, "field 'addBankBack'", ImageButton.class);
    target.addBankCardNum = Utils.findRequiredViewAsType(source, R.id.add_bank_card_num, "field 'addBankCardNum'", EditText.class);
    target.addBankName = Utils.findRequiredViewAsType(source, R.id.add_bank_name, "field 'addBankName'", EditText.class);
    target.addBankIdcard = Utils.findRequiredViewAsType(source, R.id.add_bank_idcard, "field 'addBankIdcard'", EditText.class);
    target.addBankPhone = Utils.findRequiredViewAsType(source, R.id.add_bank_phone, "field 'addBankPhone'", EditText.class);
    target.addBankDone = Utils.findRequiredViewAsType(source, R.id.add_bank_done, "field 'addBankDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind call throws because target is cleared on the first one; the fields are then
    // nulled so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBankBack = null;
    target.addBankCardNum = null;
    target.addBankName = null;
    target.addBankIdcard = null;
    target.addBankPhone = null;
    target.addBankDone = null;
  }
}
