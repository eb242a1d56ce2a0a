/*
 * Loads one page of expert truck-choice entries for a category id and hands the list to the view.
 * The request runs on an IO thread, and its result is delivered on the Android main thread, where
 * the view can be updated.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.special;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.SpecialChooseBean;
import com.talrevan.truckproject.main.home.biz.truckfind.TruckFindBiz;
import com.talrevan.truckproject.main.home.view.special.SpecialChooseUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialTruckChoosePresenter extends BasePresenter<SpecialChooseUiInterface> {
    private SpecialChooseUiInterface uiInterface;
    private TruckFindBiz biz;

    public SpecialTruckChoosePresenter(SpecialChooseUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = uiInterface;
        biz = new TruckFindBiz();
    }


    /**
     * 展示专家选车列表
     */
    public void setSpecialTruckList(int ct_id, int page) {
        Subscription subscription = biz.expert_carchoose(ct_id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<SpecialChooseBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<SpecialChooseBean>> response) {
                        // Only a null response is skipped here. A null data list inside a response
                        // is passed on to showSpecialTruckList as it is.
                        if (response != null) {
                            List<SpecialChooseBean> data = response.getData();
                            getUiInterface().showSpecialTruckList(data);
                        }
                    }
                });
        // Registers the subscription with the base presenter, alongside its other requests.
        addSubscription(subscription);
    }


}
