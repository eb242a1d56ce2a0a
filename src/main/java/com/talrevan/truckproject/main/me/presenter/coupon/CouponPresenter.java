/*
 * Presenter for the coupon screen that passes the view to BasePresenter and keeps the copy it
 * returns; it sends no requests.
 */
package com.talrevan.truckproject.main.me.presenter.coupon;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.me.view.coupon.CouponUiInterface;

public class CouponPresenter extends BasePresenter<CouponUiInterface> {

    private CouponUiInterface uiInterface;
    public CouponPresenter(CouponUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = getUiInterface();
    }
}
