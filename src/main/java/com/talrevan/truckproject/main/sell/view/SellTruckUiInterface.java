/*
 * The callbacks the presenter uses to update a sell list screen: replace the rows, append a page,
 * or report a delete or shangxiajia result.
 */
package com.talrevan.truckproject.main.sell.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.data.bean.DelectCarBean;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;

import java.util.List;

public interface SellTruckUiInterface extends BaseUiInterface{
    void getData(List<MyTruckBean> list);
    void AddMore(List<MyTruckBean> list);
    void delect_car(DelectCarBean delectCarBean);
    void shangxiajia(DelectCarBean delectCarBean);
}
