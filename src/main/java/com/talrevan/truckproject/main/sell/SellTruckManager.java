/*
 * Forwards each request from the sell-car screens to a new SourceFactory.create() source and
 * returns that Observable unchanged. It adds no threading, caching or state of its own.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.bean.DelectCarBean;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;

import java.util.List;

import rx.Observable;

public class SellTruckManager {
    /**
     * 卖车列表
     */
    public Observable<BaseResponse<List<MyTruckBean>>> sellTruck(String uid,String type,int page){
        // sellTruck and addMore call the same my_car_askpay endpoint, so only the page argument
        // tells a first load apart from a further page.
        return SourceFactory.create().my_car_askpay(uid,type,page);
    }

    /**
     * 分页加载
     */
    public Observable<BaseResponse<List<MyTruckBean>>> addMore(String uid, String type, int page) {
        return SourceFactory.create().my_car_askpay(uid,type,page);
    }

    /**
     * 删车删除
     */
    public Observable<BaseResponse<DelectCarBean>> delect_car(String uid, String cms_id) {
        return  SourceFactory.create().delect_car(uid,cms_id);
    }

    /**
     * 上下架
     */
    public Observable<BaseResponse<DelectCarBean>> shang_xia_jia(String cms_id, String type) {
        // Unlike delect_car, this request sends no user id, only the car's cms_id and type.
        return SourceFactory.create().shang_xia_jia(cms_id,type);
    }
}
