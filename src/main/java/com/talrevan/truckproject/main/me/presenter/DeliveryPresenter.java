/*
 * Drives a carrier's delivery task screen by calling DeliveryBiz requests on an io thread and
 * reporting the results to DeliveryUiInterface on the Android main thread. The flow runs from
 * checking for an assigned order, to accepting it, to confirming pickup and then arrival; the
 * first two steps use the logged-in carrier's id and the later ones are keyed by co_id. Each
 * subscription is handed to BasePresenter through addSubscription, and the three actions that open
 * a loading dialog close it from their success or failure callbacks.
 */
package com.talrevan.truckproject.main.me.presenter;

import com.amap.api.services.core.AMapException;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.main.me.bean.DeliveryBean;
import com.talrevan.truckproject.main.me.biz.DeliveryBiz;
import com.talrevan.truckproject.main.me.view.delivery.DeliveryUiInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryPresenter extends BasePresenter<DeliveryUiInterface> {

    /**
     * One DeliveryBiz is created with the presenter and shared by all four requests.
     */
    private DeliveryBiz biz = new DeliveryBiz();

    public DeliveryPresenter(DeliveryUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * 判断承运人是否有派车单
     */
    public void judge_order(){
        // The carrier id is read from LocalDataManager on each call, so the request uses whoever
        // is logged in at that moment.
        String uid = LocalDataManager.getInstance().getLoginInfo().getId();
        // subscribeOn(Schedulers.io()) moves the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) is needed because the callbacks touch the
        // view, which must run on the UI thread.
        Subscription subscription = biz.if_have_sent_act(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A null data field means there is no order, so the view is told only when
                        // one is present, and the string is passed through as received.
                        if (response.getData()!=null){
                            getUiInterface().getMission(response.getData());
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                    }
                });
        // Hands the Subscription to BasePresenter so it is held with the presenter's other
        // requests.
        addSubscription(subscription);
    }


    /**
     *通知用户，承运人接受任务
     */
    public void deliveryMission(String co_id) {
        // The dialog opened here is closed by the callbacks below: on success when data is
        // present, and on a data failure.
        getUiInterface().showLoadingDialog();
        String uid = LocalDataManager.getInstance().getLoginInfo().getId();
        Subscription subscription = biz.diver_task_gettruck(uid,co_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<DeliveryBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<DeliveryBean> response) {
                        if (response.getData() != null) {
                            getUiInterface().dismissLoadingDialog();
                            // setMission is declared to throw AMapException, so it is caught here
                            // and its stack trace printed instead of letting it propagate out of
                            // the observer.
                            try {
                                getUiInterface().setMission(response.getData());
                            } catch (AMapException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<DeliveryBean> response) {
                        getUiInterface().dismissLoadingDialog();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 承运人确认取货
     */
    public void taken(String co_id) {
        getUiInterface().showLoadingDialog();
        // Unlike deliveryMission, this request needs only the order id, not the carrier id.
        Subscription subscription = biz.diver_get_truck_btn(co_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData() != null) {
                            getUiInterface().dismissLoadingDialog();
                            getUiInterface().hasTaken();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().dismissLoadingDialog();
                        // After the dialog closes, the server's message from the failed response
                        // is shown to the user; this is the only callback in this presenter that
                        // surfaces that message.
                        getUiInterface().showDataException(response.getMsg());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 承运人确认到货
     */
    public void arrive(String co_id) {
        getUiInterface().showLoadingDialog();
        Subscription subscription = biz.diver_avied_btn(co_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The dialog closes before the data check, so it is dismissed on every
                        // successful response, with or without data.
                        getUiInterface().dismissLoadingDialog();
                        if (response.getData() != null) {
                            getUiInterface().hasArrived();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().dismissLoadingDialog();
                    }
                });
        addSubscription(subscription);
    }
}
