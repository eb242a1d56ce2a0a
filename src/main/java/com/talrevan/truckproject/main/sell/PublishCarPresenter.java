/*
 * Drives the publish-car screen through three requests: uploading a picked image, adding a truck
 * and editing one. Each method shows the loading dialog, subscribes to the matching
 * PublishCarManager Observable on the io scheduler with delivery on the Android main thread, and
 * reports back through PublishCarInterface. Add and edit share one failure path of a
 * showDataException message, dismissing the dialog and uploadFailed, so the callback alone does
 * not tell the screen which request failed.
 */
package com.talrevan.truckproject.main.sell;

import android.net.Uri;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishCarPresenter extends BasePresenter<PublishCarInterface> {
    /**
     * Created in the constructor and used by every request; it holds no state of its own.
     */
    private PublishCarManager publishCarManager;

    public PublishCarPresenter(PublishCarInterface uiInterface) {
        super(uiInterface);
        publishCarManager=new PublishCarManager();
    }

    //选取图片上传
    public void upShopImage(String image, final Uri uri) {
        // Dismiss is called before show, so a new upload starts from a dismissed dialog whether or
        // not an earlier upload closed it.
        getUiInterface().dismissLoadingDialog();
        getUiInterface().showLoadingDialog();
        Subscription subscription = publishCarManager.upShopImage(image).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        System.out.println(response+"dd");
                        getUiInterface().dismissLoadingDialog();
                        // Only the first returned entry is used, returned to the screen together
                        // with the uri the caller passed in.
                        if (response.getData() != null) {
                            List<String> data = response.getData();
                            getUiInterface().showImage(data.get(0), uri);
                        }

                    }

                    // On a failed response the dialog is closed and the screen gets no callback,
                    // unlike add and edit.
                    @Override
                    protected void onDataFailure(BaseResponse<List<String>> response) {
                        getUiInterface().dismissLoadingDialog();
                    }
                });
        addSubscription(subscription);
    }
    //车辆上传
    public void uploadTruck(String u_loginname,String truckType,String cms_img,
                            String cms_name,String cms_deploy_mess,String cms_color_name,
                            String cms_leavefactory_time,String cms_nventory,String cms_city,
                            String cms_ctpid,String cms_fac_price,String cms_cbname,String cms_platform_name,
                            String cms_versions_name,String cms_square_size,String cms_size,
                            String cms_caid_name,String cms_horsepower,String cms_effluent_standard,
                            String cms_underpan_name,String cms_updress_name,String cms_camname,
                            String cms_gua_factory,String cms_if_aging) {
        getUiInterface().showLoadingDialog();
        // All twenty-four fields pass positionally to add_mytruck; since every one is a String,
        // their order must stay in step with PublishCarManager.
        Subscription subscription=publishCarManager.add_mytruck(u_loginname,truckType,cms_img,cms_name,
                cms_deploy_mess,cms_color_name,cms_leavefactory_time,cms_nventory,
                cms_city,cms_ctpid,cms_fac_price,cms_cbname,cms_platform_name,
                cms_versions_name,cms_square_size,cms_size,cms_caid_name,
                cms_horsepower,cms_effluent_standard,cms_underpan_name,cms_updress_name,
                cms_camname,cms_gua_factory,cms_if_aging).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The dialog is dismissed only inside this branch, after uploadTruck has
                        // run; with null data the screen gets neither callback and the dialog
                        // stays up.
                        if (response.getData() != null) {
                          String data = response.getData();
                            getUiInterface().uploadTruck(data);
                            getUiInterface().dismissLoadingDialog();
                    }
                }

                // The message is shown first, then the dialog closed, then uploadFailed, so the
                // screen reacts after the dialog is gone.
                @Override
                protected void onDataFailure(BaseResponse<String> response) {
                    getUiInterface().showDataException("上传失败,请重新核对信息");
                    getUiInterface().dismissLoadingDialog();
                    getUiInterface().uploadFailed();
                }
            });
        addSubscription(subscription);

    }
    //重新编辑
    public void editTruck(String cms_id,String truckType,String cms_img,
                            String cms_name,String cms_deploy_mess,String cms_color_name,
                            String cms_leavefactory_time,String cms_nventory,String cms_city,
                            String cms_ctpid,String cms_fac_price,String cms_cbname,String cms_platform_name,
                            String cms_versions_name,String cms_square_size,String cms_size,
                            String cms_caid_name,String cms_horsepower,String cms_effluent_standard,
                            String cms_underpan_name,String cms_updress_name,String cms_camname,
                            String cms_gua_factory,String cms_if_aging) {
        getUiInterface().showLoadingDialog();
        // Same positional forwarding as uploadTruck, but the request goes to alter_car_mess with
        // cms_id first in place of the login name.
        Subscription subscription=publishCarManager.alter_car_mess(cms_id,truckType,cms_img,cms_name,
                cms_deploy_mess,cms_color_name,cms_leavefactory_time,cms_nventory,
                cms_city,cms_ctpid,cms_fac_price,cms_cbname,cms_platform_name,
                cms_versions_name,cms_square_size,cms_size,cms_caid_name,
                cms_horsepower,cms_effluent_standard,cms_underpan_name,cms_updress_name,
                cms_camname,cms_gua_factory,cms_if_aging).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Here the dialog is dismissed before the null check, so it closes even
                        // when data is null, in which case editTruck is not called.
                        getUiInterface().dismissLoadingDialog();
                        if (response.getData() != null) {
                            String data = response.getData();
                            getUiInterface().editTruck(data);
                        }

                    }

                    // Dismisses before showing the message, the reverse of uploadTruck's failure
                    // order, and reuses uploadFailed, so add and edit failures arrive through the
                    // same callback.
                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        getUiInterface().dismissLoadingDialog();
                        getUiInterface().showDataException("上传失败,请重新核对信息");
                        getUiInterface().uploadFailed();

                    }
                });
        addSubscription(subscription);

    }




}
