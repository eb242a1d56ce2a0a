/*
 * Connects each search result row's views to the fields of an AllGoodsHolder and clears them
 * again. The constructor finds all ten views by id inside the row view and assigns them. Unbind
 * nulls the same ten fields and may run only once per binding.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

public class SearchActivity$SearchAdapter$AllGoodsHolder_ViewBinding implements Unbinder {
  private SearchActivity.SearchAdapter.AllGoodsHolder target;

  @UiThread
  public SearchActivity$SearchAdapter$AllGoodsHolder_ViewBinding(
      SearchActivity.SearchAdapter.AllGoodsHolder target, View source) {
    // Held until unbind; null afterwards means the bindings are cleared.
    this.target = target;

    // Lookups search only the row view passed as source. A missing id or the wrong view class
    // makes the call throw with the quoted field name, so the item layout must contain all ten
    // ids.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.picContainer = Utils.findRequiredViewAsType(source, R.id.pic_container, "field 'picContainer'", WarpLinearLayout.class);
    target.itemRealPrice = Utils.findRequiredViewAsType(source, R.id.item_real_price, "field 'itemRealPrice'", TextView.class);
    target.itemGuidingPrice = Utils.findRequiredViewAsType(source, R.id.item_guiding_price, "field 'itemGuidingPrice'", TextView.class);
    target.editCar = Utils.findRequiredViewAsType(source, R.id.edit_car, "field 'editCar'", TextView.class);
    target.shangjiaCar = Utils.findRequiredViewAsType(source, R.id.shangjia_car, "field 'shangjiaCar'", TextView.class);
    target.xiajiaCar = Utils.findRequiredViewAsType(source, R.id.xiajia_car, "field 'xiajiaCar'", TextView.class);
    target.delectCar = Utils.findRequiredViewAsType(source, R.id.delect_car, "field 'delectCar'", TextView.class);
    target.search_item = Utils.findRequiredViewAsType(source, R.id.search_item, "field 'search_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity.SearchAdapter.AllGoodsHolder target = this.target;
    // A second unbind finds target null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the holder release its views; reads after this see null.
    target.pic = null;
    target.name = null;
    target.picContainer = null;
    target.itemRealPrice = null;
    target.itemGuidingPrice = null;
    target.editCar = null;
    target.shangjiaCar = null;
    target.xiajiaCar = null;
    target.delectCar = null;
    target.search_item = null;
  }
}
