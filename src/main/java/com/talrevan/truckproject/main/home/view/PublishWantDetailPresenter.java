/*
 * Sends a want-to-buy post and reports the outcome to the screen. The stored user id is put before
 * the fields the screen supplies, and the request runs on the IO scheduler. Results arrive on the
 * main thread, where non-null data goes to qiuGou and anything else becomes a data-exception
 * message.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishWantDetailPresenter extends BasePresenter {

    PublishWantDetailUiInterface publishWantDetailUiInterface;

    PublishWantDetailManager publishWantDetailManager;

    public PublishWantDetailPresenter(PublishWantDetailUiInterface uiInterface) {
        super(uiInterface);
        // Kept as the typed interface so qiuGou can be called without a cast.
        this.publishWantDetailUiInterface = uiInterface;
        publishWantDetailManager = new PublishWantDetailManager();
    }

    public void QiuGou(String cwb_title,String cwb_pay,String cwb_count,String cwb_name,
                      String cwb_phone,String cwb_city,String cwb_addr,String cwb_type,
                       String cwb_brand_name,String cwb_year,String cwb_remark,String cwb_addtime) {

        // The user id is read from SpUtils under "uid" with an empty-string default and sent as
        // the first argument.
        Subscription subscription = publishWantDetailManager
                .QiuGouCar((String) SpUtils.get("uid", ""),cwb_title,cwb_pay,cwb_count,cwb_name,
                        cwb_phone,cwb_city,cwb_addr,cwb_type,cwb_brand_name,cwb_year,cwb_remark,cwb_addtime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<QiuGouBean>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<QiuGouBean> qiuGouBeanBaseResponse) {
                        // A successful response whose data is null is reported as an error rather
                        // than passed to qiuGou.
                        if (qiuGouBeanBaseResponse.getData() != null) {
                            publishWantDetailUiInterface.qiuGou(qiuGouBeanBaseResponse.getData());

                        } else {
                            getUiInterface().showDataException("没有更多数据");
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<QiuGouBean> qiuGouBeanBaseResponse) {
                        // Reached for responses that BaseObserver treats as failed; the screen
                        // gets a publish-failed message.
                        getUiInterface().showDataException("发布求购失败");
                    }
                });
        // Registered with the base presenter alongside its other subscriptions.
        addSubscription(subscription);
    }
}
