/*
 * Loads one news item's detail and sends like, unlike, collect and uncollect requests for it,
 * passing each result to the detail view. Every public method takes the same path: it gets an
 * Observable from HotInformationDetailManager, runs it on the RxJava io scheduler and delivers on
 * the Android main thread. It then hands non-null response data to one callback on
 * HotInformationDetailInterface. The view given to the constructor is both the base presenter's UI
 * interface and the target of these callbacks. No call order is needed between the methods.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.bean.PublishBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotInformationDetailPresenter extends BasePresenter {
    /**
     * Built once per presenter and shared by all five requests.
     */
    HotInformationDetailManager hotInformationDetailManager;
    /**
     * The same object passed to super, kept with its own type so the specific callbacks can be
     * called without a cast.
     */
    HotInformationDetailInterface hotInformationDetailInterface;

    public HotInformationDetailPresenter(HotInformationDetailInterface uiInterface) {
        super(uiInterface);
        this.hotInformationDetailInterface = uiInterface;
        hotInformationDetailManager = new HotInformationDetailManager();
    }

    /**
     * Fetches the detail for hn_id as seen by uid; a success response whose data is null ends
     * without any view call.
     */
    public void getInformationDeailData(String hn_id, String uid) {
        Subscription subscription = hotInformationDetailManager.
                getData(hn_id, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<InforMationDetailBean>>(getUiInterface()) {
                    // Empty override: this presenter adds no handling of its own for a failed
                    // response, and the view callback is not reached.
                    @Override
                    protected void onDataFailure(BaseResponse<InforMationDetailBean> response) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<InforMationDetailBean> response) {
                        if (response.getData() != null) {
                            hotInformationDetailInterface.getInformationDetail(response.getData());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Sends a like for hn_id by user_id; the server's reply string is passed unchanged to
     * informationZan.
     */
    public void InformationZan(String user_id, String hn_id) {
        Subscription subscription = hotInformationDetailManager.
                informaionZan(user_id, hn_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData() != null) {
                            hotInformationDetailInterface.informationZan(response.getData());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Same shape as InformationZan for removing the like, ending in informationZanCancel.
     */
    public void InformationZanCancel(String user_id, String hn_id) {
        Subscription subscription = hotInformationDetailManager.
                informaionZanCancel(user_id, hn_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData() != null) {
                            hotInformationDetailInterface.informationZanCancel(response.getData());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Collect responses carry a PublishBean, but only its res value is passed on, so the view
     * never sees the rest of the bean.
     */
    public void InformationCollect(String hnc_userid, String hn_id) {
        Subscription subscription = hotInformationDetailManager.
                informaionCollect(hnc_userid, hn_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<PublishBean>>(getUiInterface()) {
                    @Override
                    protected void onDataFailure(BaseResponse<PublishBean> response) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<PublishBean> response) {
                        // Only the bean itself is checked; a non-null bean whose res is null still
                        // reaches the view as null.
                        if (response.getData() != null) {
                            hotInformationDetailInterface.informationCollect(response.getData().getRes());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Same shape as InformationCollect, ending in informationCollectCancel.
     */
    public void InformationCollectCancel(String user_id, String hn_id) {
        Subscription subscription = hotInformationDetailManager.
                informaionCollectCancel(user_id, hn_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<PublishBean>>(getUiInterface()) {
                    @Override
                    protected void onDataFailure(BaseResponse<PublishBean> response) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<PublishBean> response) {
                        if (response.getData() != null) {
                            hotInformationDetailInterface.informationCollectCancel(response.getData().getRes());
                        }
                    }
                });
        addSubscription(subscription);

    }

}
