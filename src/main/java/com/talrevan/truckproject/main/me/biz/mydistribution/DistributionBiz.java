/*
 * Carries out IDistributionBiz by forwarding er, mydistri_show and more_distir_record to the data
 * source unchanged. It keeps no fields, so it shares no state between calls and needs no call
 * order.
 */
package com.talrevan.truckproject.main.me.biz.mydistribution;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.DistributionRecordBean;
import com.talrevan.truckproject.main.me.bean.MyDistributionBean;

import rx.Observable;

public class DistributionBiz implements IDistributionBiz {
    @Override
    public Observable<BaseResponse<String>> er(String id) {
        // The single string is forwarded as is; its name differs from the interface's, but Java
        // binds it by position.
        return SourceFactory.create().er(id);
    }

    @Override
    public Observable<BaseResponse<MyDistributionBean>> mydistri_show(String uid) {
        return SourceFactory.create().mydistri_show(uid);
    }

    @Override
    public Observable<BaseResponse<DistributionRecordBean>> more_distir_record(String uid, int type) {
        // The int type is passed through untouched; no range check is made here, so its meaning
        // rests with the data source.
        return SourceFactory.create().more_distir_record(uid, type);
    }
}
