/*
 * Drives the comment screen's requests: it loads the comment list for a news id, posts a comment
 * or reply, and likes a comment. Each method gets an Observable from InformationCommitManager,
 * runs it on the io scheduler and observes on the Android main thread. It then passes non-null
 * response data to the InformationCommitInterface given at construction. Only PingLunData
 * overrides onDataFailure, and with an empty body; the other two keep BaseObserver's default.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InformationCommitPresenter extends BasePresenter {
    InformationCommitManager informationCommitManager;
    InformationCommitInterface informationCommitInterface;

    /**
     * Protected, so only code in this package or a subclass, such as InforMationCommitActivity,
     * can create it.
     */
    protected InformationCommitPresenter(InformationCommitInterface uiInterface) {
        super(uiInterface);
        this.informationCommitInterface = uiInterface;
        informationCommitManager = new InformationCommitManager();
    }


    public void PingLunData(String hnc_hnid, String user_id) {
        Subscription subscription = informationCommitManager.
                getData(hnc_hnid, user_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<InformationCommitBean>>>(getUiInterface()) {
                    @Override
                    protected void onDataFailure(BaseResponse<List<InformationCommitBean>> response) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<InformationCommitBean>> response) {
                        // A null list is dropped and the view keeps its current adapter; an empty
                        // list still arrives and yields an empty adapter.
                        if (response.getData() != null) {
                            informationCommitInterface.getInforMationCommitData(response.getData());
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * hnc_pid is the reply target; the activity passes "0" unless a row's reply button chose a
     * comment.
     */
    public void PingLun(String hnc_uid, String hnc_mess, String hnc_hnid, String hnc_pid) {
        Subscription subscription = informationCommitManager.
                pinglun(hnc_uid, hnc_mess, hnc_hnid, hnc_pid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData() != null) {
                            informationCommitInterface.PingLun(response.getData());
                        }
                    }
                });
        addSubscription(subscription);
    }


    /**
     * The result goes to informationZan, which InforMationCommitActivity leaves empty, so the
     * row's own instant update is all the user sees.
     */
    public void PingLunZan(String pr_userid, String pr_hnid) {
        Subscription subscription = informationCommitManager.
                PingLunZan(pr_userid, pr_hnid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<BaseResponse<String>>(getUiInterface()) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                if (response.getData() != null) {
                                    informationCommitInterface.informationZan(response.getData());
                                }

                            }

                        });
        addSubscription(subscription);


    }


}
