/*
 * Sets out the order requests: a list lookup, and heading_order, which sends five strings.
 */
package com.talrevan.truckproject.main.me.biz.order;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.OrderBean;

import java.util.List;

import rx.Observable;

public interface IOrderBiz {

    Observable<BaseResponse<List<OrderBean>>> my_order(String type, String uid);

    /**
     * Every parameter is a String, so callers must keep this exact order.
     */
    Observable<BaseResponse<String>> heading_order(String uid, String co_id, String type, String mindfulness, String evaluate);
}
