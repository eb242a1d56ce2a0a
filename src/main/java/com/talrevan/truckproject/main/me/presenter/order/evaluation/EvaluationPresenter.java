/*
 * Loads the orders awaiting evaluation for the order screen. my_order is subscribed on an IO
 * thread and observed on the Android main thread, so the view is updated on the UI thread. Success
 * passes the server's list to setOrderList, and a data failure passes an empty one.
 * addSubscription hands the subscription to the base presenter.
 */
package com.talrevan.truckproject.main.me.presenter.order.evaluation;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.biz.order.OrderBiz;
import com.talrevan.truckproject.main.me.view.order.OrderUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationPresenter extends BasePresenter<OrderUiInterface> {
    private OrderBiz biz;


    public EvaluationPresenter(OrderUiInterface uiInterface) {
        super(uiInterface);
        this.biz = new OrderBiz();
    }
    /**
     * co_status and id go straight to my_order. The same request and handling serve the unpaid
     * list, so only the status value separates the two.
     */
    public void getEvaluationList(String co_status, String id) {
        Subscription subscribe = biz.my_order(co_status, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<OrderBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderBean>> response) {
                        // When the response is null, the view gets no call.
                        if (response != null) {
                            List<OrderBean> data = response.getData();
                            getUiInterface().setOrderList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<OrderBean>> response) {
                        // A data failure still delivers a new, empty list, so the view is updated
                        // on this path as well.
                        List<OrderBean> data = new ArrayList<>();
                        getUiInterface().setOrderList(data);
                    }
                });
        addSubscription(subscribe);
    }
}
