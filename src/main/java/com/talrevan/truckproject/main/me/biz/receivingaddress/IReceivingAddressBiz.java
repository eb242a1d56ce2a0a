/*
 * Sets out the requests for receiving addresses: list, acquiesce_in, add_site and eliminate.
 */
package com.talrevan.truckproject.main.me.biz.receivingaddress;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.AddressBean;

import java.util.List;

import rx.Observable;

public interface IReceivingAddressBiz {

    Observable<BaseResponse<List<AddressBean>>> address(String user_id);

    Observable<BaseResponse<String>> acquiesce_in(String user_id, String id);

    /**
     * The user id comes last here, while the other three methods take it first.
     */
    Observable<BaseResponse<String>> add_site(String username, String mobile, String province, String city, String district, String address, String uid);

    Observable<BaseResponse<String>> eliminate(String user_id, String id);
}
