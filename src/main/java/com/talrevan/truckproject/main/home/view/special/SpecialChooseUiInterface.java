/*
 * Callback through which a presenter hands a screen the list of items to choose from.
 */
package com.talrevan.truckproject.main.home.view.special;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.SpecialChooseBean;

import java.util.List;

public interface SpecialChooseUiInterface extends BaseUiInterface {
    void showSpecialTruckList(List<SpecialChooseBean> data);
}
