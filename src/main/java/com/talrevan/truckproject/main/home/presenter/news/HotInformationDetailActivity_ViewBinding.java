/*
 * ButterKnife binding for the detail activity's @BindView fields. The constructor looks up each id
 * in the source view, which defaults to the window's decor view, and assigns it to the matching
 * field. findRequiredViewAsType throws if a view is missing or has the wrong type, and the "field
 * '...'" text names the field in that error. unbind nulls every field and drops the target.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;

public class HotInformationDetailActivity_ViewBinding implements Unbinder {
  private HotInformationDetailActivity target;

  @UiThread
  public HotInformationDetailActivity_ViewBinding(HotInformationDetailActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotInformationDetailActivity_ViewBinding(HotInformationDetailActivity target,
      View source) {
    this.target = target;

    // Each string is used only in the exception message when this lookup fails.
    target.toCollect = Utils.findRequiredViewAsType(source, R.id.to_collect, "field 'toCollect'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.text, "field 'tv'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.toComment = Utils.findRequiredViewAsType(source, R.id.to_comment, "field 'toComment'", LinearLayout.class);
    target.toZan = Utils.findRequiredViewAsType(source, R.id.to_zan, "field 'toZan'", ImageView.class);
    target.zanCount = Utils.findRequiredViewAsType(source, R.id.zan_count, "field 'zanCount'", TextView.class);
    target.activityHotInformationDetail = Utils.findRequiredViewAsType(source, R.id.activity_hot_information_detail, "field 'activityHotInformationDetail'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotInformationDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first call, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toCollect = null;
    target.tv = null;
    target.commentCount = null;
    target.toComment = null;
    target.toZan = null;
    target.zanCount = null;
    target.activityHotInformationDetail = null;
    target.img = null;
    target.title = null;
    target.back = null;
  }
}
