/*
 * Runs password login for a login screen. It trims the default city name, calls LoginBiz on an IO
 * thread and delivers the result on the main thread. BaseObserver handles failures against the UI
 * interface. onSuccess only passes a non-null payload on to setUserInfo.
 */
package com.talrevan.truckproject.login.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.login.biz.LoginBiz;
import com.talrevan.truckproject.login.view.LoginUiInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginUiInterface> {

    LoginBiz biz = new LoginBiz();
    public LoginPresenter(LoginUiInterface uiInterface) {
        super(uiInterface);
    }

    public void login(String account, String pwd){

        String cityname=Cnst.DEFAULT_CITY;
        // Keeps the text before the first 市, so a city such as 广州市 is sent as 广州; a name without 市
        // passes through whole.
        String[] city_chang=cityname.split("市");
        cityname=city_chang[0];
        Subscription subscription= biz.login_new(account, pwd,cityname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<LoginInfoBean>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> reponse) {
                // A success that carries no data is shown as a login-failure message instead of
                // handing null to the view.
                if(reponse.getData()!=null){
                    LoginInfoBean loginInfoBean=reponse.getData();
                    getUiInterface().setUserInfo(loginInfoBean);
                }else{
                    getUiInterface().showDataException("登录失败");
                }
            }
        });
        // Hands the subscription to BasePresenter's tracking along with the presenter's other
        // requests.
        addSubscription(subscription);
    }
}
