/*
 * Loads want-truck listings for a city page by page and passes them to the view: getData requests
 * the first page and addmore requests the next one. Each request runs on the io scheduler and
 * delivers its result on the Android main thread through a BaseObserver. Each request's
 * subscription is then passed to addSubscription. A shared PageRecorder supplies the page number
 * for each request and is moved only from the success callbacks.
 */
package com.talrevan.truckproject.main.home.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.base.page.PageRecorder;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.truckfind.WantTruckBean;
import com.talrevan.truckproject.main.home.view.TruckWantUiInterface;
import com.talrevan.truckproject.main.home.view.zhanzhangrecommend.TruckWantManager;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TruckWantPresenter extends BasePresenter<TruckWantUiInterface> {
    /**
     * Paging state shared by getData and addmore; both read a page number from it to build the
     * request and update it in onSuccess.
     */
    PageRecorder pageRecorder;
    TruckWantManager truckWantManager;
    /**
     * The success paths hand lists to the view through this field, while the null-data paths
     * report through getUiInterface().
     */
    TruckWantUiInterface truckWantUiInterface;

    public TruckWantPresenter(TruckWantUiInterface truckWantUiInterface) {
        super(truckWantUiInterface);
        this.truckWantUiInterface = truckWantUiInterface;
        truckWantManager = new TruckWantManager();
        pageRecorder = new PageRecorder();
    }


    public void getData(String cwb_city) {
        Subscription subscription = truckWantManager.getWantTruckData(cwb_city, pageRecorder.getFirstPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<BaseResponse<List<WantTruckBean>>>(getUiInterface()) {
                            @Override
                            public void onSuccess(BaseResponse<List<WantTruckBean>> wantTruckBeanBaseRes) {
                                // The recorder is reset before the data is checked, so even a
                                // reply with null data puts paging back on the first page.
                                pageRecorder.moveToFirstPage();
                                // Only a null list shows the message; an empty but non-null list
                                // still goes to the view.
                                if (wantTruckBeanBaseRes.getData() != null) {
                                    truckWantUiInterface.getWnayTruckData(wantTruckBeanBaseRes.getData());
                                }else {
                                getUiInterface().showDataException("没有更多数据");
                                }
                            }
                        }
                );
        addSubscription(subscription);
    }

    public void addmore(String cwb_city){
        Subscription subscription = truckWantManager.getWantMoreData(cwb_city, pageRecorder.getNextPage()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<BaseResponse<List<WantTruckBean>>>(getUiInterface()) {
                            @Override
                            public void onSuccess(BaseResponse<List<WantTruckBean>> wantTruckBeanBaseRes) {
                                // This is reached only from onSuccess, so a request that fails
                                // leaves the recorder where it was.
                                pageRecorder.moveToNextPage();
                                if (wantTruckBeanBaseRes.getData() != null) {
                                    // Non-null pages go to the separate more-data callback; null
                                    // data shows the same message as getData.
                                    truckWantUiInterface.getWnayTruckMoreData(wantTruckBeanBaseRes.getData());
                                }
                                else {
                                   getUiInterface().showDataException("没有更多数据");
                                }
                            }
                        }
                );
        addSubscription(subscription);
    }
}
