/*
 * Handles the second step of password recovery: the user types a new password twice, and it is
 * saved for the phone number received from step one. The trimmed new password must be at least 6
 * characters long and match the repeated entry before the save request runs. Both exits set result
 * code 1 with an Intent action: cancel when going back, done after a successful save. Step one
 * uses that action to decide whether to close.
 */
package com.talrevan.truckproject.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity2 extends BaseActivity {
    @BindView(R.id.forget_pwd_et_pwd_new)
    EditText forgetPwdEtPwdNew;
    @BindView(R.id.forget_pwd_et_pwd_again)
    EditText forgetPwdEtPwdAgain;
    @BindView(R.id.forget_pwd_last_step)
    Button forgetPwdLastStep;
    @BindView(R.id.forget_pwd_done)
    Button forgetPwdDone;
    private String phone;

    public static Intent createIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity2.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password2;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
         // Read in findViews so editConfirm has the phone number; it is null if the extra is
         // absent, as with an Intent built by createIntent.
         phone = getIntent().getStringExtra("phone");

        subscribeClick(forgetPwdLastStep, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent("cancel");
                setResult(1, intent);
                finish();
            }
        });

        subscribeClick(forgetPwdDone, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String newpwd = forgetPwdEtPwdNew.getText().toString().trim();
                String againpwd = forgetPwdEtPwdAgain.getText().toString().trim();
                // Length is checked before equality, so a short matching pair such as 12345 and
                // 12345 gets the length message.
                if (newpwd.length()<6){
                    toastShort("密码长度不能低于6位,请重新输入");
                    return;
                }
                if (!newpwd.equals(againpwd)){
                    toastShort("两次密码不一致,请重新输入");
                    return;
                }

                editConfirm(newpwd,againpwd);
            }
        });

    }

    private void editConfirm(String newpwd, String againpwd) {
        // Both password strings are sent, so the server receives the repeated entry as well as the
        // new value.
        SourceFactory.create().savepassword(phone, newpwd,againpwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(BaseResponse<String> reponse) {
                ForgetPasswordActivity2.this.showDataException(reponse.getData());
                Intent intent = new Intent("done");
                // setResult must run before finish for step one to receive the done action.
                ForgetPasswordActivity2.this.setResult(1, intent);
                ForgetPasswordActivity2.this.finish();

            }
        });
    }

    @Override
    protected void init() {

    }
}
