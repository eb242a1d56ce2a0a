/*
 * Wraps the data-source calls for one news item: loading its detail and setting or clearing the
 * user's praise and collect on it. Each method gets a source from SourceFactory.create() at call
 * time and returns that source's Observable as it is, without subscribing.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.friends.bean.PublishBean;

import rx.Observable;

public class HotInformationDetailManager {
    public Observable<BaseResponse<InforMationDetailBean>> getData(String hn_id, String uid) {
        return SourceFactory.create().get_information_detail(hn_id, uid);
    }

    /**
     * Praise and cancel return plain String payloads, while collect and cancel return PublishBean.
     */
    public Observable<BaseResponse<String>> informaionZan(String user_id, String hn_id) {
        return SourceFactory.create().informaionZan(user_id,hn_id);
    }

    public Observable<BaseResponse<String>> informaionZanCancel(String user_id, String hn_id) {
        return SourceFactory.create().informaionZanCancel(user_id, hn_id);
    }

    public Observable<BaseResponse<PublishBean>> informaionCollect(String hnc_userid, String hn_id) {
        // Collect sends "1" as the third argument and the cancel below sends "0". Otherwise the
        // two requests pass the same user and item ids.
        return SourceFactory.create().informaionCollect(hnc_userid, hn_id, "1");
    }

    public Observable<BaseResponse<PublishBean>> informaionCollectCancel(String user_id, String hn_id) {
        return SourceFactory.create().informaionCollectCancel(user_id, hn_id, "0");
    }
}
