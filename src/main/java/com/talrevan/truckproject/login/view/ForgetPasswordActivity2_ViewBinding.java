/*
 * Binds the two password fields and two buttons of ForgetPasswordActivity2 by id and releases them
 * in unbind. Lookups use findRequiredViewAsType, which fails and names the field when a view is
 * absent or has the wrong type. A second unbind throws IllegalStateException because the first
 * call clears the target.
 */
package com.talrevan.truckproject.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class ForgetPasswordActivity2_ViewBinding implements Unbinder {
    private ForgetPasswordActivity2 target;

    @UiThread
    public ForgetPasswordActivity2_ViewBinding(ForgetPasswordActivity2 target) {
        // Uses the decor view as the search root, so the layout must be set before the binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity2_ViewBinding(ForgetPasswordActivity2 target, View source) {
        this.target = target;

        target.forgetPwdEtPwdNew = Utils.findRequiredViewAsType(source, R.id.forget_pwd_et_pwd_new, "field 'forgetPwdEtPwdNew'", EditText.class);
        target.forgetPwdEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.forget_pwd_et_pwd_again, "field 'forgetPwdEtPwdAgain'", EditText.class);
        target.forgetPwdLastStep = Utils.findRequiredViewAsType(source, R.id.forget_pwd_last_step, "field 'forgetPwdLastStep'", Button.class);
        target.forgetPwdDone = Utils.findRequiredViewAsType(source, R.id.forget_pwd_done, "field 'forgetPwdDone'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference before nulling the fields makes a repeated unbind hit the
        // null check.
        this.target = null;

        target.forgetPwdEtPwdNew = null;
        target.forgetPwdEtPwdAgain = null;
        target.forgetPwdLastStep = null;
        target.forgetPwdDone = null;
    }
}
