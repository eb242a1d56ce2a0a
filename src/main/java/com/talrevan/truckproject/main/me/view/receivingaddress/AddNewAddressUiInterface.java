/*
 * View contract for the add-address screen; nothing beyond BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface AddNewAddressUiInterface extends BaseUiInterface{

}
