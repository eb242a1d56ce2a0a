/*
 * Presenter for the distribution detail screen that keeps its own reference to the view and starts
 * no requests.
 */
package com.talrevan.truckproject.main.me.presenter.mydistribution;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.me.view.mydistribution.DistributionDetailUiInterface;

public class DistributionDetailPresenter extends BasePresenter<DistributionDetailUiInterface> {
    /**
     * A separate copy of the view given to the constructor, so subclasses in this package can
     * reach it without getUiInterface().
     */
    DistributionDetailUiInterface uiInterface;
    public DistributionDetailPresenter(DistributionDetailUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = uiInterface;
    }
}
