/*
 * Presenter for the sell-truck screen that stores its UI interface through BasePresenter and
 * creates a SellTruckBiz, which has no methods, so it sends no requests.
 */
package com.talrevan.truckproject.main.sell.presenter;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.sell.biz.SellTruckBiz;
import com.talrevan.truckproject.main.sell.view.SellTruckUiInterface;

public class SellTruckPresenter extends BasePresenter<SellTruckUiInterface>{

    private SellTruckUiInterface uiInterface=getUiInterface();
    private SellTruckBiz biz = new SellTruckBiz();

    protected SellTruckPresenter(SellTruckUiInterface uiInterface) {
        super(uiInterface);
    }
}
