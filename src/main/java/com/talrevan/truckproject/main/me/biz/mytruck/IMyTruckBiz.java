/*
 * Sets out two truck list requests, each returning a BaseResponse wrapping a List of beans.
 */
package com.talrevan.truckproject.main.me.biz.mytruck;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.CollectedTruckBean;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;

import java.util.List;

import rx.Observable;

public interface IMyTruckBiz {
    /**
     * Takes uid, a string id and an int type, in that order.
     */
    Observable<BaseResponse<List<MyTruckBean>>> my_car_askpay(String uid, String id, int type);

    Observable<BaseResponse<List<CollectedTruckBean>>> mywant_buyshow(String uid, int type);
}
