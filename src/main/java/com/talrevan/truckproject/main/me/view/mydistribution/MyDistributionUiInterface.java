/*
 * Callbacks through which the distribution presenter delivers the QR code path and the person
 * count and income summary.
 */
package com.talrevan.truckproject.main.me.view.mydistribution;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.MyDistributionBean;

public interface MyDistributionUiInterface extends BaseUiInterface {
    void setQCode(String data);

    void setMyDistribution(MyDistributionBean data);
}
