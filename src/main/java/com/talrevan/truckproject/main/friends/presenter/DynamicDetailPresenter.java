/*
 * Presenter for the post detail screen: each public method starts one FriendsBiz request and
 * reports the result to DynamicDetailUiInterface. Every request runs on the rx io scheduler and is
 * observed on the Android main thread, so view callbacks run on the UI thread. Each Subscription
 * is passed to addSubscription. setTop, setLike and cancelLike show a loading dialog first, and
 * the rest run without one. A success path updates the view only when the response data is
 * non-null. Several failure overrides are empty, so those failures reach the user only through
 * whatever BaseObserver does itself.
 */
package com.talrevan.truckproject.main.friends.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.main.friends.bean.CommentBean;
import com.talrevan.truckproject.main.friends.bean.DynamicDetailBean;
import com.talrevan.truckproject.main.friends.bean.ForwardBean;
import com.talrevan.truckproject.main.friends.bean.RewardBean;
import com.talrevan.truckproject.main.friends.biz.FriendsBiz;
import com.talrevan.truckproject.main.friends.view.DynamicDetailUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailUiInterface> {
    /**
     * One FriendsBiz per presenter; since FriendsBiz holds no state, sharing it across requests
     * has no side effects.
     */
    FriendsBiz biz = new FriendsBiz();
    /**
     * Set only in setTop, and only when login info exists, so it stays null (or keeps an earlier
     * value) when no user is logged in.
     */
    private String uid;

    /**
     * The view is handed to BasePresenter, which getUiInterface() later returns for every
     * callback.
     */
    public DynamicDetailPresenter(DynamicDetailUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * Loads the post detail. The current user id goes with the post id, so the returned detail can
     * depend on who is asking.
     */
    public void setTop(String ctf_id) {
        getUiInterface().showLoadingDialog();
        // The null check lets a logged-out user still load the post; uid is then sent as null, or
        // as whatever an earlier call stored.
        if (LocalDataManager.getInstance().getLoginInfo() != null) {
            uid = LocalDataManager.getInstance().getLoginInfo().getId();
        }
        Subscription subscription = biz.trucfriend_list_mess(ctf_id, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<DynamicDetailBean>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<DynamicDetailBean> response) {
                        // A null payload skips both dismissing the dialog and setTop, so the view
                        // is left unchanged.
                        if ( response.getData() != null) {
                            DynamicDetailBean data = response.getData();
                            getUiInterface().dismissLoadingDialog();
                            getUiInterface().setTop(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<DynamicDetailBean> response) {
                        getUiInterface().dismissLoadingDialog();
                    }
                });
        // Registering with the base presenter keeps a handle on the in-flight request instead of
        // dropping it.
        addSubscription(subscription);
    }

    /**
     * The uid parameter shadows the field of the same name, so this method uses the caller's id,
     * not the one setTop stored.
     */
    public void setLike(String uid, String ctf_id) {
        getUiInterface().showLoadingDialog();
        Subscription subscription = biz.truck_praise_do(uid, ctf_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ( response.getData() != null) {
                            String data = response.getData();
                            getUiInterface().dismissLoadingDialog();
                            getUiInterface().setLike(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().dismissLoadingDialog();
                        // The message shown means "like failed".
                        getUiInterface().showDataException("点赞失败");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Mirrors setLike against the cancel endpoint; again the uid parameter shadows the field. A
     * failure shows a message meaning "cancel failed".
     */
    public void cancelLike(String uid, String ctf_id) {
        getUiInterface().showLoadingDialog();
        Subscription subscription = biz.truck_cancel_praise_do(uid, ctf_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ( response.getData() != null) {
                            String data = response.getData();
                            getUiInterface().dismissLoadingDialog();
                            getUiInterface().cancelLike(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().dismissLoadingDialog();
                        getUiInterface().showDataException("取消失败");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Comments load without a loading dialog, so they can be fetched alongside setTop without a
     * second dialog.
     */
    public void getCommentList(String ctf_id) {
        Subscription subscription = biz.truck_world_critics(ctf_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<CommentBean>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<CommentBean> response) {
                        if ( response.getData() != null) {
                            CommentBean data = response.getData();
                            getUiInterface().setCommentList(data);
                        }
                    }

                    // Left empty, so a failed comment load changes nothing on screen from this
                    // presenter.
                    @Override
                    protected void onDataFailure(BaseResponse<CommentBean> response) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * p is forwarded as the page number; how pages are merged into the displayed list is up to the
     * view's setRewardList.
     */
    public void getRewardList(String ctp_tfid, int p) {
        Subscription subscription = biz.truckfriend_admire_list(ctp_tfid, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<RewardBean>>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<List<RewardBean>> response) {
                        if ( response.getData() != null) {
                            List<RewardBean> data = response.getData();
                            getUiInterface().setRewardList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<RewardBean>> response) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Fetches the forward records for a post through FriendsBiz.record, not FriendsBiz.forward, so
     * ctf_pid is a post id rather than a user id.
     */
    public void getForwardList(String ctf_pid) {
        Subscription subscription = biz.record(ctf_pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ForwardBean>>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<List<ForwardBean>> response) {
                        if ( response.getData() != null) {
                            List<ForwardBean> data = response.getData();
                            getUiInterface().setForwardList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<ForwardBean>> response) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reports a completed forward so it can be counted. The response content is read but not
     * passed on; only a non-null payload triggers forwardSucceed on the view.
     */
    public void forwardSucceed(String ctf_pid) {
        // getLoginInfo() is dereferenced with no null check, unlike setTop, so this call requires
        // a logged-in user.
        Subscription subscription = biz.transpond_truckfriend_num(LocalDataManager.getInstance().getLoginInfo().getId(),ctf_pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ( response.getData() != null) {
                            String data = response.getData();
                            getUiInterface().forwardSucceed();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * The five values go to commented by position: ctfc_uid, ctfc_todid, currentUId,
     * commentContent, then ctf_pid.
     */
    public void sendComment(String ctfc_uid, String ctfc_todid, String currentUId, String commentContent, String ctf_pid) {
        Subscription subscription = biz.commented(ctfc_uid, ctfc_todid, currentUId, commentContent, ctf_pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ( response.getData() != null) {
                            String data = response.getData();
                            // showDataException is used here to show a success notice meaning
                            // "comment succeeded", and it comes before the view receives the
                            // returned data. Failure shows "comment failed".
                            getUiInterface().showDataException("评论成功");
                            getUiInterface().sendComment(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().showDataException("评论失败");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Sends a reward of money from uid to ctf_uid for post ctf_id, with the amount still a String
     * as the view supplied it.
     */
    public void reward(String uid, String ctf_uid, String money, String ctf_id) {
        Subscription subscription = biz.truckfriend_admire_do(uid,ctf_uid,money,ctf_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ( response.getData() != null) {
                            getUiInterface().showDataException("打赏成功");
                            // The reward list is not updated locally. The view is asked to
                            // refresh, which fetches the list again and so includes the new
                            // reward. Success shows a notice meaning "reward succeeded", and
                            // failure one meaning "reward failed".
                            getUiInterface().refreshRewardList();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().showDataException("打赏失败");
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Requests the share path with no arguments and passes the returned string to the view; a null
     * or failed response leaves the view unchanged.
     */
    public void getShareUrl() {
        Subscription subscription = biz.share_path()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ( response.getData() != null) {
                            getUiInterface().setShareUrl(response.getData());
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {

                    }
                });
        addSubscription(subscription);
    }
}
