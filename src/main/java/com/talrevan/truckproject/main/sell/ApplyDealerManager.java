/*
 * Builds the network calls for the dealer application: submitting the form, requesting an SMS code
 * for a phone number, and uploading an image by path. Each method gets a data source from
 * SourceFactory.create() and returns its Observable without subscribing. Thread choice and
 * subscription are left to the caller.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import java.util.List;

import rx.Observable;

public class ApplyDealerManager {
    public Observable<BaseResponse<String>> applyDelear(String uid, String cd_comname, String city,
                                                        String comaddr, String conname, String cd_phone, String code,
                                                        String cd_comnature, String cd_business, String card_type,
                                                        String cd_threecard_one, String cd_business_license,
                                                        String cd_organization, String cd_tax_administration,
                                                        String cd_comcreatime, String cd_company_profile, String email, String servicePhone) {
        // Forwards all 18 arguments in the same order, so a new form field has to go in the
        // matching position both here and in the data source call.
        return SourceFactory.create().applyDelear(uid, cd_comname, city, comaddr, conname, cd_phone, code, cd_comnature, cd_business, card_type,
                cd_threecard_one, cd_business_license, cd_organization, cd_tax_administration, cd_comcreatime, cd_company_profile, email, servicePhone);
    }

    public Observable<BaseResponse<String>> getPhoneCode(String contactno) {
        return SourceFactory.create().sendTemplateSMS(contactno);
    }

    public Observable<BaseResponse<List<String>>> upShopImage(String path) {
        return SourceFactory.create().upload_img(path);
    }
}
