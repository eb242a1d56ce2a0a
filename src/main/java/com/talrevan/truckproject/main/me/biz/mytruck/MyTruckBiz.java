/*
 * Carries out IMyTruckBiz by forwarding both list requests to SourceFactory.create() with their
 * arguments unchanged. It holds no fields.
 */
package com.talrevan.truckproject.main.me.biz.mytruck;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.CollectedTruckBean;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;

import java.util.List;

import rx.Observable;

public class MyTruckBiz implements IMyTruckBiz {
    @Override
    public Observable<BaseResponse<List<MyTruckBean>>> my_car_askpay(String uid, String id, int type) {
        // Forwards uid, id and type in the order the interface declares.
        return SourceFactory.create().my_car_askpay(uid, id, type);
    }

    @Override
    public Observable<BaseResponse<List<CollectedTruckBean>>> mywant_buyshow(String id, int type) {
        // The first parameter is named id here but uid in the interface; Java binds by position,
        // so the caller's uid arrives unchanged.
        return SourceFactory.create().mywant_buyshow(id, type);
    }
}
