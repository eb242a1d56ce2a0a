/*
 * Assigns the five view fields of the publish activity from its layout by id, and clears them on
 * unbind. The one-argument form searches the whole window through the decor view. Each lookup
 * throws if its id is missing or the view has the wrong type, so the layout must hold all five
 * ids.
 */
package com.talrevan.truckproject.main.friends.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target, View source) {
    this.target = target;

    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
    target.publishPics = Utils.findRequiredViewAsType(source, R.id.publish_pics, "field 'publishPics'", WarpLinearLayout.class);
    target.ibUpload = Utils.findRequiredViewAsType(source, R.id.ib_upload, "field 'ibUpload'", ImageButton.class);
    target.publishBack = Utils.findRequiredViewAsType(source, R.id.publish_back, "field 'publishBack'", ImageButton.class);
    target.publishConfirm = Utils.findRequiredViewAsType(source, R.id.publish_confirm, "field 'publishConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the guard above rather than
    // repeating.
    this.target = null;

    // After this the activity's bound fields are null and must not be used.
    target.publishContent = null;
    target.publishPics = null;
    target.ibUpload = null;
    target.publishBack = null;
    target.publishConfirm = null;
  }
}
