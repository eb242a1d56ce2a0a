/*
 * Binds OrderDetailActivity's view fields to the views with matching ids and clears them again on
 * unbind. Each lookup throws an exception naming the field when an id is missing or the view has
 * the wrong type. A layout change that drops one of these ids therefore breaks the activity at
 * bind time rather than later. unbind nulls every field the constructor set and may run only once
 * per binding.
 */
package com.talrevan.truckproject.main.me.view.order.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeat call is
   * detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error thrown when the id is absent or the
    // view is not an ImageButton.
    target.orderDetailBack = Utils.findRequiredViewAsType(source, R.id.order_detail_back, "field 'orderDetailBack'", ImageButton.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemRealPrice = Utils.findRequiredViewAsType(source, R.id.item_real_price, "field 'itemRealPrice'", TextView.class);
    target.itemGuidingPrice = Utils.findRequiredViewAsType(source, R.id.item_guiding_price, "field 'itemGuidingPrice'", TextView.class);
    target.detailTvPay = Utils.findRequiredViewAsType(source, R.id.detail_tv_pay, "field 'detailTvPay'", TextView.class);
    target.detailBtnPay = Utils.findRequiredViewAsType(source, R.id.detail_btn_pay, "field 'detailBtnPay'", Button.class);
    target.detailTvCheck = Utils.findRequiredViewAsType(source, R.id.detail_tv_check, "field 'detailTvCheck'", TextView.class);
    target.detailBtnCheck = Utils.findRequiredViewAsType(source, R.id.detail_btn_check, "field 'detailBtnCheck'", Button.class);
    target.detailTvEvaluate = Utils.findRequiredViewAsType(source, R.id.detail_tv_evaluate, "field 'detailTvEvaluate'", TextView.class);
    target.detailBtnEvaluate = Utils.findRequiredViewAsType(source, R.id.detail_btn_evaluate, "field 'detailBtnEvaluate'", Button.class);
    target.detailTvDone = Utils.findRequiredViewAsType(source, R.id.detail_tv_done, "field 'detailTvDone'", TextView.class);
    target.detailBtnDone = Utils.findRequiredViewAsType(source, R.id.detail_btn_done, "field 'detailBtnDone'", Button.class);
    target.detailBtnService = Utils.findRequiredViewAsType(source, R.id.detail_btn_service, "field 'detailBtnService'", Button.class);
    target.detailMap = Utils.findRequiredViewAsType(source, R.id.detail_map, "field 'detailMap'", MapView.class);
    // view1 to view3 are declared as plain View, so they are looked up without a type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.detailLlStatus = Utils.findRequiredViewAsType(source, R.id.detail_ll_status, "field 'detailLlStatus'", LinearLayout.class);
    target.picContainer = Utils.findRequiredViewAsType(source, R.id.pic_container, "field 'picContainer'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a later call fails the check above.
    this.target = null;

    // Clears the same twenty fields the constructor set, in the same order, so the activity no
    // longer holds these views.
    target.orderDetailBack = null;
    target.itemIvIcon = null;
    target.itemTvTitle = null;
    target.itemRealPrice = null;
    target.itemGuidingPrice = null;
    target.detailTvPay = null;
    target.detailBtnPay = null;
    target.detailTvCheck = null;
    target.detailBtnCheck = null;
    target.detailTvEvaluate = null;
    target.detailBtnEvaluate = null;
    target.detailTvDone = null;
    target.detailBtnDone = null;
    target.detailBtnService = null;
    target.detailMap = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.detailLlStatus = null;
    target.picContainer = null;
  }
}
