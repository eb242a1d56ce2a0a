/*
 * Callbacks the points presenter uses to hand back sign-in messages, the loaded points data and
 * exchange results.
 */
package com.talrevan.truckproject.main.me.view.integration;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;

public interface IntegrationUiInterface extends BaseUiInterface {
    void sign(String msg);

    void setMyIntegration(IntegrationBean data);

    void exchange(String data);
}
