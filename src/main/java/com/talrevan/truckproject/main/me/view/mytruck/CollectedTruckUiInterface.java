/*
 * Contract through which a screen receives a list of collected trucks, which may be null, to
 * display.
 */
package com.talrevan.truckproject.main.me.view.mytruck;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.CollectedTruckBean;

import java.util.List;

public interface CollectedTruckUiInterface extends BaseUiInterface{
    public void setCollectedTruckList(List<CollectedTruckBean> data);
}
