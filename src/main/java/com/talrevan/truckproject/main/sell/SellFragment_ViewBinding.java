/*
 * Binds the views of a SellFragment's layout into the fragment's fields using ButterKnife, and
 * clears them again. The constructor finds fifteen views by id in the source view and casts each
 * one to the field's type. unbind sets every one of those fields and the stored target to null.
 * The calls must come in order: construct once, then unbind once, because a second unbind throws.
 */
package com.talrevan.truckproject.main.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class SellFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment's fields. It is null once unbind has run, and that
   * null is how a repeated unbind is detected.
   */
  private SellFragment target;

  @UiThread
  public SellFragment_ViewBinding(SellFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the source view or the view is not of the
    // given class. The quoted text names the field in that error.
    target.sellToolbar = Utils.findRequiredViewAsType(source, R.id.sell_toolbar, "field 'sellToolbar'", Toolbar.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", TextView.class);
    target.wantSellCar = Utils.findRequiredViewAsType(source, R.id.wantSellCar, "field 'wantSellCar'", RelativeLayout.class);
    target.shenheIng = Utils.findRequiredViewAsType(source, R.id.shenhe_ing, "field 'shenheIng'", RelativeLayout.class);
    target.sellChecking = Utils.findRequiredViewAsType(source, R.id.sell_checking, "field 'sellChecking'", TextView.class);
    target.sellNotPassed = Utils.findRequiredViewAsType(source, R.id.sell_not_passed, "field 'sellNotPassed'", TextView.class);
    target.sellSelling = Utils.findRequiredViewAsType(source, R.id.sell_selling, "field 'sellSelling'", TextView.class);
    target.sellSelled = Utils.findRequiredViewAsType(source, R.id.sell_selled, "field 'sellSelled'", TextView.class);
    target.sellTriangle1 = Utils.findRequiredViewAsType(source, R.id.sell_triangle1, "field 'sellTriangle1'", ImageView.class);
    target.sellTriangle2 = Utils.findRequiredViewAsType(source, R.id.sell_triangle2, "field 'sellTriangle2'", ImageView.class);
    target.sellTriangle3 = Utils.findRequiredViewAsType(source, R.id.sell_triangle3, "field 'sellTriangle3'", ImageView.class);
    target.sellTriangle4 = Utils.findRequiredViewAsType(source, R.id.sell_triangle4, "field 'sellTriangle4'", ImageView.class);
    target.uploadCar = Utils.findRequiredViewAsType(source, R.id.upload_car, "field 'uploadCar'", LinearLayout.class);
    target.sellContainer = Utils.findRequiredViewAsType(source, R.id.sell_container, "field 'sellContainer'", FrameLayout.class);
    target.CanSellCar = Utils.findRequiredViewAsType(source, R.id.CanSellCar, "field 'CanSellCar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellFragment target = this.target;
    // A local copy is checked, so calling unbind a second time fails with this exception rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    // Nulling each bound field lets the fragment drop its view references after its view is gone.
    target.sellToolbar = null;
    target.btnSell = null;
    target.wantSellCar = null;
    target.shenheIng = null;
    target.sellChecking = null;
    target.sellNotPassed = null;
    target.sellSelling = null;
    target.sellSelled = null;
    target.sellTriangle1 = null;
    target.sellTriangle2 = null;
    target.sellTriangle3 = null;
    target.sellTriangle4 = null;
    target.uploadCar = null;
    target.sellContainer = null;
    target.CanSellCar = null;
  }
}
