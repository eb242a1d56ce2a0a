/*
 * Carries out IOrderBiz by forwarding each call to the data source and returning its Observable
 * unchanged. It keeps no fields between calls.
 */
package com.talrevan.truckproject.main.me.biz.order;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.OrderBean;

import java.util.List;

import rx.Observable;

/**
 * 订单biz
 */
public class OrderBiz implements IOrderBiz {

    @Override
    public Observable<BaseResponse<List<OrderBean>>> my_order(String type, String uid) {
        // type comes before uid here, unlike most uid-first methods in these classes.
        return SourceFactory.create().my_order(type, uid);
    }

    @Override
    public Observable<BaseResponse<String>> heading_order(String uid, String co_id, String type, String mindfulness, String evaluate) {
        // Forwards all five strings in declared order.
        return SourceFactory.create().heading_order(uid, co_id, type, mindfulness, evaluate);
    }


}
