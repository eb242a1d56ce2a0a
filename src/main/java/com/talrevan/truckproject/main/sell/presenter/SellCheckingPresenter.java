/*
 * Drives the pending-review sell-car list. Each public method fetches through SellTruckManager on
 * the io scheduler and receives the BaseResponse on the Android main thread. It then passes the
 * data to SellTruckUiInterface, or shows a data-exception message when the data is null. Failures
 * go to the inherited errorAction, and every Subscription is handed to addSubscription. A
 * PageRecorder tracks paging: setList requests getFirstPage and AddMore requests getNextPage. Each
 * moves the recorder only inside the success callback, so a failed request leaves the page
 * position unchanged.
 */
package com.talrevan.truckproject.main.sell.presenter;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.base.page.PageRecorder;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.bean.DelectCarBean;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.main.sell.SellTruckManager;
import com.talrevan.truckproject.main.sell.view.SellTruckUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 待审核 列表
 */

public class SellCheckingPresenter extends BasePresenter {

    /**
     * SellTruckManager has no fields, so one instance per presenter serves all requests.
     */
    SellTruckManager manager = new SellTruckManager();
    /**
     * Typed copy of the UI interface, so that getData, AddMore, delect_car and shangxiajia can be
     * called directly on the raw BasePresenter subclass.
     */
    SellTruckUiInterface sellTruckUiInterface;
    /**
     * Shared by setList and AddMore; the delete and shelf requests never touch it.
     */
    PageRecorder pageRecorder;

    public SellCheckingPresenter(SellTruckUiInterface uiInterface) {
        super(uiInterface);
        sellTruckUiInterface = uiInterface;
        pageRecorder = new PageRecorder();
    }
    /**
     * 卖车列表
     * @param type
     */
    public void setList(String type) {

       // The user id is read from LocalDataManager's login info when setList is called, before the
       // request is built.
       Subscription subscription = manager.sellTruck(LocalDataManager.getInstance().getLoginInfo().getId(), type,pageRecorder.getFirstPage())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Action1<BaseResponse<List<MyTruckBean>>>() {
                     @Override
                     public void call(BaseResponse<List<MyTruckBean>> response) {
                         // This runs before the null check, so any successful response resets the
                         // recorder, even one with no data.
                         pageRecorder.moveToFirstPage();
                         if (response.getData() != null) {
                             sellTruckUiInterface.getData(response.getData());
                         } else {
                             // When data is null, getData is not called and the user sees the "no
                             // more data" message instead.
                             getUiInterface()
                                     .showDataException("没有更多数据");
                         }
                     }
                 }, errorAction);
        addSubscription(subscription);

    }

    /**
     * 分页加载
     * @param type
     */
    public void AddMore(String type){
        // The page number comes from getNextPage when the request is built, while moveToNextPage
        // only runs after a response arrives.
        Subscription subscription =manager.addMore(LocalDataManager.getInstance().getLoginInfo().getId(), type,pageRecorder.getNextPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<List<MyTruckBean>>>() {
                    @Override
                    public void call(BaseResponse<List<MyTruckBean>> response) {
                        // The recorder advances even when the response carries null data.
                        pageRecorder.moveToNextPage();
                        if (response.getData() != null) {
                            sellTruckUiInterface.AddMore(response.getData());
                        } else {
                            getUiInterface()
                                    .showDataException("没有更多数据");
                        }
                    }
                }, errorAction);
        addSubscription(subscription);
    }

    /**
     * 删车逻辑
     * @param cms_id
     */
    public void delect_car(String cms_id) {
        // Deletion sends the logged-in user's id along with cms_id. A null result reuses the same
        // "no more data" message as the list calls.
        Subscription subscription = manager.delect_car(LocalDataManager.getInstance().getLoginInfo().getId(),cms_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<DelectCarBean>>() {
                    @Override
                    public void call(BaseResponse<DelectCarBean> response) {
                        if (response.getData() != null) {
                            sellTruckUiInterface.delect_car(response.getData());
                        } else {
                            getUiInterface()
                                    .showDataException("没有更多数据");
                        }
                    }
                }, errorAction);
        addSubscription(subscription);
    }

    /**
     * 上下架
     * @param cms_id
     * @param type
     */
    public void ShangXiaJIa(String cms_id, String type) {
        // Only cms_id and type are sent, and the result goes to shangxiajia on the UI interface.
        Subscription subscription = manager.shang_xia_jia(cms_id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<DelectCarBean>>() {
                    @Override
                    public void call(BaseResponse<DelectCarBean> response) {
                        if (response.getData() != null) {
                            sellTruckUiInterface.shangxiajia(response.getData());
                        } else {
                            getUiInterface()
                                    .showDataException("没有更多数据");
                        }
                    }
                }, errorAction);
        addSubscription(subscription);
    }
}
