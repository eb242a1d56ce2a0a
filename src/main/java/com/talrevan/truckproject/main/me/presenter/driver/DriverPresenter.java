/*
 * Sends a driver request, built from six form fields, through DriverBiz, and returns either the
 * resulting WantDriverBean or an error text to the DriverUiInterface view. The view is given to
 * BasePresenter and read back through getUiInterface. Each request's subscription is registered
 * with BasePresenter through addSubscription.
 */
package com.talrevan.truckproject.main.me.presenter.driver;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.WantDriverBean;
import com.talrevan.truckproject.main.me.biz.driver.DriverBiz;
import com.talrevan.truckproject.main.me.view.driver.DriverUiInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverPresenter extends BasePresenter<DriverUiInterface> {

    private DriverUiInterface uiInterface;
    private DriverBiz biz;

    public DriverPresenter(DriverUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = getUiInterface();
        this.biz = new DriverBiz();
    }

    public void submitWantDriver(String w_uid, String w_name, String w_mobile,
                                 String w_driver_num, String w_appoint_time, String w_explain) {
        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so onSuccess and the view calls it makes run on the UI thread.
        Subscription subscription = biz.submitWantDriver(w_uid, w_name, w_mobile, w_driver_num, w_appoint_time, w_explain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<WantDriverBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<WantDriverBean> response) {
                        // Success means the message is exactly "ok" under case-sensitive equals.
                        // Any other message shows an error text instead of the data.
                        if (response.getMsg().equals("ok")) {
                            WantDriverBean data = response.getData();
                            getUiInterface().setWantDriver(data);
                        } else {
                            getUiInterface().showDataException("上传失败");
                        }
                    }
                });
        addSubscription(subscription);
    }
}
