/*
 * Binds UserActivity's annotated view fields to their views and clears them again. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor resolves each id with findRequiredViewAsType, which fails if a view is missing or of
 * the wrong type. unbind nulls the stored target first and then each field, so the same binding
 * cannot be used twice.
 */
package com.talrevan.truckproject.main.me.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // The decor view is the root of the whole window, so the ids are searched across the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // The string argument names the field, so a lookup failure reports which field could not be
    // bound.
    target.userBack = Utils.findRequiredViewAsType(source, R.id.user_back, "field 'userBack'", ImageButton.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
    target.userTvSignature = Utils.findRequiredViewAsType(source, R.id.user_tv_signature, "field 'userTvSignature'", TextView.class);
    target.userChangeSignature = Utils.findRequiredViewAsType(source, R.id.user_change_signature, "field 'userChangeSignature'", RelativeLayout.class);
    target.userMale = Utils.findRequiredViewAsType(source, R.id.user_male, "field 'userMale'", TextView.class);
    target.userFemale = Utils.findRequiredViewAsType(source, R.id.user_female, "field 'userFemale'", TextView.class);
    target.rlAvator = Utils.findRequiredViewAsType(source, R.id.rl_avator, "field 'rlAvator'", RelativeLayout.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields marks the binding as spent even if a later
    // line fails.
    this.target = null;

    target.userBack = null;
    target.userAvatar = null;
    target.userName = null;
    target.userBirthday = null;
    target.userTvSignature = null;
    target.userChangeSignature = null;
    target.userMale = null;
    target.userFemale = null;
    target.rlAvator = null;
    target.rlNickname = null;
    target.rlBirthday = null;
  }
}
