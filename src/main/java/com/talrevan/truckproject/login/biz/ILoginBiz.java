/*
 * Declares a login contract that takes a phone number and a password and emits the server's
 * wrapped login info as an Observable.
 */
package com.talrevan.truckproject.login.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

import rx.Observable;

public interface ILoginBiz {

    /**
     * 登录接口
     */
    Observable<BaseResponse<LoginInfoBean>> login_new(String phone, String pass);
}
