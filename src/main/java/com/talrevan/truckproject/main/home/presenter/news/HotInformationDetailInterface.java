/*
 * Callbacks through which the presenter gives the view the loaded detail and the server's messages
 * for praise, collect and their cancellations.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface HotInformationDetailInterface extends BaseUiInterface {
    void getInformationDetail(InforMationDetailBean inforMationDetailBean);

    void informationZan(String message);

    void informationZanCancel(String message);

    void informationCollect(String message);

    void informationCollectCancel(String message);
}
