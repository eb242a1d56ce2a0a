/*
 * Declares the two network calls for sending a car, each returning an RxJava Observable of a
 * BaseResponse.
 */
package com.talrevan.truckproject.main.me.biz.sendcar;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.SendCarBean;

import java.util.List;

import rx.Observable;

public interface ISendCarBiz {
    Observable<BaseResponse<List<String>>> upload_img(String filePath);

    /**
     * Every field goes as a string, counts and weight included, and s_goodsimgs is a single
     * string.
     */
    Observable<BaseResponse<SendCarBean>> submitSendCar(String s_driver_id, String s_customname, String s_customphone, String s_carbig_id, String s_placetype_id, String s_highgoods_id, String s_weight, String s_num, String s_starad, String s_endad, String s_sendcartime, String s_goodsimgs);
}
