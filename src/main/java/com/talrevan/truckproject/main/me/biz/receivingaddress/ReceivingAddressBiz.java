/*
 * Carries out IReceivingAddressBiz by passing each request to SourceFactory.create() with its
 * arguments in declared order. It keeps no fields, so the four requests share no state here.
 */
package com.talrevan.truckproject.main.me.biz.receivingaddress;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.AddressBean;

import java.util.List;

import rx.Observable;

public class ReceivingAddressBiz implements IReceivingAddressBiz {
    @Override
    public Observable<BaseResponse<List<AddressBean>>> address(String user_id) {
        // Returns a BaseResponse wrapping a List of AddressBean.
        return SourceFactory.create().address(user_id);
    }

    @Override
    public Observable<BaseResponse<String>> acquiesce_in(String user_id, String id) {
        // Forwards user_id then id.
        return SourceFactory.create().acquiesce_in(user_id, id);
    }

    @Override
    public Observable<BaseResponse<String>> add_site(String username, String mobile, String province, String city, String district, String address, String uid) {
        // All seven are Strings passed positionally, with uid last; a reordering would still
        // compile yet send fields to the wrong slots.
        return SourceFactory.create().add_site(username, mobile, province, city, district, address, uid);
    }

    @Override
    public Observable<BaseResponse<String>> eliminate(String user_id, String id) {
        // Forwards user_id then id, like acquiesce_in.
        return SourceFactory.create().eliminate(user_id, id);
    }
}
