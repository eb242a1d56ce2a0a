/*
 * Sets out the two requests for the "me" page, both keyed by the user id; MeBiz fulfils it by
 * forwarding to the data source.
 */
package com.talrevan.truckproject.main.me.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;
import com.talrevan.truckproject.main.me.bean.MessageBean;

import rx.Observable;

public interface IMeBiz {
    /**
     * 请求 我的页面首页数据
     * @param uid 用户id
     * @return Observable<BaseResponse<MeCenterInfoBean>>
     */
    Observable<BaseResponse<MeCenterInfoBean>> person_centerhome(String uid);
    /**
     * Takes the same uid as person_centerhome and returns a BaseResponse wrapping a MessageBean.
     */
    Observable<BaseResponse<MessageBean>> new_message(String uid);
}
