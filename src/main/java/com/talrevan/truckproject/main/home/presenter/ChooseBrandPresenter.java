/*
 * Fetches the full brand list for the brand picker on an IO thread and delivers it to the view's
 * setItem on the main thread.
 */
package com.talrevan.truckproject.main.home.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;
import com.talrevan.truckproject.main.home.biz.truckfind.TruckFindBiz;
import com.talrevan.truckproject.main.home.view.ChooseBrandUiInterface;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseBrandPresenter extends BasePresenter<ChooseBrandUiInterface> {
    private TruckFindBiz mBiz = new TruckFindBiz();

    public ChooseBrandPresenter(ChooseBrandUiInterface chooseBrandUiInterface) {
        super(chooseBrandUiInterface);
        // The request starts during construction, so the view must be able to handle setItem as
        // soon as the presenter exists.
        setAllBrand();
    }

    /**
     * Calling this again issues a fresh request, and each success hands the view a new list.
     */
    public void setAllBrand(){
        mBiz.brand_listchoosecar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BrandBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BrandBean>> listBaseResponse) {
                        // Null data leaves the view untouched. A non-null list, even an empty one,
                        // is passed on.
                        if (listBaseResponse.getData() != null){
                            List<BrandBean> brandBeans = listBaseResponse.getData();
                            getUiInterface().setItem(brandBeans);
                        }
                    }
                });
    }
}
