/*
 * Contract through which a screen receives a list of MyTruckBean records to display.
 */
package com.talrevan.truckproject.main.me.view.mytruck;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;

import java.util.List;

public interface MyTruckUiInterface extends BaseUiInterface{
    public void setMyTruckList(List<MyTruckBean> data);
}
