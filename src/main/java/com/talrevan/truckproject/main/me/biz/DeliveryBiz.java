/*
 * Passes four delivery requests, each keyed by a string id, to the object that
 * SourceFactory.create() returns, and hands back its Observable unchanged. It implements no
 * interface, so callers depend on this class directly.
 */
package com.talrevan.truckproject.main.me.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.DeliveryBean;

import rx.Observable;

/**
 * 发货者biz
 */
public class DeliveryBiz {
    //判断是否有发货订单
    public Observable<BaseResponse<String>> if_have_sent_act(String uid) {
        return SourceFactory.create().if_have_sent_act(uid);
    }

    //司机领的车源详情
    public Observable<BaseResponse<DeliveryBean>> diver_task_gettruck(String id, String type) {
        return SourceFactory.create().diver_task_gettruck(id, type);
    }

    /**
     * Takes only the id, unlike diver_task_gettruck, which also forwards a type string.
     */
    public Observable<BaseResponse<String>> diver_get_truck_btn(String id) {
        return SourceFactory.create().diver_get_truck_btn(id);
    }

    //您已到达指定地点
    public Observable<BaseResponse<String>> diver_avied_btn(String id) {
        return SourceFactory.create().diver_avied_btn(id);
    }
}
