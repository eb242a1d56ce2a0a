/*
 * Loads the option list for a type through BussinessScopeManager and hands it to the view. The
 * request runs on the IO scheduler, results are observed on the Android main thread, and the
 * Subscription is registered through addSubscription.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BussinessScopePresenter extends BasePresenter<BussinessScopeInterface> {
    BussinessScopeManager bussinessScopeManager = new BussinessScopeManager();

    public BussinessScopePresenter(BussinessScopeInterface uiInterface) {
        super(uiInterface);
    }

    public void getBussinessScopeData(String type) {
        Subscription subscription = bussinessScopeManager.getBussinessScope(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BussinessScopeBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BussinessScopeBean>> response) {
                        // A null payload goes to showDataException, so from here
                        // getBussinessScopeData is called only with a non-null list.
                        if (response.getData() != null)
                            getUiInterface().getBussinessScopeData(response.getData());
                        else getUiInterface().showDataException("没有更多数据");
                    }
                });
        addSubscription(subscription);
    }
}
