/*
 * Sends the three points-screen requests through IntegrationBiz: daily sign-in, loading the user's
 * points with the exchangeable coupons, and exchanging a coupon. Each request runs on the io
 * scheduler, delivers its result on the Android main thread through a BaseObserver tied to the
 * view, and registers its subscription with BasePresenter. A result goes to the matching
 * IntegrationUiInterface method, or an error text goes to showDataException.
 */
package com.talrevan.truckproject.main.me.presenter.integration;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;
import com.talrevan.truckproject.main.me.biz.integration.IntegrationBiz;
import com.talrevan.truckproject.main.me.view.integration.IntegrationUiInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegrationPresenter extends BasePresenter<IntegrationUiInterface> {

    private IntegrationUiInterface uiInterface;
    private IntegrationBiz biz;

    public IntegrationPresenter(IntegrationUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = getUiInterface();
        this.biz = new IntegrationBiz();
    }

    //签到
    public void sign(String uid) {
        // Subscribed on io and observed on the main thread, so the view callback runs on the UI
        // thread.
        Subscription subscription = biz.user_sign_do(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The response message is forwarded unchanged; this method performs no
                        // success check of its own.
                        getUiInterface().sign(response.getMsg());
                    }
                });
        addSubscription(subscription);
    }

    //获取我的积分
    public void getMyIntegration(String uid) {
        Subscription subscription = biz.my_integral(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<IntegrationBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<IntegrationBean> response) {
                        // A present coupon_list is the success test, even if that list is empty;
                        // getData is dereferenced first, so the response must carry a data object.
                        if (response.getData().getCoupon_list() != null) {
                            IntegrationBean data = response.getData();
                            getUiInterface().setMyIntegration(data);
                        }else
                            getUiInterface().showDataException("积分获取失败");
                    }
                });
        addSubscription(subscription);
    }

    //立即兑换
    public void exchange(String uid, String id) {
        // The uid and the coupon id reach this method from the adapter's exchange listener through
        // the caller.
        Subscription subscription = biz.at_once_exchange(uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Any non-null data string counts as success and is handed to the view;
                        // null data shows the error text.
                        if (response.getData()!=null)
                            getUiInterface().exchange(response.getData());
                        else getUiInterface().showDataException("兑换失败");
                    }
                });
        addSubscription(subscription);
    }
}
