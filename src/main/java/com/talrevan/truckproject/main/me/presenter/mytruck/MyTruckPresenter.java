/*
 * Fetches one page of the user's trucks of a given type from MyTruckBiz and passes it to the
 * view's setMyTruckList. The request subscribes on the IO scheduler, delivers on the Android main
 * thread, and its Subscription goes to addSubscription; a response with null data is dropped.
 */
package com.talrevan.truckproject.main.me.presenter.mytruck;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.main.me.biz.mytruck.MyTruckBiz;
import com.talrevan.truckproject.main.me.view.mytruck.MyTruckUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTruckPresenter extends BasePresenter<MyTruckUiInterface> {
    private MyTruckBiz biz;
    public MyTruckPresenter(MyTruckUiInterface uiInterface) {
        super(uiInterface);
        biz=new MyTruckBiz();
    }

    /**
     * 获取我的车数据
     */
    public void getMyTruckList(String uid,String type,int page){
        // uid, type and page go to my_car_askpay unchanged; every page lands in the same
        // setMyTruckList call.
        Subscription subscription=biz.my_car_askpay(uid,type,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<MyTruckBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<MyTruckBean>> response) {
                        if (response.getData()!=null){
                            List<MyTruckBean> data=response.getData();
                            getUiInterface().setMyTruckList(data);
                        }
                    }

                    // 数据失败时不做处理
                    @Override
                    protected void onDataFailure(BaseResponse<List<MyTruckBean>> response) {
                    }
                });
        addSubscription(subscription);
    }
}
