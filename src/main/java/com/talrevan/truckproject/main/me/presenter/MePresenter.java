/*
 * Supplies the personal-center screen with data by requesting a center-home summary for a given
 * uid and the current user's new messages. Both requests run on an io thread and deliver results
 * to MeUiInterface on the main thread. Only a non-null data field reaches the view, and each
 * subscription is registered through addSubscription. The unread count is derived from the length
 * of the returned message list rather than from a count field.
 */
package com.talrevan.truckproject.main.me.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;
import com.talrevan.truckproject.main.me.bean.MessageBean;
import com.talrevan.truckproject.main.me.biz.MeBiz;
import com.talrevan.truckproject.main.me.view.MeUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresenter extends BasePresenter<MeUiInterface>{
    private MeBiz biz = new MeBiz();

    public MePresenter(MeUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * The uid comes from the caller, unlike getUnreadMessageNum, which reads it from the stored
     * login info.
     */
    public void setCenterHomeInfo(String uid) {
        Subscription subscription = biz.person_centerhome(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<MeCenterInfoBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<MeCenterInfoBean> response) {
                        if (response.getData() != null) {
                            MeCenterInfoBean data = response.getData();
                            getUiInterface().setCenterHomeInfo(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void getUnreadMessageNum() {
        LoginInfoBean bean = LocalDataManager.getInstance().getLoginInfo();
        // With no stored login the method returns without sending a request, so the view's count
        // is left unchanged.
        if (bean!=null) {
            Subscription subscription = biz.new_message(bean.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<MessageBean>>(getUiInterface()) {
                        @Override
                        public void onSuccess(BaseResponse<MessageBean> response) {
                            if (response.getData() != null) {
                                MessageBean data = response.getData();
                                List<MessageBean.InfoBean> info = data.getInfo();
                                // The count given to the view is the size of the info list; for
                                // example, three InfoBean entries give 3.
                                getUiInterface().getUnMessageNum(info.size());
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }
}
