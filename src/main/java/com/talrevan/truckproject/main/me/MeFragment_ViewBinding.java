/*
 * Connects a MeFragment to the views inside an inflated layout and later lets go of them. The
 * constructor finds each view by resource id inside source, casts it to the widget type expected,
 * and writes it straight into a field of the fragment. unbind then sets the same 31 fields back to
 * null. The two lists must stay in step: a field added to one must be added to the other. A
 * binding can be used once: after unbind, target is null and a second call throws.
 */
package com.talrevan.truckproject.main.me;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds it sees only unbind and need not know this
 * class.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null here means the views were already released.
   */
  private MeFragment target;

  /**
   * Must run on the main thread. Each lookup is required: if source has no view with the id,
   * ButterKnife throws IllegalStateException with the quoted field description in its message. If
   * the view is of another class, the cast fails the same way. So a layout change to an id or a
   * widget type shows up here at bind time, not later as a null.
   */
  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    // Stored first so unbind can find the fragment again; it also marks the binding as live.
    this.target = target;

    // Assignments run top to bottom, so if one lookup throws, the fields above it are already set
    // and the ones below stay untouched.
    target.meSetting = Utils.findRequiredViewAsType(source, R.id.me_setting, "field 'meSetting'", ImageButton.class);
    target.meMessage = Utils.findRequiredViewAsType(source, R.id.me_message, "field 'meMessage'", RelativeLayout.class);
    target.meMyTruck = Utils.findRequiredViewAsType(source, R.id.me_my_truck, "field 'meMyTruck'", TextView.class);
    target.meMyPublish = Utils.findRequiredViewAsType(source, R.id.me_my_publish, "field 'meMyPublish'", TextView.class);
    target.meMyAccount = Utils.findRequiredViewAsType(source, R.id.me_my_account, "field 'meMyAccount'", TextView.class);
    target.meMyDistribution = Utils.findRequiredViewAsType(source, R.id.me_my_distribution, "field 'meMyDistribution'", TextView.class);
    target.meMyBrowseHistory = Utils.findRequiredViewAsType(source, R.id.me_my_browse_history, "field 'meMyBrowseHistory'", TextView.class);
    target.meMyOrder = Utils.findRequiredViewAsType(source, R.id.me_my_order, "field 'meMyOrder'", RelativeLayout.class);
    target.meOwner = Utils.findRequiredViewAsType(source, R.id.me_owner, "field 'meOwner'", RelativeLayout.class);
    target.meSeller = Utils.findRequiredViewAsType(source, R.id.me_seller, "field 'meSeller'", RelativeLayout.class);
    target.mePoints = Utils.findRequiredViewAsType(source, R.id.me_points, "field 'mePoints'", RelativeLayout.class);
    target.meMyCoupon = Utils.findRequiredViewAsType(source, R.id.me_my_coupon, "field 'meMyCoupon'", RelativeLayout.class);
    target.meNavigate = Utils.findRequiredViewAsType(source, R.id.me_navigate, "field 'meNavigate'", RelativeLayout.class);
    target.meReceivingAddress = Utils.findRequiredViewAsType(source, R.id.me_receiving_address, "field 'meReceivingAddress'", RelativeLayout.class);
    target.meFeedback = Utils.findRequiredViewAsType(source, R.id.me_feedback, "field 'meFeedback'", RelativeLayout.class);
    target.meAboutUs = Utils.findRequiredViewAsType(source, R.id.me_about_us, "field 'meAboutUs'", RelativeLayout.class);
    target.meBtnLogin = Utils.findRequiredViewAsType(source, R.id.me_btn_login, "field 'meBtnLogin'", Button.class);
    target.meNotLogin = Utils.findRequiredViewAsType(source, R.id.me_not_login, "field 'meNotLogin'", RelativeLayout.class);
    // The layout must hold a SimpleDraweeView at this id; a plain ImageView there would fail the
    // cast when binding.
    target.meAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'meAvatar'", SimpleDraweeView.class);
    target.meName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'meName'", TextView.class);
    target.meSignature = Utils.findRequiredViewAsType(source, R.id.me_signature, "field 'meSignature'", TextView.class);
    target.meLogin = Utils.findRequiredViewAsType(source, R.id.me_login, "field 'meLogin'", RelativeLayout.class);
    target.me_send_car = Utils.findRequiredViewAsType(source, R.id.me_send_car, "field 'me_send_car'", RelativeLayout.class);
    target.me_send_car_ll = Utils.findRequiredViewAsType(source, R.id.me_send_car_ll, "field 'me_send_car_ll'", LinearLayout.class);
    target.me_send_car1 = Utils.findRequiredViewAsType(source, R.id.me_send_car1, "field 'me_send_car1'", RelativeLayout.class);
    target.me_send_car2 = Utils.findRequiredViewAsType(source, R.id.me_send_car2, "field 'me_send_car2'", RelativeLayout.class);
    // Field name and id differ here: the field send_car_image is filled from
    // R.id.me_send_car_image, so search by the id when tracing it in the layout.
    target.send_car_image = Utils.findRequiredViewAsType(source, R.id.me_send_car_image, "field 'send_car_image'", ImageView.class);
    target.meMission = Utils.findRequiredViewAsType(source, R.id.me_mission, "field 'meMission'", RelativeLayout.class);
    target.hasAuthenticated = Utils.findRequiredViewAsType(source, R.id.has_authenticated, "field 'hasAuthenticated'", TextView.class);
    target.isSeller = Utils.findRequiredViewAsType(source, R.id.is_seller, "field 'isSeller'", TextView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because this.target is cleared two lines down, and the fields below are
    // still reached through the copy.
    MeFragment target = this.target;
    // A second call would find null and throw, so each binding releases its views once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even while the rest of the method
    // runs.
    this.target = null;

    // Each field drops its view reference, so the view tree can be collected while the fragment
    // object lives on. From here on, code in the fragment that reads these fields sees null.
    target.meSetting = null;
    target.meMessage = null;
    target.meMyTruck = null;
    target.meMyPublish = null;
    target.meMyAccount = null;
    target.meMyDistribution = null;
    target.meMyBrowseHistory = null;
    target.meMyOrder = null;
    target.meOwner = null;
    target.meSeller = null;
    target.mePoints = null;
    target.meMyCoupon = null;
    target.meNavigate = null;
    target.meReceivingAddress = null;
    target.meFeedback = null;
    target.meAboutUs = null;
    target.meBtnLogin = null;
    target.meNotLogin = null;
    target.meAvatar = null;
    target.meName = null;
    target.meSignature = null;
    target.meLogin = null;
    target.me_send_car = null;
    target.me_send_car_ll = null;
    target.me_send_car1 = null;
    target.me_send_car2 = null;
    target.send_car_image = null;
    target.meMission = null;
    target.hasAuthenticated = null;
    target.isSeller = null;
    target.messageNum = null;
  }
}
