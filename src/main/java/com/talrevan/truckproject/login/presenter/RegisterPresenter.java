/*
 * Presenter for registration: each request comes from SourceFactory, runs through
 * applyAsySchedulers, and is subscribed with a BaseObserver, so non-success statuses and network
 * errors reach the screen through its standard messages. Each subscription is handed to
 * addSubscription from BasePresenter.
 */
package com.talrevan.truckproject.login.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.view.RegisterUiInterface;

/**
 * 注册：发送验证码，提交验证码、手机号和密码
 */
public class RegisterPresenter extends BasePresenter<RegisterUiInterface> {

    public RegisterPresenter(RegisterUiInterface uiInterface) {
        super(uiInterface);
    }

    public void getVerificationCode(String phone) {
        // onSuccess is empty, so a sent code shows nothing; only failures reach the UI through
        // BaseObserver.
        addSubscription(SourceFactory.create().sendTemplateSMS(phone).compose(applyAsySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }
                }));
    }

    public void register(String code, String phone, String pwd) {
        addSubscription(SourceFactory.create().enroll(code, phone, pwd).compose(applyAsySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Reached only when the response status is 1.
                        getUiInterface().registerSucceed();
                    }
                }));
    }
}
