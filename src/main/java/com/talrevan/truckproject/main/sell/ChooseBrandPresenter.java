/*
 * Loads the brand list and hands it to the screen: getBrandData subscribes to ChooseBrandManager's
 * Observable on the io scheduler, delivers on the Android main thread, and passes non-null data to
 * ChooseBrandInterface.getBrand.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseBrandPresenter extends BasePresenter {
    ChooseBrandManager chooseBrandManager;
    ChooseBrandInterface chooseBrandInterface;
    protected ChooseBrandPresenter(ChooseBrandInterface uiInterface) {
        super(uiInterface);
        this.chooseBrandInterface=uiInterface;
        chooseBrandManager=new ChooseBrandManager();
    }

    public void getBrandData() {
        Subscription subscription=chooseBrandManager.brand_listchoosecar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BrandBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BrandBean>> response) {

                        // A null data list is reported through showDataException instead of
                        // calling getBrand, so the screen's list is left without an adapter.
                        if (response.getData()!=null) {
                            chooseBrandInterface.getBrand(response.getData());
                        } else {
                            getUiInterface().showDataException("没有更多数据");
                        }
                    }
                });


        // The subscription is handed to the base presenter through addSubscription rather than
        // being dropped.
        addSubscription(subscription);

    }
}
