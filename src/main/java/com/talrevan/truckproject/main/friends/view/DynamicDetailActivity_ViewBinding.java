/*
 * Wires each view field of the detail activity to the view with the matching id in its layout, and
 * releases those references again. The one-argument constructor searches the activity's whole
 * window by passing its decor view to the two-argument one. That constructor stores the target and
 * fills nineteen fields in turn. Every lookup must succeed, so the layout has to contain each
 * listed id with a compatible view type. unbind works once: it forgets the target before nulling
 * the fields.
 */
package com.talrevan.truckproject.main.friends.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private DynamicDetailActivity target;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // The decor view is the root of the activity's window, so ids anywhere in its content are
    // found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the given
    // class, and the quoted text names the field in that error. A failure partway leaves the
    // earlier fields already assigned.
    target.detailPtr = Utils.findRequiredViewAsType(source, R.id.detail_ptr, "field 'detailPtr'", PtrFrameLayout.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    target.btnCommentSend = Utils.findRequiredViewAsType(source, R.id.btn_comment_send, "field 'btnCommentSend'", Button.class);
    target.detailReward = Utils.findRequiredViewAsType(source, R.id.detail_ib_reward, "field 'detailReward'", ImageButton.class);
    target.detailShare = Utils.findRequiredViewAsType(source, R.id.detail_ib_share, "field 'detailShare'", ImageButton.class);
    target.detailLike = Utils.findRequiredViewAsType(source, R.id.detail_ib_like, "field 'detailLike'", ImageButton.class);
    target.detailAvatar = Utils.findRequiredViewAsType(source, R.id.detail_avatar, "field 'detailAvatar'", SimpleDraweeView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailTime = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'detailTime'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", RelativeLayout.class);
    target.detailBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detailBack'", ImageButton.class);
    target.detailPics = Utils.findRequiredViewAsType(source, R.id.detail_pics, "field 'detailPics'", WarpLinearLayout.class);
    target.detailListContainer = Utils.findRequiredViewAsType(source, R.id.detail_list_container, "field 'detailListContainer'", LinearLayout.class);
    target.detailTvComment = Utils.findRequiredViewAsType(source, R.id.detail_tv_comment, "field 'detailTvComment'", TextView.class);
    target.detailTvReward = Utils.findRequiredViewAsType(source, R.id.detail_tv_reward, "field 'detailTvReward'", TextView.class);
    target.detailTvForward = Utils.findRequiredViewAsType(source, R.id.detail_tv_forward, "field 'detailTvForward'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call, or any call after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that any later unbind reaches the guard above.
    this.target = null;

    // Nulling every field drops the activity's references to its views; the activity must not use
    // these fields after unbind.
    target.detailPtr = null;
    target.etCommentContent = null;
    target.btnCommentSend = null;
    target.detailReward = null;
    target.detailShare = null;
    target.detailLike = null;
    target.detailAvatar = null;
    target.detailName = null;
    target.detailTime = null;
    target.detailContent = null;
    target.llComment = null;
    target.itemLl = null;
    target.detailBack = null;
    target.detailPics = null;
    target.detailListContainer = null;
    target.detailTvComment = null;
    target.detailTvReward = null;
    target.detailTvForward = null;
    target.scrollview = null;
  }
}
