/*
 * Fetches a user's address list, sets a default address and deletes an address, each as a request
 * run on io and observed on the main thread. After a successful set or delete it calls
 * getAddressList again, so the view is refreshed from the server's list. Every Subscription is
 * registered through addSubscription.
 */
package com.talrevan.truckproject.main.me.presenter.receivingaddress;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.AddressBean;
import com.talrevan.truckproject.main.me.biz.receivingaddress.ReceivingAddressBiz;
import com.talrevan.truckproject.main.me.view.receivingaddress.ReceivingAddressUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivingAddressPresenter extends BasePresenter<ReceivingAddressUiInterface> {
    private ReceivingAddressBiz biz = new ReceivingAddressBiz();

    public ReceivingAddressPresenter(ReceivingAddressUiInterface uiInterface) {
        super(uiInterface);
    }

    public void getAddressList(String user_id) {


        Subscription subscription = biz.address(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<AddressBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<AddressBean>> response) {
                        // Null data leaves the view unchanged, while a data failure sends an empty
                        // list to the view.
                        if (response.getData()!=null){
                        List<AddressBean> data = response.getData();
                        getUiInterface().setAddressList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<AddressBean>> response) {
                        List<AddressBean> data = new ArrayList<>();
                        getUiInterface().setAddressList(data);
                    }
                });
        addSubscription(subscription);

    }

    public void setDefaultAddress(final String user_id, String id) {


        Subscription subscription = biz.acquiesce_in(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Success is detected by comparing the returned text with one fixed server
                        // message. Any other text triggers no reload.
                        if (response.getData().equals("设置成功")) {
                            getAddressList(user_id);
                        }
                    }
                });
        addSubscription(subscription);

    }

    public void deleteAddress(final String user_id, String id) {


        Subscription subscription = biz.eliminate(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A reload follows the matching message and also any data failure, so
                        // after a failed delete the view still shows the server's list. Other
                        // success text triggers no reload.
                        if (response.getData().equals("删除成功")) {
                            getAddressList(user_id);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getAddressList(user_id);
                    }
                });
        addSubscription(subscription);

    }
}
