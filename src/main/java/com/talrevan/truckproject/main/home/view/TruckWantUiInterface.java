/*
 * Callbacks a list screen implements: one replaces the shown WantTruckBean list, and the other
 * appends a further page to it.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.truckfind.WantTruckBean;

import java.util.List;

public interface TruckWantUiInterface extends BaseUiInterface{
    void getWnayTruckData(List<WantTruckBean>list);
    void getWnayTruckMoreData(List<WantTruckBean>list);
}
