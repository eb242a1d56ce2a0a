/*
 * Carries out IIntegrationBiz by forwarding each call to SourceFactory.create() with its arguments
 * unchanged. It holds no fields, so the three calls share no state and need no set order.
 */
package com.talrevan.truckproject.main.me.biz.integration;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;

import rx.Observable;

public class IntegrationBiz implements IIntegrationBiz {
    @Override
    public Observable<BaseResponse<String>> user_sign_do(String uid) {
        // Yields a BaseResponse wrapping a String rather than a bean.
        return SourceFactory.create().user_sign_do(uid);
    }

    @Override
    public Observable<BaseResponse<IntegrationBean>> my_integral(String uid) {
        // Only this method returns an IntegrationBean.
        return SourceFactory.create().my_integral(uid);
    }

    @Override
    public Observable<BaseResponse<String>> at_once_exchange(String uid, String goods_id) {
        // Passes uid and goods_id in that order.
        return SourceFactory.create().at_once_exchange(uid, goods_id);
    }
}
