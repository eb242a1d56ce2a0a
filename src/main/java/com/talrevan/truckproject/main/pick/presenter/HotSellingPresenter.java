/*
 * Fetches one page of hot-selling listings through PickBiz and delivers it to the
 * HotSellingUiInterface view. The request subscribes on RxJava's io scheduler and observes on the
 * Android main thread, so onSuccess may touch the view. The subscription is handed to
 * BasePresenter through addSubscription.
 */
package com.talrevan.truckproject.main.pick.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.pick.biz.PickBiz;
import com.talrevan.truckproject.main.pick.view.HotSellingUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotSellingPresenter extends BasePresenter<HotSellingUiInterface> {
    private PickBiz biz = new PickBiz();
    public HotSellingPresenter(HotSellingUiInterface uiInterface) {
        super(uiInterface);
    }


    public void getHotSellingList(int page, int size) {
        Subscription subscription = biz.hot_sell_carlist(page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<HotSellingBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<HotSellingBean>> response) {
                        // A null data field still reaches the view. The view first gets the
                        // no-data message, then an empty list, so setHotSellingList never receives
                        // null.
                        if (response.getData() != null) {
                            List<HotSellingBean> data = response.getData();
                            getUiInterface().setHotSellingList(data);
                        } else {
                            getUiInterface().showDataException("没有数据");
                            List<HotSellingBean> data = new ArrayList<>();
                            getUiInterface().setHotSellingList( data);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
