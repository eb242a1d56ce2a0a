/*
 * Runs the dealer application requests from ApplyDealerManager and reports the results to an
 * ApplyDealerInterface view. Each method subscribes on the IO scheduler and observes on the
 * Android main thread, so view callbacks run on the UI thread. Each Subscription is registered
 * through addSubscription. BaseObserver receives the view, and each method overrides onSuccess to
 * send the data to the matching callback.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyDealerPresenter extends BasePresenter<ApplyDealerInterface> {
    ApplyDealerManager applyDealerManager = new ApplyDealerManager();
    public ApplyDealerPresenter(ApplyDealerInterface uiInterface) {
        super(uiInterface);
    }

    public void ApplyDelear(String cd_comname, String city,
                            String comaddr, String conname, String cd_phone, String code,
                            String cd_comnature, String cd_business, String card_type,
                            String cd_threecard_one, String cd_business_license,
                            String cd_organization, String cd_tax_administration,
                            String cd_comcreatime, String cd_company_profile, String email, String servicePhone) {
        // The uid is read from the stored login info rather than passed in by the caller, so this
        // requires a logged-in user.
        Subscription subscription = applyDealerManager.applyDelear(
                LocalDataManager.getInstance().getLoginInfo().getId(), cd_comname, city, comaddr, conname, cd_phone, code, cd_comnature, cd_business, card_type,
                cd_threecard_one, cd_business_license, cd_organization, cd_tax_administration, cd_comcreatime, cd_company_profile, email, servicePhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A null data payload is reported to the view as a data exception instead
                        // of calling applyDealer.
                        if (response.getData() != null)
                            getUiInterface().applyDealer(response.getData());
                        else getUiInterface().showDataException("没有更多数据");
                    }
                });
        addSubscription(subscription);
    }

    public void getPhoneCode(String contactno) {
        Subscription subscribe = applyDealerManager.getPhoneCode(contactno).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A null code is ignored, and the view is not told about it.
                        if (response.getData() != null)
                            getUiInterface().getCode(response.getData());
                    }

                    // Because this override is empty, a data failure on the code request produces
                    // no view callback from this observer.
                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                    }
                });
        addSubscription(subscribe);
    }

    public void uploadImage(String path) {
        // The loading dialog opened here is closed in onSuccess once the upload returns.
        getUiInterface().showLoadingDialog();
        System.out.println(path);
        Subscription subscription = applyDealerManager.upShopImage(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        getUiInterface().dismissLoadingDialog();
                        // Only the first URL in the returned list is passed to showImage; for a
                        // response of [u1, u2] the view gets u1.
                        getUiInterface().showImage(response.getData().get(0));
                    }
                });
        addSubscription(subscription);
    }
}
