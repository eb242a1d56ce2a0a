/*
 * UI callbacks for the delivery screen; DeliveryActivity implements them to show a job and switch
 * between its steps.
 */
package com.talrevan.truckproject.main.me.view.delivery;

import com.amap.api.services.core.AMapException;
import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.DeliveryBean;

public interface DeliveryUiInterface extends BaseUiInterface {

    void setMission(DeliveryBean bean) throws AMapException;

    void getMission(String co_id);

    void hasTaken();

    void hasArrived();
}
