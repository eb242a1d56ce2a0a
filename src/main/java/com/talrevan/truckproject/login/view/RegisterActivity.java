/*
 * Registration screen that checks the phone, password and code fields and hands them to a
 * RegisterPresenter. The cancel control closes the screen. The get-code control checks the phone,
 * starts the timer and asks the presenter for a code. The done control checks all three fields
 * before calling register. The presenter is given this activity, whose registerSucceed closes the
 * screen.
 */
package com.talrevan.truckproject.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.login.presenter.RegisterPresenter;
import com.talrevan.truckproject.utils.VerificationCodeTimer;

import rx.functions.Action1;

public class RegisterActivity extends BaseActivity implements RegisterUiInterface {
    @BindView(R.id.register_cancel)
    TextView registerCancel;
    @BindView(R.id.register_et_pwd)
    EditText registerEtPwd;
    @BindView(R.id.register_et_phone)
    EditText registerEtPhone;
    @BindView(R.id.register_get_verification_code)
    TextView registerGetVerificationCode;
    @BindView(R.id.register_et_verification_code)
    EditText registerEtVerificationCode;
    @BindView(R.id.register_done)
    Button registerDone;

    private RegisterPresenter presenter;
    private VerificationCodeTimer timer;

    /**
     * Explicit intent with no extras, so callers pass no data into this screen.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        presenter = new RegisterPresenter(this);
        timer = new VerificationCodeTimer(this, registerGetVerificationCode, 30000, 1000);
        subscribeClick(registerCancel, o -> {
            finish();
        });
        subscribeClick(registerGetVerificationCode, o -> {
            String phone = registerEtPhone.getText().toString().trim();
            // A phone is accepted only if it is non-empty after trimming and exactly 11 characters
            // long; nothing else about its content is checked.
            if(phone.equals("")){
                toastShort("手机号码不能为空");
            }else if(!(phone.length() == 11)){
                toastShort("手机号码格式错误,请重新输入");
            }else {
                // The timer starts before the request is sent and does not depend on the request's
                // outcome.
                timer.start();
                presenter.getVerificationCode(phone);
            }
        });
        subscribeClick(registerDone, o -> {
            String phone = registerEtPhone.getText().toString().trim();
            String pwd = registerEtPwd.getText().toString().trim();
            String et_code = registerEtVerificationCode.getText().toString().trim();
            // Checks run in the order phone, phone length, password, code; only the first failure
            // is toasted, and register is not called.
            if(phone.equals("")){
                toastShort("手机号码不能为空");
            }else if(!(phone.length() == 11)){
                toastShort("手机号码格式错误,请重新输入");
            }else if(pwd.equals("")){
                toastShort("密码不能为空");
            }else if(et_code.equals("")){
                toastShort("验证码不能为空");
            }else {
                // The arguments go as code, phone, password, not in the order the fields were
                // read.
                presenter.register(et_code,phone,pwd);
            }
        });
    }

    @Override
    public void registerSucceed() {
        finish();
    }
}
