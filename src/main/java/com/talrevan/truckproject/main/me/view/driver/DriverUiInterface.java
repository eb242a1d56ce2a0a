/*
 * DriverActivity implements this so that DriverPresenter can hand it the submit result.
 */
package com.talrevan.truckproject.main.me.view.driver;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.WantDriverBean;

public interface DriverUiInterface extends BaseUiInterface {
    void setWantDriver(WantDriverBean data);
}
