/*
 * Empty marker interface for the message screen, adding nothing to BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view.message;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface MessageUiInterface extends BaseUiInterface {
}
