/*
 * Loads one set of truck listings for the bottom fragment, filtered by the saved city and a
 * category id. It hands the car list to the view on the main thread. The request runs on an IO
 * thread, and its subscription is passed to addSubscription in the base presenter.
 */
package com.talrevan.truckproject.main.home.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.home.biz.HomeBiz;
import com.talrevan.truckproject.main.home.view.BottomFragmentUiInterface;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BottomFragmentPresenter extends BasePresenter<BottomFragmentUiInterface> {
    private BottomFragmentUiInterface uiInterface;
    private HomeBiz biz;

    public BottomFragmentPresenter(BottomFragmentUiInterface bottomFragmentUiInterface) {
        super(bottomFragmentUiInterface);
        BottomFragmentUiInterface uiInterface = getUiInterface();
        biz = new HomeBiz();
    }

    public void setItem(String cwb_thr_cate_id) {
        // The city is read from shared preferences on every call and falls back to a fixed default
        // name when none is saved.
        String city = (String) SpUtils.get(Cnst.DEFAULT_CITY, "北京市");
        // The first two arguments are always 1 and 30, the same values HomePresenter.setHomeInfo
        // uses, so only the category id varies between calls.
        Subscription subscription = biz.homeInfo(1, 30, city, cwb_thr_cate_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<HomeBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<HomeBean> homeBeanBaseResponse) {
                        // A response with null data leaves the view unchanged. A non-null car list
                        // is passed on as returned.
                        if (homeBeanBaseResponse.getData() != null) {
                            List<HomeBean.CarListBean> car_list = homeBeanBaseResponse.getData().getCar_list();
                            getUiInterface().setItem(car_list);
                        }
                    }
                });
        // Registering the subscription lets the base presenter hold it along with this presenter's
        // other requests.
        addSubscription(subscription);
    }
}
