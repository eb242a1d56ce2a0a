/*
 * Loads a user's orders for a given status and sends order confirmations. Each request runs on the
 * io scheduler and its result is delivered on the main thread. Results reach the OrderUiInterface
 * through BaseObserver callbacks, and each Subscription is registered through addSubscription.
 */
package com.talrevan.truckproject.main.me.presenter.order.receivinggoods;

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

public class ReceivingGoodsPresenter extends BasePresenter<OrderUiInterface> {
    private OrderBiz biz = new OrderBiz();

    public ReceivingGoodsPresenter(OrderUiInterface uiInterface) {
        super(uiInterface);
    }

    public void getReceivingGoodsList(String co_status, String id) {


        // A data failure sends an empty list instead of an error, so the view clears its orders. A
        // null response in onSuccess leaves the view unchanged.
        Subscription subscription = biz.my_order(co_status, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<OrderBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderBean>> response) {
                        if (response != null) {
                            List<OrderBean> data = response.getData();
                            getUiInterface().setOrderList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<OrderBean>> response) {
                        List<OrderBean> data = new ArrayList<>();
                        getUiInterface().setOrderList(data);
                    }
                });
        addSubscription(subscription);

    }

    /**
     * On success the returned string goes to confirm. On a data failure the response message goes
     * to showDataException and confirm is not called.
     */
    public void receiveConfirm(String co_id, String id,String co_status,String content,String star) {


        Subscription subscription = biz.heading_order(co_id,id,co_status,content,star)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null) {
                            String data = response.getData();
                            getUiInterface().confirm(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().showDataException(response.getMsg());
                    }
                });
        addSubscription(subscription);

    }
}
