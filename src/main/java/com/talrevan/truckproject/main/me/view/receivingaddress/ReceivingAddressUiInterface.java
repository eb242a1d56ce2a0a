/*
 * Implemented by both address fragments, each of which turns the list passed to setAddressList
 * into its own adapter.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.AddressBean;

import java.util.List;

public interface ReceivingAddressUiInterface extends BaseUiInterface {

    void setAddressList(List<AddressBean> data);
}
