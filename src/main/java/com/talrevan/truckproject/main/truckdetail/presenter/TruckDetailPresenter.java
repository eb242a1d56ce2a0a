/*
 * Drives the truck detail screen. Each public method starts one request through TruckDetailBiz,
 * subscribes on the io scheduler, delivers on the Android main thread, and pushes the result or a
 * failure message to TruckDetailUiInterface. All methods share one shape: a BaseObserver
 * subscriber that overrides onSuccess and, in all but getHotSellingList, onDataFailure, with the
 * Subscription passed to addSubscription. The presenter keeps no per-request state, so requests
 * are independent and callers need no order. Two requests in flight finish in whatever order their
 * responses arrive.
 */
package com.talrevan.truckproject.main.truckdetail.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.truckdetail.bean.CollectedBean;
import com.talrevan.truckproject.main.truckdetail.bean.TruckDetailBean;
import com.talrevan.truckproject.main.truckdetail.biz.TruckDetailBiz;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TruckDetailPresenter extends BasePresenter<TruckDetailUiInterface> {
    /**
     * Copied from getUiInterface() in the constructor; the callbacks below call getUiInterface()
     * again each time instead of reading this field.
     */
    private TruckDetailUiInterface uiInterface;
    /**
     * One TruckDetailBiz per presenter, created in the constructor, so every request method can
     * assume it is non-null.
     */
    private TruckDetailBiz biz;

    public TruckDetailPresenter(TruckDetailUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = getUiInterface();
        biz = new TruckDetailBiz();
    }

    public void getTruckDetailInfo(int cmsId, String uid) {
        Subscription subscription = biz.getTruckDetailInfo(cmsId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<TruckDetailBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<TruckDetailBean> response) {
                        // Only the wrapper is null-checked: a null getData() is still passed to
                        // setTruckDetailInfo, so the view must accept null.
                        if (response != null) {
                            TruckDetailBean data = response.getData();
                            getUiInterface().setTruckDetailInfo(data);

                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<TruckDetailBean> response) {
                        // Shows a fixed message string, not the server's msg.
                        getUiInterface().showDataException("获取相关车辆信息失败");
                    }


                });
        addSubscription(subscription);
    }

    public void setCollected(String uId, String cmsId) {
        Subscription subscription = biz.add_mywant_buy(uId, cmsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<CollectedBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<CollectedBean> response) {
                        // Unlike the detail call, this also skips a null payload, so in that case
                        // the view gets no setCollected call at all. Only getRes() from the
                        // CollectedBean is passed on.
                        if (response != null && response.getData() != null) {
                            CollectedBean data = response.getData();
                            getUiInterface().setCollected(data.getRes());
                        }

                    }

                    @Override
                    protected void onDataFailure(BaseResponse<CollectedBean> response) {
                        getUiInterface().showDataException("收藏失败");
                    }
                });
        addSubscription(subscription);
    }

    public void cancelCollected(String uId, String cmsId) {
        Subscription subscription = biz.del_mywant_buy(uId, cmsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<CollectedBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<CollectedBean> response) {
                        // Same guard as setCollected: with null data the view's cancelCollected is
                        // never called.
                        if (response != null && response.getData() != null) {
                            CollectedBean data = response.getData();
                            getUiInterface().cancelCollected(data.getRes());
                        }

                    }

                    @Override
                    protected void onDataFailure(BaseResponse<CollectedBean> response) {
                        getUiInterface().showDataException("取消收藏失败");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 下单
     */
    public void buy(String uId, String cmsId) {
        Subscription subscription = biz.create_order(uId, cmsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The String payload goes to buy() without a check, so it may be null.
                        if (response != null) {
                            String data = response.getData();
                            getUiInterface().buy(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().showDataException("下单失败,请询问客服!");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 分期申请,结果信息直接提示给用户
     */
    public void fenqi(String uId, String cmsId) {
        Subscription subscription = biz.btn_aging(uId, cmsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null) {
                            String data = response.getData();
                            // The success payload itself is shown through showDataException, so
                            // this one view method displays both the success text here and the
                            // failure text below.
                            getUiInterface().showDataException(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        // Uses the server's own getMsg() rather than a fixed string, and reads
                        // response without a null check.
                        getUiInterface().showDataException(response.getMsg());
                    }
                });
        addSubscription(subscription);
    }


    public void getHotSellingList() {
        // Fetches the list through homeInfo with width 1, offSet 30, city null and lastType "1";
        // these values reach the source unchanged.
        Subscription subscription = biz.homeInfo(1, 30, null, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<HomeBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<HomeBean> response) {
                        // Unlike the other callbacks, response itself is not null-checked here.
                        // With null data the view gets a fresh empty list; otherwise getCar_list()
                        // is passed as it is and may itself be null.
                        if (response.getData() != null) {
                            HomeBean data = response.getData();
                                getUiInterface().setGuessULikeList(data.getCar_list());
                        }else{
                            List<HomeBean.CarListBean> data = new ArrayList<>();
                                getUiInterface().setGuessULikeList(data);
                        }
                    }

                });
        addSubscription(subscription);
    }
}
