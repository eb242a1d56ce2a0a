/*
 * Looks up each @BindView field of ConfirmBuyActivity by resource id, assigns the view, and clears
 * all of them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root it is given. Each lookup goes through
 * findRequiredViewAsType, which fails when the id is absent or the view has another type, and
 * names the field in the error. unbind works only once; a second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.talrevan.truckproject.main.me.view.order.duetopay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

public class ConfirmBuyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind and is null afterwards. A repeated unbind is
   * detected by checking this field.
   */
  private ConfirmBuyActivity target;

  @UiThread
  public ConfirmBuyActivity_ViewBinding(ConfirmBuyActivity target) {
    // Searches the whole window content, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBuyActivity_ViewBinding(ConfirmBuyActivity target, View source) {
    this.target = target;

    // Each line pairs a resource id, the quoted field name and the expected class. If a field's
    // type or the layout changes in ConfirmBuyActivity, the matching line here must change as
    // well.
    target.confirmBuyBack = Utils.findRequiredViewAsType(source, R.id.confirm_buy_back, "field 'confirmBuyBack'", ImageButton.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemRealPrice = Utils.findRequiredViewAsType(source, R.id.item_real_price, "field 'itemRealPrice'", TextView.class);
    target.itemGuidingPrice = Utils.findRequiredViewAsType(source, R.id.item_guiding_price, "field 'itemGuidingPrice'", TextView.class);
    target.confirmBuyNameAndPhone = Utils.findRequiredViewAsType(source, R.id.confirm_buy_name_and_phone, "field 'confirmBuyNameAndPhone'", TextView.class);
    target.confirmBuyAddress = Utils.findRequiredViewAsType(source, R.id.confirm_buy_address, "field 'confirmBuyAddress'", TextView.class);
    target.confirmBuyRlAddress = Utils.findRequiredViewAsType(source, R.id.confirm_buy_rl_address, "field 'confirmBuyRlAddress'", RelativeLayout.class);
    target.itemCouponMoney = Utils.findRequiredViewAsType(source, R.id.item_coupon_money, "field 'itemCouponMoney'", TextView.class);
    target.itemCouponAccount = Utils.findRequiredViewAsType(source, R.id.item_coupon_account, "field 'itemCouponAccount'", TextView.class);
    target.itemCouponEffectiveDates = Utils.findRequiredViewAsType(source, R.id.item_coupon_effective_dates, "field 'itemCouponEffectiveDates'", TextView.class);
    target.itemCouponLlCoupon = Utils.findRequiredViewAsType(source, R.id.item_coupon_ll_coupon, "field 'itemCouponLlCoupon'", LinearLayout.class);
    target.itemCouponPoints = Utils.findRequiredViewAsType(source, R.id.item_coupon_points, "field 'itemCouponPoints'", TextView.class);
    target.confirmBuyCoupon = Utils.findRequiredViewAsType(source, R.id.confirm_buy_coupon, "field 'confirmBuyCoupon'", RelativeLayout.class);
    target.tvOtherCoupon = Utils.findRequiredViewAsType(source, R.id.tv_other_coupon, "field 'tvOtherCoupon'", TextView.class);
    target.detailBtnService = Utils.findRequiredViewAsType(source, R.id.detail_btn_service, "field 'detailBtnService'", Button.class);
    target.itemCoupon = Utils.findRequiredViewAsType(source, R.id.item_coupon, "field 'itemCoupon'", RelativeLayout.class);
    target.picContainer = Utils.findRequiredViewAsType(source, R.id.pic_container, "field 'picContainer'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBuyActivity target = this.target;
    // The guard runs before anything is cleared, so a second unbind leaves the fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are released, which marks the bindings as cleared.
    this.target = null;

    // After unbind, every bound field in the activity reads as null, so any code that touches
    // these views afterwards gets a NullPointerException.
    target.confirmBuyBack = null;
    target.itemIvIcon = null;
    target.itemTvTitle = null;
    target.itemRealPrice = null;
    target.itemGuidingPrice = null;
    target.confirmBuyNameAndPhone = null;
    target.confirmBuyAddress = null;
    target.confirmBuyRlAddress = null;
    target.itemCouponMoney = null;
    target.itemCouponAccount = null;
    target.itemCouponEffectiveDates = null;
    target.itemCouponLlCoupon = null;
    target.itemCouponPoints = null;
    target.confirmBuyCoupon = null;
    target.tvOtherCoupon = null;
    target.detailBtnService = null;
    target.itemCoupon = null;
    target.picContainer = null;
  }
}
