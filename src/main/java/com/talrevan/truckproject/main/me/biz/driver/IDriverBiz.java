/*
 * Sets out one request that sends six string fields, beginning with w_uid, and returns a
 * BaseResponse wrapping a WantDriverBean.
 */
package com.talrevan.truckproject.main.me.biz.driver;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.WantDriverBean;

import rx.Observable;

public interface IDriverBiz {
    Observable<BaseResponse<WantDriverBean>> submitWantDriver(String w_uid, String w_name, String w_mobile, String w_driver_num, String w_appoint_time, String w_explain);
}
