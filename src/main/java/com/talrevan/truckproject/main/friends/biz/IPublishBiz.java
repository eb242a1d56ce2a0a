/*
 * Declares the publishing operations, uploading an image, uploading a video and creating a post,
 * each as an Observable of BaseResponse.
 */
package com.talrevan.truckproject.main.friends.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.bean.PublishBean;

import java.util.List;

import rx.Observable;

public interface IPublishBiz {
    Observable<BaseResponse<List<String>>> upload_img(String ctf_pic);

    Observable<BaseResponse<List<String>>> upload_video(String ctf_video);

    Observable<BaseResponse<PublishBean>> add_truckfriend(String ctf_uid, String ctf_note, String videourl, String imageurl, String path);
}
