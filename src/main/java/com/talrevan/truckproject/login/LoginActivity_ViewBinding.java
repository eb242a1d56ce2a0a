/*
 * Binds the nine view fields of LoginActivity to their layout ids when constructed, and sets them
 * all to null on unbind.
 */
package com.talrevan.truckproject.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or has the wrong view type, and the quoted field name goes into
    // that error message.
    target.loginCancel = Utils.findRequiredViewAsType(source, R.id.login_cancel, "field 'loginCancel'", TextView.class);
    target.loginEtName = Utils.findRequiredViewAsType(source, R.id.login_et_name, "field 'loginEtName'", EditText.class);
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    target.loginEtLaunch = Utils.findRequiredViewAsType(source, R.id.login_et_launch, "field 'loginEtLaunch'", Button.class);
    target.loginForgetPwd = Utils.findRequiredViewAsType(source, R.id.login_forget_pwd, "field 'loginForgetPwd'", TextView.class);
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'loginRegister'", TextView.class);
    target.loginQq = Utils.findRequiredViewAsType(source, R.id.login_qq, "field 'loginQq'", ImageButton.class);
    target.loginWechat = Utils.findRequiredViewAsType(source, R.id.login_wechat, "field 'loginWechat'", ImageButton.class);
    target.loginWeibo = Utils.findRequiredViewAsType(source, R.id.login_weibo, "field 'loginWeibo'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.loginCancel = null;
    target.loginEtName = null;
    target.loginEtPwd = null;
    target.loginEtLaunch = null;
    target.loginForgetPwd = null;
    target.loginRegister = null;
    target.loginQq = null;
    target.loginWechat = null;
    target.loginWeibo = null;
  }
}
