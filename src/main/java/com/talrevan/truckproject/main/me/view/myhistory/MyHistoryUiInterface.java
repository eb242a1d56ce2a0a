/*
 * Screen contract for the history view; it adds nothing to BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view.myhistory;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface MyHistoryUiInterface extends BaseUiInterface {
}
