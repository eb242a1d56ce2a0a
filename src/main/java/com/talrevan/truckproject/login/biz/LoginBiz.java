/*
 * Forwards password login requests unchanged to the data source that SourceFactory creates, and
 * returns its Observable as is.
 */
package com.talrevan.truckproject.login.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

import rx.Observable;

public class LoginBiz {

    /**
     * Takes the city as a third argument, unlike ILoginBiz, and does not implement that interface.
     */
    public Observable<BaseResponse<LoginInfoBean>> login_new(String phone, String password, String city) {

        return SourceFactory.create().login_new(phone, password,city);
    }
}
