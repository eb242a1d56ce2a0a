/*
 * Contract for a view that receives a list of home car entries from its presenter through setItem.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.HomeBean;

import java.util.List;

public interface BottomFragmentUiInterface extends BaseUiInterface {

    void setItem(List<HomeBean.CarListBean> carList);
}
