/*
 * Implements IPublishBiz by passing each call straight to SourceFactory.create() with the same
 * arguments. It keeps no state and does not subscribe, so the caller handles threading and the
 * lifecycle of each request.
 */
package com.talrevan.truckproject.main.friends.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.friends.bean.PublishBean;

import java.util.List;

import rx.Observable;

public class PublishBiz implements IPublishBiz {
    @Override
    public Observable<BaseResponse<List<String>>> upload_img(String ctf_pic) {
        return SourceFactory.create().upload_img(ctf_pic);
    }

    @Override
    public Observable<BaseResponse<List<String>>> upload_video(String ctf_video) {
        return SourceFactory.create().upload_video(ctf_video);
    }

    /**
     * Java binds arguments by position, so the third and fourth values reach the data source in
     * the order the caller passed them, whatever these parameter names say.
     */
    @Override
    public Observable<BaseResponse<PublishBean>> add_truckfriend(String ctf_uid, String ctf_note, String imageurl, String videourl, String path) {
        return SourceFactory.create().add_truckfriend(ctf_uid,ctf_note,imageurl,videourl,path);
    }
}
