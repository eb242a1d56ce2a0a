/*
 * Connects SendCarActivity's thirteen view fields to the views with matching ids under a root
 * view, and clears them on unbind. The one-argument constructor takes the window's decor view as
 * the root. Every lookup throws if its id is absent or the view is not of the declared class, and
 * the message names the field. After unbind the activity's view fields are null, so code that
 * touches them must not run after that point.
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
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

public class SendCarActivity_ViewBinding implements Unbinder {
  private SendCarActivity target;

  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target, View source) {
    this.target = target;

    // Lookups follow the field declaration order, and a failing lookup stops binding there,
    // leaving the fields after it unset.
    target.sendcarBack = Utils.findRequiredViewAsType(source, R.id.sendcar_back, "field 'sendcarBack'", ImageButton.class);
    target.sendcarName = Utils.findRequiredViewAsType(source, R.id.sendcar_name_edit, "field 'sendcarName'", EditText.class);
    target.sendcarTell = Utils.findRequiredViewAsType(source, R.id.sendcar_tell_edit, "field 'sendcarTell'", EditText.class);
    target.sendcarBrands = Utils.findRequiredViewAsType(source, R.id.sendcar_brands_edit, "field 'sendcarBrands'", TextView.class);
    target.sendcarType = Utils.findRequiredViewAsType(source, R.id.sendcar_type_edit, "field 'sendcarType'", TextView.class);
    target.sendcarDrive = Utils.findRequiredViewAsType(source, R.id.sendcar_drive_edit, "field 'sendcarDrive'", TextView.class);
    target.sendcarHorsepower = Utils.findRequiredViewAsType(source, R.id.sendcar_horsepower_edit, "field 'sendcarHorsepower'", EditText.class);
    target.sendcarAdress = Utils.findRequiredViewAsType(source, R.id.sendcar_adress_edit, "field 'sendcarAdress'", TextView.class);
    target.sendcarNum = Utils.findRequiredViewAsType(source, R.id.sendcar_num_edit, "field 'sendcarNum'", EditText.class);
    target.sendcarTime = Utils.findRequiredViewAsType(source, R.id.sendcar_time_edit, "field 'sendcarTime'", TextView.class);
    target.sendcarSubmit = Utils.findRequiredViewAsType(source, R.id.sendcar_submit, "field 'sendcarSubmit'", Button.class);
    // WarpLinearLayout is required as the view class here, and setImgUrl adds its previews to this
    // view.
    target.publishPics = Utils.findRequiredViewAsType(source, R.id.sendcar_pics, "field 'publishPics'", WarpLinearLayout.class);
    target.ibUpload = Utils.findRequiredViewAsType(source, R.id.sendcar_ib_upload, "field 'ibUpload'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and cleared on the binding before the fields are nulled, so a
    // second unbind call throws the exception below.
    SendCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendcarBack = null;
    target.sendcarName = null;
    target.sendcarTell = null;
    target.sendcarBrands = null;
    target.sendcarType = null;
    target.sendcarDrive = null;
    target.sendcarHorsepower = null;
    target.sendcarAdress = null;
    target.sendcarNum = null;
    target.sendcarTime = null;
    target.sendcarSubmit = null;
    target.publishPics = null;
    target.ibUpload = null;
  }
}
