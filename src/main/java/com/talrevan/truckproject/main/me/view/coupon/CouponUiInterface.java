/*
 * View contract for the coupon screen, adding nothing to BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view.coupon;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface CouponUiInterface extends BaseUiInterface{
}
