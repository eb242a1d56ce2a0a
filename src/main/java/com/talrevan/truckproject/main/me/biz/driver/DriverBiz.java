/*
 * Carries out IDriverBiz by sending the six string fields of a driver request to the data source
 * in one call, returning the Observable it yields.
 */
package com.talrevan.truckproject.main.me.biz.driver;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.WantDriverBean;

import rx.Observable;

public class DriverBiz implements IDriverBiz {
    @Override
    public Observable<BaseResponse<WantDriverBean>> submitWantDriver(String w_uid, String w_name, String w_mobile, String w_driver_num, String w_appoint_time, String w_explain) {
        // Every argument is a String passed in the order received, so a swapped pair here would
        // still compile and would send fields in the wrong slots.
        return SourceFactory.create().submitWantDriver(w_uid, w_name, w_mobile, w_driver_num, w_appoint_time, w_explain);
    }
}
