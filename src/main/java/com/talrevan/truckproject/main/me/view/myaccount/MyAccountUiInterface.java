/*
 * Empty marker interface for the account screen, adding nothing to BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface MyAccountUiInterface extends BaseUiInterface {
}
