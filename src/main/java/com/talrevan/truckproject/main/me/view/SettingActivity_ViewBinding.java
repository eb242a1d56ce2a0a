/*
 * Links SettingActivity's ten annotated view fields to the views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root, for example an inflated layout. Each lookup fails if the id is missing
 * or the view is not of the expected type, and the error names the field. unbind sets every field
 * back to null and can succeed only once, because it clears its own target reference first.
 */
package com.talrevan.truckproject.main.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here means the bindings are already cleared.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the whole window as the search root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The view types must match the layout: for example, settingChangePassword and
    // settingChangeEmail must be RelativeLayouts, or binding fails.
    target.settingBack = Utils.findRequiredViewAsType(source, R.id.setting_back, "field 'settingBack'", ImageButton.class);
    target.settingAvatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'settingAvatar'", SimpleDraweeView.class);
    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
    target.settingEmail = Utils.findRequiredViewAsType(source, R.id.setting_email, "field 'settingEmail'", TextView.class);
    target.settingRegisterTime = Utils.findRequiredViewAsType(source, R.id.setting_register_time, "field 'settingRegisterTime'", TextView.class);
    target.settingChangePassword = Utils.findRequiredViewAsType(source, R.id.setting_change_password, "field 'settingChangePassword'", RelativeLayout.class);
    target.settingClearCache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'settingClearCache'", TextView.class);
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    target.settingQuit = Utils.findRequiredViewAsType(source, R.id.setting_quit, "field 'settingQuit'", Button.class);
    target.settingChangeEmail = Utils.findRequiredViewAsType(source, R.id.setting_change_email, "field 'settingChangeEmail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object is still
    // referenced.
    target.settingBack = null;
    target.settingAvatar = null;
    target.settingName = null;
    target.settingEmail = null;
    target.settingRegisterTime = null;
    target.settingChangePassword = null;
    target.settingClearCache = null;
    target.activitySetting = null;
    target.settingQuit = null;
    target.settingChangeEmail = null;
  }
}
