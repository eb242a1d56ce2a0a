/*
 * Loads two things for the distribution screen through DistributionBiz: a string shown as the
 * user's Q code, and a MyDistributionBean summary. Each request runs on the io scheduler and
 * delivers its result on the Android main thread to a BaseObserver, which passes non-null data to
 * the view. Each Subscription is registered with addSubscription, so BasePresenter can manage both
 * requests together.
 */
package com.talrevan.truckproject.main.me.presenter.mydistribution;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.MyDistributionBean;
import com.talrevan.truckproject.main.me.biz.mydistribution.DistributionBiz;
import com.talrevan.truckproject.main.me.view.mydistribution.MyDistributionUiInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDistributionPresenter extends BasePresenter<MyDistributionUiInterface> {
    public MyDistributionPresenter(MyDistributionUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * A single DistributionBiz instance is shared by both request methods.
     */
    private DistributionBiz biz = new DistributionBiz();

    public void getQCode(String uid) {
        // Network work runs on the io scheduler, and results come back on the main thread so the
        // view can be updated.
        Subscription subscription = biz.er(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A response without data is ignored, so the view keeps whatever it showed
                        // before.
                        if (response.getData() != null){
                            String data = response.getData();
                            getUiInterface().setQCode(data);
                        }
                    }
                });
        // Registers the request with BasePresenter so it is tracked along with the others.
        addSubscription(subscription);
    }

    /**
     * Same pattern as getQCode: on success, a non-null summary for this uid goes to
     * setMyDistribution.
     */
    public void getMyDistribution(String uid){
        Subscription subscription = biz.mydistri_show(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<MyDistributionBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<MyDistributionBean> response) {
                        if (response.getData() != null){
                            MyDistributionBean data = response.getData();
                            getUiInterface().setMyDistribution(data);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
