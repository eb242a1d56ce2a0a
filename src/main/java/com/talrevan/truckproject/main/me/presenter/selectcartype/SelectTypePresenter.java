/*
 * Asks the server for three option lists and hands each one to the view: the pinpai list, the
 * choose list for a given ct_id and the platform list for a given type. SelectTypeBiz supplies
 * each request. Each request runs on the io scheduler and delivers its result on the Android main
 * thread. Non-null data goes to the matching setter on SelectCarTypeUiInterface. A response with
 * null data calls showDataException with an empty message instead. Every Subscription is handed to
 * the base presenter through addSubscription.
 */
package com.talrevan.truckproject.main.me.presenter.selectcartype;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.SelectCatChooseBean;
import com.talrevan.truckproject.main.me.bean.SelectCatPowerBean;
import com.talrevan.truckproject.main.me.bean.SelectCatType;
import com.talrevan.truckproject.main.me.biz.selecttype.SelectTypeBiz;
import com.talrevan.truckproject.main.me.view.selectcartype.SelectCarTypeUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectTypePresenter extends BasePresenter<SelectCarTypeUiInterface> {
    private SelectCarTypeUiInterface uiInterface = getUiInterface();
    /**
     * One biz instance serves all three requests made by this presenter.
     */
    private SelectTypeBiz biz=new SelectTypeBiz();

    public SelectTypePresenter(SelectCarTypeUiInterface uiInterface) {
        super(uiInterface);
    }
    public void pinpai(){
        // Work starts on an io thread so the request stays off the UI thread; observeOn moves the
        // callback to the main thread because the view setters touch widgets.
        final Subscription subscription=biz.pinpai()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<SelectCatType.DataBean>>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<List<SelectCatType.DataBean>> response) {
                        // Null data is not passed on; the view is told through showDataException
                        // instead, so it is still notified when nothing arrives.
                        if (response.getData()!=null) {
                            List<SelectCatType.DataBean> data=response.getData();
                            getUiInterface().setpinpai(data);
                        }else {
                            getUiInterface().showDataException("");
                        }
                    }

              });
        // The subscription is registered with BasePresenter so the base class holds a reference to
        // this request.
        addSubscription(subscription);
    }
    /**
     * Passes ct_id unchanged to biz.choose; a successful non-null list ends up in setchoose.
     */
    public void choose(String ct_id){
        final Subscription subscription=biz.choose(ct_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<SelectCatChooseBean.DataBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectCatChooseBean.DataBean>> response) {
                        // Same null rule as pinpai: only a non-null list reaches setchoose.
                        if (response.getData()!=null) {
                            List<SelectCatChooseBean.DataBean> data=response.getData();
                            getUiInterface().setchoose(data);
                        }else {
                            getUiInterface().showDataException("");
                        }
                    }
                });
        addSubscription(subscription);
    }
    /**
     * Passes type unchanged to biz.platform; the result is a list of SelectCatPowerBean.DataBean
     * items for setplatform.
     */
    public void platform(String type){
        final Subscription subscription=biz.platform(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<SelectCatPowerBean.DataBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectCatPowerBean.DataBean>> response) {
                        // Null data goes to showDataException with an empty message, the same as
                        // the other two requests.
                        if (response.getData()!=null) {
                            List<SelectCatPowerBean.DataBean> data=response.getData();
                            getUiInterface().setplatform(data);
                        }else {
                            getUiInterface().showDataException("");
                        }
                    }
                });
        addSubscription(subscription);
    }
}
