/*
 * Connects DeliveryActivity's view fields to the views in its layout using ButterKnife's helpers,
 * and clears them again on unbind. The one-argument constructor looks views up in the activity
 * window's decor view and delegates to the two-argument one. That constructor assigns each field
 * by resource id and expected class. unbind releases every view reference and the target, so the
 * activity no longer holds its views, and the binding cannot be used again after that.
 */
package com.talrevan.truckproject.main.me.view.delivery;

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

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  /**
   * Must run on the UI thread after the layout is set; otherwise the decor view holds none of
   * these ids and the lookups fail.
   */
  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field when the id is missing from source or its
    // view is not of the given class, so layout and field types must match.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.deliveryRecord = Utils.findRequiredViewAsType(source, R.id.delivery_record, "field 'deliveryRecord'", TextView.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemRealPrice = Utils.findRequiredViewAsType(source, R.id.item_real_price, "field 'itemRealPrice'", TextView.class);
    target.itemGuidingPrice = Utils.findRequiredViewAsType(source, R.id.item_guiding_price, "field 'itemGuidingPrice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.navigate1 = Utils.findRequiredViewAsType(source, R.id.navigate1, "field 'navigate1'", TextView.class);
    target.navigate2 = Utils.findRequiredViewAsType(source, R.id.navigate2, "field 'navigate2'", TextView.class);
    target.navigate3 = Utils.findRequiredViewAsType(source, R.id.navigate3, "field 'navigate3'", TextView.class);
    target.navigate4 = Utils.findRequiredViewAsType(source, R.id.navigate4, "field 'navigate4'", TextView.class);
    target.got = Utils.findRequiredViewAsType(source, R.id.got, "field 'got'", Button.class);
    target.goNow = Utils.findRequiredViewAsType(source, R.id.go_now, "field 'goNow'", TextView.class);
    target.arrive = Utils.findRequiredViewAsType(source, R.id.arrive, "field 'arrive'", TextView.class);
    target.hasDelivery = Utils.findRequiredViewAsType(source, R.id.has_delivery, "field 'hasDelivery'", LinearLayout.class);
    target.noDelivery = Utils.findRequiredViewAsType(source, R.id.no_delivery, "field 'noDelivery'", RelativeLayout.class);
    target.picContainer = Utils.findRequiredViewAsType(source, R.id.pic_container, "field 'picContainer'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here; a field left out would keep its view
    // referenced from the activity.
    target.back = null;
    target.deliveryRecord = null;
    target.itemIvIcon = null;
    target.itemTvTitle = null;
    target.itemRealPrice = null;
    target.itemGuidingPrice = null;
    target.name = null;
    target.phone = null;
    target.call = null;
    target.textView3 = null;
    target.address = null;
    target.navigate1 = null;
    target.navigate2 = null;
    target.navigate3 = null;
    target.navigate4 = null;
    target.got = null;
    target.goNow = null;
    target.arrive = null;
    target.hasDelivery = null;
    target.noDelivery = null;
    target.picContainer = null;
  }
}
