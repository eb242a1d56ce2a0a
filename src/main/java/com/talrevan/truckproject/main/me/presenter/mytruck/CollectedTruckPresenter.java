/*
 * Fetches one page of the user's collected trucks from MyTruckBiz and passes it to the view's
 * setCollectedTruckList. The request subscribes on the IO scheduler, delivers on the Android main
 * thread, and its Subscription goes to addSubscription; null data is dropped.
 */
package com.talrevan.truckproject.main.me.presenter.mytruck;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.CollectedTruckBean;
import com.talrevan.truckproject.main.me.biz.mytruck.MyTruckBiz;
import com.talrevan.truckproject.main.me.view.mytruck.CollectedTruckUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectedTruckPresenter extends BasePresenter<CollectedTruckUiInterface> {
    private MyTruckBiz biz;
    public CollectedTruckPresenter(CollectedTruckUiInterface uiInterface) {
        super(uiInterface);
        biz=new MyTruckBiz();
    }

    /**
     * 获取我收藏的车数据
     */
    public void getCollectedTruckList(String uid,int page) {
        // Every page goes to the same setCollectedTruckList call, so the view decides whether a
        // page replaces or extends what is shown.
        Subscription subscription=biz.mywant_buyshow(uid,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<CollectedTruckBean>>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<List<CollectedTruckBean>> response) {
                        if (response.getData()!=null){
                            List<CollectedTruckBean> data=response.getData();
                            getUiInterface().setCollectedTruckList(data);
                        }
                    }

                    // 数据失败时不做处理
                    @Override
                    protected void onDataFailure(BaseResponse<List<CollectedTruckBean>> response) {
                    }

                });
        addSubscription(subscription);
    }
}
