/*
 * Fetches one page of station-master-recommended listings through PickBiz and passes it to the
 * StationMaterRecommendUiInterface view. The call subscribes on RxJava's io scheduler and observes
 * on the Android main thread, so onSuccess can update the view. The subscription goes to
 * BasePresenter via addSubscription.
 */
package com.talrevan.truckproject.main.pick.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.pick.biz.PickBiz;
import com.talrevan.truckproject.main.pick.view.StationMaterRecommendUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StationMasterRecommendPresenter extends BasePresenter<StationMaterRecommendUiInterface> {
    private PickBiz biz = new PickBiz();

    public StationMasterRecommendPresenter(StationMaterRecommendUiInterface uiInterface) {
        super(uiInterface);
    }

    public void getStationMasterRecommendList(int page, int size) {
        // page and size pass unchanged to webhead_recommend_list.
        Subscription subscription = biz.webhead_recommend_list(page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<HotSellingBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<HotSellingBean>> response) {
                        // When data is null, the view gets the no-data message followed by an
                        // empty list, so setStationMasterRecommendList never receives null.
                        if (response.getData() != null) {
                            List<HotSellingBean> data = response.getData();
                            getUiInterface().setStationMasterRecommendList(data);
                        } else {
                            getUiInterface().showDataException("没有数据");
                            List<HotSellingBean> data = new ArrayList<>();
                            getUiInterface().setStationMasterRecommendList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
