/*
 * Thin pass-through to the SourceFactory data source for publishing a truck: uploading an image,
 * adding a truck and altering an existing one. Each method forwards its arguments unchanged and
 * returns the Observable without scheduling or subscribing.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import java.util.List;

import rx.Observable;

public class PublishCarManager {
    /**
     * Takes the image as a String and yields a list of strings; PublishCarPresenter uses only the
     * first entry.
     */
    public Observable<BaseResponse<List<String>>> upShopImage(String image) {
        return SourceFactory.create().upload_img(image);
    }

    /**
     * Twenty-four String parameters are forwarded positionally; since all share one type, a
     * swapped pair still compiles, so keep this order identical to the call below and to the
     * presenter's call.
     */
    public Observable<BaseResponse<String>> add_mytruck(String u_loginname,String truckType,String cms_img,
                                                        String cms_name,String cms_deploy_mess,String cms_color_name,
                                                        String cms_leavefactory_time,String cms_nventory,String cms_city,
                                                        String cms_ctpid,String cms_fac_price,String cms_cbname,String cms_platform_name,
                                                        String cms_versions_name,String cms_square_size,String cms_size,
                                                        String cms_caid_name,String cms_horsepower,String cms_effluent_standard,
                                                        String cms_underpan_name,String cms_updress_name,String cms_camname,
                                                        String cms_gua_factory,String cms_if_aging) {
        return SourceFactory.create().add_mytruck(u_loginname,truckType,cms_img,cms_name,
                cms_deploy_mess,cms_color_name,cms_leavefactory_time,cms_nventory,
                cms_city,cms_ctpid,cms_fac_price,cms_cbname,cms_platform_name,
                cms_versions_name,cms_square_size,cms_size,cms_caid_name,
                cms_horsepower,cms_effluent_standard,cms_underpan_name,cms_updress_name,
                cms_camname,cms_gua_factory,cms_if_aging);
    }

    /**
     * Same parameter list as add_mytruck except that the first value is cms_id instead of
     * u_loginname.
     */
    public Observable<BaseResponse<String>> alter_car_mess(String cms_id,String truckType,String cms_img,
                                                        String cms_name,String cms_deploy_mess,String cms_color_name,
                                                        String cms_leavefactory_time,String cms_nventory,String cms_city,
                                                        String cms_ctpid,String cms_fac_price,String cms_cbname,String cms_platform_name,
                                                        String cms_versions_name,String cms_square_size,String cms_size,
                                                        String cms_caid_name,String cms_horsepower,String cms_effluent_standard,
                                                        String cms_underpan_name,String cms_updress_name,String cms_camname,
                                                        String cms_gua_factory,String cms_if_aging) {
        // Forwards through alter_car_mess on the data source, so an edit goes out as a different
        // request than an add.
        return SourceFactory.create().alter_car_mess(cms_id,truckType,cms_img,cms_name,
                cms_deploy_mess,cms_color_name,cms_leavefactory_time,cms_nventory,
                cms_city,cms_ctpid,cms_fac_price,cms_cbname,cms_platform_name,
                cms_versions_name,cms_square_size,cms_size,cms_caid_name,
                cms_horsepower,cms_effluent_standard,cms_underpan_name,cms_updress_name,
                cms_camname,cms_gua_factory,cms_if_aging);
    }

}
