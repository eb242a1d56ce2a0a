/*
 * Settings screen view contract that adds nothing to BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view.setting;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface SettingUiInterface extends BaseUiInterface {
}
