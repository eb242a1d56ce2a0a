/*
 * Implements IHomeBiz by calling SourceFactory.create() on every request and forwarding the
 * arguments, in the same order, to the same-named source method.
 */
package com.talrevan.truckproject.main.home.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.me.bean.MessageBean;

import rx.Observable;

public class HomeBiz implements IHomeBiz {

    /**
     * page, size, city and type are passed on unchecked, and the Observable is returned untouched.
     */
    @Override
    public Observable<BaseResponse<HomeBean>> homeInfo(int page, int size, String city, String type) {
        return SourceFactory.create().homeInfo(page, size, city, type);
    }

    @Override
    public Observable<BaseResponse<MessageBean>> new_message(String uid) {
        return SourceFactory.create().new_message(uid);
    }
}
