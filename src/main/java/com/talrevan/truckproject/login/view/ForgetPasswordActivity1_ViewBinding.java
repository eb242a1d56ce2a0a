/*
 * Binds the five views of ForgetPasswordActivity1 to its fields by id and clears them in unbind.
 * Each lookup uses findRequiredViewAsType, which fails with an error naming the field when the
 * view is missing or has another type. The binding holds its target until unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.talrevan.truckproject.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class ForgetPasswordActivity1_ViewBinding implements Unbinder {
    private ForgetPasswordActivity1 target;

    @UiThread
    public ForgetPasswordActivity1_ViewBinding(ForgetPasswordActivity1 target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity1_ViewBinding(ForgetPasswordActivity1 target, View source) {
        this.target = target;

        target.forgetPwdCancel = Utils.findRequiredViewAsType(source, R.id.forget_pwd_cancel, "field 'forgetPwdCancel'", TextView.class);
        target.forgetPwdEtAccount = Utils.findRequiredViewAsType(source, R.id.forget_pwd_et_account, "field 'forgetPwdEtAccount'", EditText.class);
        target.forgetPwdEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.forget_pwd_et_verification_code, "field 'forgetPwdEtVerificationCode'", EditText.class);
        target.forgetPwdGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.forget_pwd_get_verification_code, "field 'forgetPwdGetVerificationCode'", TextView.class);
        target.forgetPwdNextStep = Utils.findRequiredViewAsType(source, R.id.forget_pwd_next_step, "field 'forgetPwdNextStep'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail fast instead of nulling the fields
        // a second time.
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.forgetPwdCancel = null;
        target.forgetPwdEtAccount = null;
        target.forgetPwdEtVerificationCode = null;
        target.forgetPwdGetVerificationCode = null;
        target.forgetPwdNextStep = null;
    }
}
