/*
 * Runs a keyword search and hands the results back to the screen that owns this presenter. getData
 * gets the result stream from SearchCarManager, does the work on an IO scheduler and delivers on
 * the Android main thread, so the view callback may touch views. A response whose data is not null
 * goes to getSearchData. A null payload is reported through the base UI's showDataException, and
 * stream errors go to the inherited errorAction.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter {
    SearchInterface searchInterface;
    SearchCarManager searchManager;

    protected SearchPresenter(SearchInterface uiInterface) {
        super(uiInterface);
        this.searchInterface = uiInterface;
        searchManager = new SearchCarManager();
    }

    public void getData(String keyword) {

        Subscription subscription = searchManager
                .getSearchData(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<List<SearchBean>>>() {
                    @Override
                    public void call(BaseResponse<List<SearchBean>> baseResponse) {
                        if (baseResponse.getData() != null){
                            searchInterface.getSearchData(baseResponse.getData());
                        }else {
                            getUiInterface().showDataException("没有更多数据");
                        }
                    }
                }, errorAction);
        addSubscription(subscription);
    }
}
