/*
 * Carries out IMeBiz by passing each uid straight to the SourceFactory data source, with no
 * caching or checks. It keeps no fields, so it holds no state between calls.
 */
package com.talrevan.truckproject.main.me.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;
import com.talrevan.truckproject.main.me.bean.MessageBean;

import rx.Observable;

public class MeBiz implements IMeBiz {

    @Override
    public Observable<BaseResponse<MeCenterInfoBean>> person_centerhome(String uid) {
        // Returns the source's Observable as is, so subscribing, threading and error handling are
        // left to the caller.
        return SourceFactory.create().person_centerhome(uid);
    }

    @Override
    public Observable<BaseResponse<MessageBean>> new_message(String uid) {
        return SourceFactory.create().new_message(uid);
    }
}
