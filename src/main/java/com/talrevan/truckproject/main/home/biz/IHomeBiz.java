/*
 * Declares two reads, homeInfo and new_message, each returning an Observable of BaseResponse.
 * HomeBiz implements both by plain delegation.
 */
package com.talrevan.truckproject.main.home.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.me.bean.MessageBean;

import rx.Observable;

public interface IHomeBiz {
    Observable<BaseResponse<HomeBean>> homeInfo(int page, int size, String city, String type);

    Observable<BaseResponse<MessageBean>> new_message(String uid);
}
