/*
 * Callbacks a publish screen receives as uploads and the final post complete. It extends
 * BaseUiInterface, so BaseObserver can report failures through the same screen.
 */
package com.talrevan.truckproject.main.friends.view;

import android.net.Uri;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.friends.bean.PublishBean;

public interface PublishUiInterface extends BaseUiInterface {

    /** 图片上传成功：服务器上的路径与本地图片 */
    void setImgUrl(String url, Uri uri);

    /** 视频上传成功 */
    void setVideoUrl(String url);

    /** 视频第一帧上传成功 */
    void setFirstFrameUrl(String url);

    /** 发布成功 */
    void publishDynamic(PublishBean bean);
}
