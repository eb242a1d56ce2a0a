/*
 * Handles the first step of password recovery: the user enters a phone number, requests an SMS
 * code and submits that code for checking. Both action buttons require the trimmed number to be
 * non-empty and exactly 11 characters before any request is sent. Requesting a code starts the
 * verification-code timer and sends the SMS. When the server accepts the code,
 * ForgetPasswordActivity2 opens for a result, with the phone number passed as an extra. When that
 * step reports done, this screen finishes as well.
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
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.utils.VerificationCodeTimer;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity1 extends BaseActivity {
    @BindView(R.id.forget_pwd_cancel)
    TextView forgetPwdCancel;
    @BindView(R.id.forget_pwd_et_account)
    EditText forgetPwdEtAccount;
    @BindView(R.id.forget_pwd_et_verification_code)
    EditText forgetPwdEtVerificationCode;
    @BindView(R.id.forget_pwd_get_verification_code)
    TextView forgetPwdGetVerificationCode;
    @BindView(R.id.forget_pwd_next_step)
    Button forgetPwdNextStep;
    /**
     * Read again from the input on each click, so the number sent is always the one on screen at
     * that moment.
     */
    private String phone;
    private VerificationCodeTimer timer;

    public static Intent createIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity1.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password1;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The timer is bound to the get-code view and started on each valid code request.
        timer = new VerificationCodeTimer(this,forgetPwdGetVerificationCode,30000L,1000L);
        subscribeClick(forgetPwdCancel,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(forgetPwdGetVerificationCode,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                phone = forgetPwdEtAccount.getText().toString().trim();
                // An empty number is rejected first, so it gets its own message instead of the
                // length error.
                if(phone.equals("")){
                    toastShort("手机号码不能为空");
                    return;
                }
                if(phone.length()!=11){
                    toastShort("手机号码格式错误,请重新输入");
                    return;
                }
                // The timer starts before sendCode, whether or not the SMS request later succeeds.
                timer.start();
                sendCode(phone);
            }
        });
        subscribeClick(forgetPwdNextStep,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                phone = forgetPwdEtAccount.getText().toString().trim();
                String code = forgetPwdEtVerificationCode.getText().toString().trim();
                if(phone.equals("")){
                    toastShort("手机号码不能为空");
                    return;
                }
                if(phone.length()!=11){
                    toastShort("手机号码格式错误,请重新输入");
                    return;
                }
                // Only checks that the code is not empty; the server judges its value.
                if(code.equals("")){
                    toastShort("验证码不能为空");
                    return;
                }
                verifyCode(phone,code);
            }
        });
    }

    /**
     * phone is final because the anonymous observer reads it later to put it into the next
     * screen's Intent.
     */
    private void verifyCode(final String phone, String code) {
        SourceFactory.create().verifica(phone, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(BaseResponse<String> reponse) {
                // The server's data string is shown through showDataException even on success, so
                // it serves as a message display here.
                ForgetPasswordActivity1.this.showDataException(reponse.getData());
                Intent intent = new Intent(ForgetPasswordActivity1.this,ForgetPasswordActivity2.class);
                intent.putExtra("phone",phone);
                // Uses request code 1; onActivityResult then acts on result code 1 as set by step
                // two.
                ForgetPasswordActivity1.this.startActivityForResult(intent,1);
            }
        });
    }


    /**
     * The success handler is empty; failures go to BaseObserver with this activity as the UI.
     */
    private void sendCode(String phone) {
        SourceFactory.create().sendTemplateSMS(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(BaseResponse<String> reponse) {
            }
        });
    }

    @Override
    protected void init() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Step two sets result code 1 with action cancel when the user goes back, or done after a
        // save; only done closes this screen.
        switch (resultCode) {
            case 1:
                if(data.getAction().equals("done")){

                    finish();
                }
                break;
        }

    }
}
