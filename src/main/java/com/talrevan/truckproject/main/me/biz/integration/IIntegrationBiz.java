/*
 * Sets out three requests keyed by uid: user_sign_do, my_integral, and at_once_exchange, which
 * also takes a goods_id; IntegrationBiz carries them out.
 */
package com.talrevan.truckproject.main.me.biz.integration;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;

import rx.Observable;

public interface IIntegrationBiz {
    Observable<BaseResponse<String>> user_sign_do(String uid);

    Observable<BaseResponse<IntegrationBean>> my_integral(String uid);

    Observable<BaseResponse<String>> at_once_exchange(String uid, String goods_id);
}
