/*
 * Implements ISendCarBiz by handing each call straight to the data source returned by
 * SourceFactory.create(), so an image upload and a dispatch-order submission both come back as
 * Observables of BaseResponse that the caller subscribes to.
 */
package com.talrevan.truckproject.main.me.biz.sendcar;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.SendCarBean;

import java.util.List;

import rx.Observable;

public class SendCarBiz implements ISendCarBiz {
@Override
public Observable<BaseResponse<List<String>>> upload_img(String filePath) {
    return SourceFactory.create().upload_img(filePath);
}

    @Override
    public Observable<BaseResponse<SendCarBean>> submitSendCar(String s_driver_id, String s_customname, String s_customphone, String s_carbig_id, String s_placetype_id, String s_highgoods_id, String s_weight, String s_num, String s_starad, String s_endad, String s_sendcartime, String s_goodsimgs) {
        return SourceFactory.create().submitSendCar(s_driver_id, s_customname, s_customphone, s_carbig_id, s_placetype_id, s_highgoods_id, s_weight, s_num, s_starad, s_endad, s_sendcartime, s_goodsimgs);
    }
}
