/*
 * Contract for a screen that receives the full brand list from its presenter and shows it through
 * setItem.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;

import java.util.List;

public interface ChooseBrandUiInterface extends BaseUiInterface {

    void setItem(List<BrandBean> mBrandBean_List);
}
