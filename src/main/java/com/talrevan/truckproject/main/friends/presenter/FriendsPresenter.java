/*
 * Loads feed entries for a user and type through FriendsBiz and hands them to the
 * FriendsUiInterface view. Both requests run on the IO scheduler and deliver on the Android main
 * thread, and each subscription is passed to the base presenter's addSubscription.
 * getFriendDynamicList always asks for page 1 and replaces the shown list, while addMore asks for
 * a page the caller chooses and appends it. A response with null data leaves the view untouched.
 */
package com.talrevan.truckproject.main.friends.presenter;

import android.content.Context;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.biz.FriendsBiz;
import com.talrevan.truckproject.main.friends.view.FriendsUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendsPresenter extends BasePresenter<FriendsUiInterface> {
    private Context context;
    FriendsUiInterface uiInterface;
    private FriendsBiz biz;

    /**
     * The base class also receives uiInterface, and the callbacks below reach the view through
     * getUiInterface.
     */
    public FriendsPresenter(Context context, FriendsUiInterface uiInterface) {
        super(uiInterface);
        this.context = context;
        this.uiInterface = uiInterface;
        biz = new FriendsBiz();
    }

    /**
     * Refresh path: the page number is fixed at 1, and the result goes to setFriendDynamicList.
     */
    public void getFriendDynamicList(String uid, String type) {
        Subscription subscription = biz.truckfriend_list(uid, type, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<FriendsDynamicBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<FriendsDynamicBean>> response) {
                        if (response.getData() != null) {
                            List<FriendsDynamicBean> data = response.getData();
                            getUiInterface().setFriendDynamicList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The caller keeps the page counter and this method passes it through unchanged, for example 2
     * once the first page is shown.
     */
    public void addMore(String uid, String type, int page) {
        Subscription subscription = biz.truckfriend_list(uid, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<FriendsDynamicBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<FriendsDynamicBean>> response) {
                        if (response.getData() != null) {
                            List<FriendsDynamicBean> data = response.getData();
                            getUiInterface().addMore(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

}
