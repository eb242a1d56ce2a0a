/*
 * Marks the apply-to-sell screen's UI contract, adding nothing to BaseUiInterface.
 */
package com.talrevan.truckproject.main.sell.view;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface ApplySellUiInterface extends BaseUiInterface{

}
