/*
 * Wires the publish-want screen's input and label views into fields of a PublishWantDetailActivity
 * and later releases them. Construction looks up each of the twenty-one views by id under a root
 * view and assigns it to the matching activity field. Unbind then nulls those same fields and
 * drops the target. Binding and unbinding must pair: bind once, unbind at most once, since a
 * second unbind throws.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class PublishWantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PublishWantDetailActivity target;

  @UiThread
  public PublishWantDetailActivity_ViewBinding(PublishWantDetailActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // content view can be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishWantDetailActivity_ViewBinding(PublishWantDetailActivity target, View source) {
    // Kept so unbind can reach the same activity and clear its fields.
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent under source or the view
    // is not of the given class, so a layout missing any of these ids cannot bind at all.
    target.publishWantBack = Utils.findRequiredViewAsType(source, R.id.publish_want_back, "field 'publishWantBack'", ImageButton.class);
    target.publishWantTvTitle = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_title, "field 'publishWantTvTitle'", TextView.class);
    target.publishWantEtTitle = Utils.findRequiredViewAsType(source, R.id.publish_want_et_title, "field 'publishWantEtTitle'", EditText.class);
    target.publishWantTvPrice = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_price, "field 'publishWantTvPrice'", TextView.class);
    target.publishWantEtPrice = Utils.findRequiredViewAsType(source, R.id.publish_want_et_price, "field 'publishWantEtPrice'", EditText.class);
    target.publishWantTvCount = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_count, "field 'publishWantTvCount'", TextView.class);
    target.publishWantEtCount = Utils.findRequiredViewAsType(source, R.id.publish_want_et_count, "field 'publishWantEtCount'", EditText.class);
    target.publishWantTvContact = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_contact, "field 'publishWantTvContact'", TextView.class);
    target.publishWantEtContact = Utils.findRequiredViewAsType(source, R.id.publish_want_et_contact, "field 'publishWantEtContact'", EditText.class);
    target.publishWantTvPhone = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_phone, "field 'publishWantTvPhone'", TextView.class);
    target.publishWantEtPhone = Utils.findRequiredViewAsType(source, R.id.publish_want_et_phone, "field 'publishWantEtPhone'", EditText.class);
    target.publishWantTvLocation = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_location, "field 'publishWantTvLocation'", TextView.class);
    target.publishWantTvCity = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_city, "field 'publishWantTvCity'", TextView.class);
    target.publishWantLocationDetail = Utils.findRequiredViewAsType(source, R.id.publish_want_location_detail, "field 'publishWantLocationDetail'", EditText.class);
    target.publishWantTvType = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_type, "field 'publishWantTvType'", TextView.class);
    target.publishWantTvBrand = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_brand, "field 'publishWantTvBrand'", TextView.class);
    target.publishWantTvYear = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_year, "field 'publishWantTvYear'", TextView.class);
    // This label and publishWantValidPeriod below are two distinct ids, both bound as TextView.
    target.publishWantTvValidPeriod = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_valid_period, "field 'publishWantTvValidPeriod'", TextView.class);
    target.publishWantEtRemarks = Utils.findRequiredViewAsType(source, R.id.publish_want_et_remarks, "field 'publishWantEtRemarks'", EditText.class);
    target.publishWantTvHint = Utils.findRequiredViewAsType(source, R.id.publish_want_tv_hint, "field 'publishWantTvHint'", TextView.class);
    target.publishWantValidPeriod = Utils.findRequiredViewAsType(source, R.id.publish_want_valid_period, "field 'publishWantValidPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishWantDetailActivity target = this.target;
    // Guards against a second unbind, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    // Nulling every field lets the activity drop its references to the view hierarchy; code that
    // reads these fields after unbind sees null.
    target.publishWantBack = null;
    target.publishWantTvTitle = null;
    target.publishWantEtTitle = null;
    target.publishWantTvPrice = null;
    target.publishWantEtPrice = null;
    target.publishWantTvCount = null;
    target.publishWantEtCount = null;
    target.publishWantTvContact = null;
    target.publishWantEtContact = null;
    target.publishWantTvPhone = null;
    target.publishWantEtPhone = null;
    target.publishWantTvLocation = null;
    target.publishWantTvCity = null;
    target.publishWantLocationDetail = null;
    target.publishWantTvType = null;
    target.publishWantTvBrand = null;
    target.publishWantTvYear = null;
    target.publishWantTvValidPeriod = null;
    target.publishWantEtRemarks = null;
    target.publishWantTvHint = null;
    target.publishWantValidPeriod = null;
  }
}
