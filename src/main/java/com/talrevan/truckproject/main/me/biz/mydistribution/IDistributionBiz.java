/*
 * Sets out three requests for distribution data, two keyed by uid alone and one that also takes an
 * int type.
 */
package com.talrevan.truckproject.main.me.biz.mydistribution;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.DistributionRecordBean;
import com.talrevan.truckproject.main.me.bean.MyDistributionBean;

import rx.Observable;

public interface IDistributionBiz {
    /**
     * Returns a BaseResponse wrapping a String, not a bean.
     */
    Observable<BaseResponse<String>> er(String uid);

    Observable<BaseResponse<MyDistributionBean>> mydistri_show(String uid);

    Observable<BaseResponse<DistributionRecordBean>> more_distir_record(String uid, int type);
}
