/*
 * Uploads media for a new post and publishes it, reporting each result back to a
 * PublishUiInterface view. The image, first-frame and video uploads go through PublishBiz on the
 * IO scheduler and call back on the main thread, and each one takes only the first path from the
 * returned list. The server paths reach the view through setImgUrl, setFirstFrameUrl and
 * setVideoUrl. publishDynamic is a separate request that sends the post text and media fields.
 * Every subscription is passed to the base presenter's addSubscription.
 */
package com.talrevan.truckproject.main.friends.presenter;

import android.net.Uri;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.bean.PublishBean;
import com.talrevan.truckproject.main.friends.biz.PublishBiz;
import com.talrevan.truckproject.main.friends.view.PublishUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishPresenter extends BasePresenter<PublishUiInterface> {
    /**
     * One PublishBiz instance serves all four requests of this presenter.
     */
    PublishBiz biz = new PublishBiz();

    public PublishPresenter(PublishUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * The local Uri is not sent. It is handed back together with the returned server path, so the
     * view receives both at once and can tell which picked image the path belongs to, even when
     * several uploads finish in any order.
     */
    public void uploadImg(String path, final Uri uri) {
        Subscription subscription = biz.upload_img(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        System.out.println(response.getData());
                        if (response.getData() != null) {
                            List<String> data = response.getData();
                            getUiInterface().setImgUrl(data.get(0), uri);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<String>> response) {
                        getUiInterface().showDataException(response.getMsg());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Uses the same image upload request as uploadImg, but the returned path goes to
     * setFirstFrameUrl and no Uri is carried along.
     */
    public void uploadFirstFrame(String path) {
        Subscription subscription = biz.upload_img(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        System.out.println(response.getData());
                        if (response.getData() != null) {
                            List<String> data = response.getData();
                            getUiInterface().setFirstFrameUrl(data.get(0));
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<String>> response) {
                        getUiInterface().showDataException(response.getMsg());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The loading dialog shown here is closed in two places: when data arrives, just before
     * setVideoUrl, and on a data failure.
     */
    public void uploadVideo(String path) {
        getUiInterface().showLoadingDialog();
        Subscription subscription = biz.upload_video(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        if (response.getData() != null) {
                            List<String> data = response.getData();
                            getUiInterface().dismissLoadingDialog();
                            getUiInterface().setVideoUrl(data.get(0));
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<String>> response) {
                        getUiInterface().dismissLoadingDialog();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Sends the post fields as given. A success with null data is reported to the view as an
     * upload failure message rather than ignored.
     */
    public void publishDynamic(String uid, String ctf_content, String ctf_video, String ctf_pic, String ctf_one_zhen) {
        Subscription subscription = biz.add_truckfriend(uid, ctf_content, ctf_video, ctf_pic, ctf_one_zhen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<PublishBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<PublishBean> response) {
                        if (response.getData() != null) {
                            PublishBean data = response.getData();
                            getUiInterface().publishDynamic(data);
                        }else{
                            getUiInterface().showDataException("上传失败");
                        }
                    }
                });
        addSubscription(subscription);
    }
}
