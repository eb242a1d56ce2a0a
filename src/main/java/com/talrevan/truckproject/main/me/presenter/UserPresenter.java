/*
 * Connects the user-profile screen to UserBiz by loading the profile for a uid and sending avatar,
 * sex and birthday changes. Each request runs on an io thread, its result is observed on the main
 * thread, and its subscription is passed to addSubscription. Of the three change requests, only
 * the avatar change reports back to the view, through setAvator once the response carries data;
 * the sex and birthday callbacks make no view call.
 */
package com.talrevan.truckproject.main.me.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;
import com.talrevan.truckproject.main.me.biz.user.UserBiz;
import com.talrevan.truckproject.main.me.view.user.UserUiInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserPresenter extends BasePresenter<UserUiInterface> {
    /**
     * A single UserBiz created with the presenter serves every request.
     */
    private UserBiz biz = new UserBiz();

    public UserPresenter(UserUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * The whole UserInfoBean goes to setUserInfo when the response has data; a null data field
     * leaves the view as it is.
     */
    public void getUserInfo(String uid) {
        Subscription subscription = biz.alert_mess_show(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<UserInfoBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoBean> response) {
                        if (response.getData() != null) {
                            UserInfoBean data = response.getData();
                            getUiInterface().setUserInfo(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * setAvator takes no argument, so the ChangeInfoBean in the response is not passed on to the
     * view.
     */
    public void changeAvator(String uid, String filePath) {
        Subscription subscription = biz.alert_snap(uid,filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                        if (response.getData() != null) {
                             getUiInterface().setAvator();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The sex value goes to alter_sex exactly as the caller supplies it, with no mapping or check
     * here.
     */
    public void changeSex(String uid, String sex) {
        Subscription subscription = biz.alter_sex(uid,sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                        if (response.getData() != null) {
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The birthday string goes to alert_bir exactly as given; no date parsing or format check is
     * done here.
     */
    public void changeBirth(String uid, String birthday) {
        Subscription subscription = biz.alert_bir(uid,birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                        if (response.getData() != null) {
                        }
                    }
                });
        addSubscription(subscription);
    }
}
