/*
 * Looks up the detail screen's views by resource id and stores them in the activity's
 * package-visible fields, then clears those same fields on unbind. Construction does all the
 * lookups at once, so every listed id must exist in the layout with the stated widget type before
 * any field is used. Unbind must run once, after which the activity's view fields are null and
 * touching them throws NullPointerException.
 */
package com.talrevan.truckproject.main.truckdetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class TruckDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private TruckDetailActivity target;

  @UiThread
  public TruckDetailActivity_ViewBinding(TruckDetailActivity target) {
    // Uses the window's decor view as the search root, so it should be called after the activity's
    // content view is set, or the lookups will not find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruckDetailActivity_ViewBinding(TruckDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class; the quoted
    // text names the field in that error message.
    target.truckDetailBack = Utils.findRequiredViewAsType(source, R.id.truck_detail_back, "field 'truckDetailBack'", ImageButton.class);
    target.truckDetailLlDots = Utils.findRequiredViewAsType(source, R.id.truck_detail_ll_dots, "field 'truckDetailLlDots'", LinearLayout.class);
    target.truckDetailVp = Utils.findRequiredViewAsType(source, R.id.truck_detail_vp, "field 'truckDetailVp'", ViewPager.class);
    target.truckDetailTime = Utils.findRequiredViewAsType(source, R.id.truck_detail_time, "field 'truckDetailTime'", TextView.class);
    target.truckDetailRealPrice = Utils.findRequiredViewAsType(source, R.id.truck_detail_real_price, "field 'truckDetailRealPrice'", TextView.class);
    target.truckDetailGuidingPrice = Utils.findRequiredViewAsType(source, R.id.truck_detail_guiding_price, "field 'truckDetailGuidingPrice'", TextView.class);
    target.truckDetailStock = Utils.findRequiredViewAsType(source, R.id.truck_detail_stock, "field 'truckDetailStock'", TextView.class);
    target.truckDetailTejia = Utils.findRequiredViewAsType(source, R.id.truck_detail_tejia, "field 'truckDetailTejia'", TextView.class);
    target.truckDetailWuyou = Utils.findRequiredViewAsType(source, R.id.truck_detail_wuyou, "field 'truckDetailWuyou'", TextView.class);
    target.truckDetailBaozhang = Utils.findRequiredViewAsType(source, R.id.truck_detail_baozhang, "field 'truckDetailBaozhang'", TextView.class);
    target.truckDetailShouhou = Utils.findRequiredViewAsType(source, R.id.truck_detail_shouhou, "field 'truckDetailShouhou'", TextView.class);
    target.truckDetailSummary = Utils.findRequiredViewAsType(source, R.id.truck_detail_summary, "field 'truckDetailSummary'", TextView.class);
    target.truckDetailFenqi = Utils.findRequiredViewAsType(source, R.id.truck_detail_fenqi, "field 'truckDetailFenqi'", TextView.class);
    target.truckDetailBuy = Utils.findRequiredViewAsType(source, R.id.truck_detail_buy, "field 'truckDetailBuy'", TextView.class);
    target.detailItemContainer = Utils.findRequiredViewAsType(source, R.id.detail_item_container, "field 'detailItemContainer'", LinearLayout.class);
    target.truckDetailName = Utils.findRequiredViewAsType(source, R.id.truck_detail_name, "field 'truckDetailName'", TextView.class);
    target.detailCollect = Utils.findRequiredViewAsType(source, R.id.detail_collect, "field 'detailCollect'", ImageView.class);
    target.guessULike = Utils.findRequiredViewAsType(source, R.id.guess_u_like, "field 'guessULike'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckDetailActivity target = this.target;
    // Guards against unbinding twice, so callers must not call this a second time for one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the reference lets the activity be collected even if this binder object outlives
    // it.
    this.target = null;

    // Clears the same eighteen fields that the constructor assigned, so the activity no longer
    // holds views after teardown.
    target.truckDetailBack = null;
    target.truckDetailLlDots = null;
    target.truckDetailVp = null;
    target.truckDetailTime = null;
    target.truckDetailRealPrice = null;
    target.truckDetailGuidingPrice = null;
    target.truckDetailStock = null;
    target.truckDetailTejia = null;
    target.truckDetailWuyou = null;
    target.truckDetailBaozhang = null;
    target.truckDetailShouhou = null;
    target.truckDetailSummary = null;
    target.truckDetailFenqi = null;
    target.truckDetailBuy = null;
    target.detailItemContainer = null;
    target.truckDetailName = null;
    target.detailCollect = null;
    target.guessULike = null;
  }
}
