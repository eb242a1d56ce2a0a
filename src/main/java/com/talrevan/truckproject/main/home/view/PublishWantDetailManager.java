/*
 * Passes the thirteen want-to-buy fields unchanged and in order to the data source from
 * SourceFactory, and returns its Observable without scheduling or subscribing.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import rx.Observable;

public class PublishWantDetailManager {

    public Observable<BaseResponse<QiuGouBean>> QiuGouCar(String cwb_id,String cwb_title,String cwb_pay,String cwb_count,String cwb_name,
                                              String cwb_phone,String cwb_city,String cwb_addr,String cwb_type,
                                              String cwb_brand_name,String cwb_year,String cwb_remark,String cwb_addtime) {
        // All values are plain strings, so this argument order must match the data source's
        // parameter order exactly.
        return SourceFactory.create().QiuGouCar(cwb_id,cwb_title,cwb_pay,cwb_count,cwb_name,cwb_phone,cwb_city,cwb_addr,
                cwb_type,cwb_brand_name,cwb_year,cwb_remark,cwb_addtime);
    }
}
