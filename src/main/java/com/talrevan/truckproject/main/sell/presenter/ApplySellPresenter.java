/*
 * Presenter for the apply-to-sell screen that only passes its UI interface to BasePresenter and
 * defines no actions.
 */
package com.talrevan.truckproject.main.sell.presenter;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.sell.view.ApplySellUiInterface;

public class ApplySellPresenter extends BasePresenter<ApplySellUiInterface> {

    /**
     * Field initializers run after super(uiInterface) returns, so this reads getUiInterface() once
     * the base constructor has finished.
     */
    private ApplySellUiInterface uiInterface=getUiInterface();

    protected ApplySellPresenter(ApplySellUiInterface uiInterface) {
        super(uiInterface);
    }
}
