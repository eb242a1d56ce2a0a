/*
 * View contract extending BaseUiInterface with two callbacks that each receive a
 * HotInformationBean from a presenter.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface HotInformationInterface extends BaseUiInterface {
    void getInformationData(HotInformationBean hotInformationBean);

    void getMore(HotInformationBean hotInformationBean);


}
