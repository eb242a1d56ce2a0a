/*
 * Tries automatic login at startup. It sends the locally stored token and the saved city name,
 * falling back to 北京, to the data source's autoLogin call. If the response has data, it marks the
 * app as logged in, stores the login info and copies the token and driver flag into the global
 * Cnst fields. It then asks the splash view to register a tag for the user. Without data, it only
 * clears the logged-in flag. The request runs on an IO thread, and its result arrives on the main
 * thread.
 */
package com.talrevan.truckproject.login.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.login.biz.LoginBiz;
import com.talrevan.truckproject.login.splash.SplashUiInterface;

import java.util.Set;
import java.util.TreeSet;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashUiInterface> {

    private LoginBiz biz = new LoginBiz();
    public SplashPresenter(SplashUiInterface uiInterface) {
        super(uiInterface);
    }

    public void auto(){
        String token=LocalDataManager.getInstance().getLoginInfo().getToken();
        String cityName=(String)SpUtils.get(Cnst.CITY_NAME,"北京");
        Subscription subscription= SourceFactory.create().autoLogin(token, cityName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<LoginInfoBean>>(
                getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> reponse) {

                if(reponse.getData()!=null){
                    Cnst.is_logined=true;

                    // Saving before the globals are updated keeps the stored login info and the
                    // Cnst fields from the same response.
                    LocalDataManager.getInstance().saveLoginInfo(reponse.getData());
                    Cnst.TOKEN=reponse.getData().getToken();
                    Cnst.is_driver=reponse.getData().getId_diver();
                    System.out.println("driver"+Cnst.is_driver);
                    // The set holds a single tag, "userid" followed by the user id; for example,
                    // id 42 gives userid42.
                    Set<String> tag = new TreeSet<>();
                    tag.add("userid" + reponse.getData().getId());
                    getUiInterface().registerTag(tag);
                }else{
                    // Only the flag is reset here; stored login info, TOKEN and is_driver keep
                    // their previous values.
                    Cnst.is_logined=false;
                }

            }
        });
        addSubscription(subscription);
    }
}
