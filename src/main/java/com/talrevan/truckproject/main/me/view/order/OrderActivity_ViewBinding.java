/*
 * Connects the view fields of OrderActivity to the views in its layout. The constructor looks up
 * each id in a root view, checks that the view has the expected type, and assigns it to the
 * matching field. unbind clears all those fields, and it can run only once per binding.
 */
package com.talrevan.truckproject.main.me.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * With no root view given, it searches the whole window through its decor view.
   */
  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws, and the quoted field name appears in the
    // error message.
    target.orderBack = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'orderBack'", ImageButton.class);
    target.orderDueToPay = Utils.findRequiredViewAsType(source, R.id.order_due_to_pay, "field 'orderDueToPay'", TextView.class);
    target.orderReceivingGoods = Utils.findRequiredViewAsType(source, R.id.order_receiving_goods, "field 'orderReceivingGoods'", TextView.class);
    target.orderEvaluation = Utils.findRequiredViewAsType(source, R.id.order_evaluation, "field 'orderEvaluation'", TextView.class);
    target.orderAll = Utils.findRequiredViewAsType(source, R.id.order_all, "field 'orderAll'", TextView.class);
    target.orderContainer = Utils.findRequiredViewAsType(source, R.id.order_container, "field 'orderContainer'", FrameLayout.class);
    target.orderTriangle1 = Utils.findRequiredViewAsType(source, R.id.order_triangle1, "field 'orderTriangle1'", ImageView.class);
    target.orderTriangle2 = Utils.findRequiredViewAsType(source, R.id.order_triangle2, "field 'orderTriangle2'", ImageView.class);
    target.orderTriangle3 = Utils.findRequiredViewAsType(source, R.id.order_triangle3, "field 'orderTriangle3'", ImageView.class);
    target.orderTriangle4 = Utils.findRequiredViewAsType(source, R.id.order_triangle4, "field 'orderTriangle4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // The target is taken and cleared before the fields are nulled, so a second call to unbind
    // fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderBack = null;
    target.orderDueToPay = null;
    target.orderReceivingGoods = null;
    target.orderEvaluation = null;
    target.orderAll = null;
    target.orderContainer = null;
    target.orderTriangle1 = null;
    target.orderTriangle2 = null;
    target.orderTriangle3 = null;
    target.orderTriangle4 = null;
  }
}
