/*
 * Callbacks through which InformationCommitPresenter delivers the comment list, like results and
 * the reply to a posted comment to its view.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.base.BaseUiInterface;

import java.util.List;

public interface InformationCommitInterface extends BaseUiInterface {
    void getInforMationCommitData(List<InformationCommitBean> informationCommitBean);

    void informationZan(String result);

    void informationZanCancel(String result);

    void PingLun(String message);
}
