/*
 * Sends a car dispatch form and uploads photos for it, then passes the results to
 * SendCarUiInterface. Both requests come from SendCarBiz. Each one runs on the io scheduler, calls
 * back on the main thread and is registered with addSubscription. submitSendCar counts a
 * submission as successful only when the server message is "ok". uploadImg returns the first
 * uploaded URL together with the caller's local Uri, so the view can show the local picture while
 * it keeps the remote address.
 */
package com.talrevan.truckproject.main.me.presenter.sendcar;

import android.net.Uri;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.SendCarBean;
import com.talrevan.truckproject.main.me.biz.sendcar.SendCarBiz;
import com.talrevan.truckproject.main.me.view.sendcar.SendCarUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendCarPresenter extends BasePresenter<SendCarUiInterface> {
    private SendCarUiInterface uiInterface = getUiInterface();
    /**
     * A single SendCarBiz instance performs both the submission and the image upload.
     */
    private SendCarBiz biz = new SendCarBiz();
    public SendCarPresenter(SendCarUiInterface uiInterface) {
        super(uiInterface);
    }
    /**
     * The twelve strings are forwarded to biz.submitSendCar in the same order they arrive; nothing
     * is checked or converted here.
     */
    public void submitSendCar(String s_uid, String s_name, String s_mobile, String s_cb_id, String s_ca_id, String s_ct_id, String s_soup, String s_num,
                              String s_start_address, String s_end_address, String s_sendcar_time, String s_qualified_img){
        final Subscription subscription=biz.submitSendCar(s_uid, s_name, s_mobile, s_cb_id, s_ca_id, s_ct_id, s_soup, s_num,
                s_start_address, s_end_address, s_sendcar_time, s_qualified_img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<SendCarBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<SendCarBean> response) {
                        // Success depends only on the message text, not on the data: a message of
                        // exactly "ok" passes data to setSendCar, while any other text, for
                        // example "OK" with different case, shows the fixed upload-failed message.
                        if (response.getMsg().equals("ok")) {
                            SendCarBean data=response.getData();
                            getUiInterface().setSendCar(data);
                        }else {
                            getUiInterface().showDataException("上传失败");
                        }
                    }
                });
        addSubscription(subscription);
    }
    /**
     * uri is not sent to the server. It is final so the observer can capture it and return it
     * unchanged with the uploaded URL.
     */
    public void uploadImg(String path, final Uri uri){
        final Subscription subscription=biz.upload_img(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        System.out.println(response.getData());
                        // When the data is null nothing reaches the view at all. Neither setImgUrl
                        // nor an error message is called.
                        if (response.getData()!=null) {
                            List<String> data=response.getData();
                            // Only the first URL in the returned list is used. The view receives
                            // it paired with the Uri the caller passed in.
                            getUiInterface().setImgUrl(data.get(0), uri);
                        }
                    }

                    // A server-side failure shows the server's own message text rather than a
                    // fixed string.
                    @Override
                    protected void onDataFailure(BaseResponse<List<String>> response) {
                        getUiInterface().showDataException(response.getMsg());
                    }
                });
        addSubscription(subscription);
    }
}
