/*
 * Loads the user's own posts through FriendsBiz and hands them to the view. Page 1 replaces the
 * shown list and later pages are appended; posts are deleted by ctf_id. Each request subscribes on
 * the IO scheduler, delivers on the Android main thread, and its Subscription is passed to
 * addSubscription. A response whose data is null reaches no view method, and other outcomes are
 * left to BaseObserver.
 */
package com.talrevan.truckproject.main.me.presenter.mypublish;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.biz.FriendsBiz;
import com.talrevan.truckproject.main.me.view.mypublish.MyPublishUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPublishPresenter extends BasePresenter<MyPublishUiInterface> {
    private FriendsBiz biz;
    public MyPublishPresenter(MyPublishUiInterface uiInterface) {
        super(uiInterface);
        biz=new FriendsBiz();
    }

    /**
     * 获取我发布的朋友圈数据
     */
    public void getMyFriendDynamicList(String uid, String type){
        // Always asks for page 1 and sends the result to setMyFriendDynamicList. That makes it the
        // call for a first load or a refresh, while addMore fetches the pages after it.
        Subscription subscription=biz.truckfriend_list(uid,type,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<FriendsDynamicBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<FriendsDynamicBean>> response) {
                        if (response.getData()!=null){
                            List<FriendsDynamicBean> data=response.getData();
                            getUiInterface().setMyFriendDynamicList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The page number is passed through unchanged, so the caller keeps track of the next page, for
     * example 2 after the first load.
     */
    public void addMore(String uid, String type,int page){
        Subscription subscription=biz.truckfriend_list(uid,type,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<FriendsDynamicBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<FriendsDynamicBean>> response) {
                        if (response.getData()!=null){
                            List<FriendsDynamicBean> data=response.getData();
                            getUiInterface().addMore(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 删除我的朋友圈动态
     */
    public void deleteMyFriendDynamic(final String ctf_id){
        // On success the view first gets a fixed notice through showDataException. It then gets
        // deleteMyFriendDynamic with the string the server returned, not with ctf_id itself.
        Subscription subscription=biz.del_my_truckfriend(ctf_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData()!=null){
                            String data=response.getData();
                            getUiInterface().showDataException("删除成功");
                            getUiInterface().deleteMyFriendDynamic(data);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
