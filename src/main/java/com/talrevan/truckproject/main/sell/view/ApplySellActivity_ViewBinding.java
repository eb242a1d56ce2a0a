/*
 * Wires ApplySellActivity's view fields to the widgets of its layout, and later clears them. A
 * constructor looks up each resource id under a root view and assigns the typed widget straight
 * into the activity's package-visible field. unbind then sets every one of those fields back to
 * null and forgets the activity. The two steps pair up: bind once and unbind at most once. After
 * that, the activity's fields hold no widget references.
 */
package com.talrevan.truckproject.main.sell.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all bindings through one unbind
 * call.
 */
public class ApplySellActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null while bindings are live, and unbind sets it to null,
   * which is how a repeat call is detected.
   */
  private ApplySellActivity target;

  @UiThread
  public ApplySellActivity_ViewBinding(ApplySellActivity target) {
    // Uses the activity window's decor view as the search root, so every id is looked up across
    // the whole window. The window's content must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySellActivity_ViewBinding(ApplySellActivity target, View source) {
    // Stored first so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. If the view is absent
    // or of another type, Butter Knife throws IllegalStateException with the quoted field
    // description in its message, so a layout change that drops or retypes an id fails here at
    // bind time.
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    target.applySellTvCompany = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_company, "field 'applySellTvCompany'", TextView.class);
    target.applySellEtCompany = Utils.findRequiredViewAsType(source, R.id.apply_sell_et_company, "field 'applySellEtCompany'", EditText.class);
    target.applySellTvCity = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_city, "field 'applySellTvCity'", TextView.class);
    target.applySellCity = Utils.findRequiredViewAsType(source, R.id.apply_sell_city, "field 'applySellCity'", TextView.class);
    target.applySellTvAddress = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_address, "field 'applySellTvAddress'", TextView.class);
    target.applySellEtAddress = Utils.findRequiredViewAsType(source, R.id.apply_sell_et_address, "field 'applySellEtAddress'", EditText.class);
    target.applySellTvName = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_name, "field 'applySellTvName'", TextView.class);
    target.applySellEtName = Utils.findRequiredViewAsType(source, R.id.apply_sell_et_name, "field 'applySellEtName'", EditText.class);
    target.applySellTvPhone = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_phone, "field 'applySellTvPhone'", TextView.class);
    target.applySellEtPhone = Utils.findRequiredViewAsType(source, R.id.apply_sell_et_phone, "field 'applySellEtPhone'", EditText.class);
    target.applySellTvType = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_type, "field 'applySellTvType'", TextView.class);
    target.applySellType = Utils.findRequiredViewAsType(source, R.id.apply_sell_type, "field 'applySellType'", TextView.class);
    target.applySellScope = Utils.findRequiredViewAsType(source, R.id.apply_sell_scope, "field 'applySellScope'", TextView.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
    target.applySellEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.apply_sell_et_verification_code, "field 'applySellEtVerificationCode'", EditText.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
    target.applySellTvUpload = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_upload, "field 'applySellTvUpload'", TextView.class);
    target.applySellDocumentsYes = Utils.findRequiredViewAsType(source, R.id.apply_sell_documents_yes, "field 'applySellDocumentsYes'", TextView.class);
    target.applySellDocumentsNo = Utils.findRequiredViewAsType(source, R.id.apply_sell_documents_no, "field 'applySellDocumentsNo'", TextView.class);
    target.applySellTvHint = Utils.findRequiredViewAsType(source, R.id.apply_sell_tv_hint, "field 'applySellTvHint'", TextView.class);
    target.applySellSend = Utils.findRequiredViewAsType(source, R.id.apply_sell_send, "field 'applySellSend'", Button.class);
    // The three image slots are Fresco SimpleDraweeView widgets rather than plain ImageViews.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", SimpleDraweeView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", SimpleDraweeView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", SimpleDraweeView.class);
    target.applySellEmail = Utils.findRequiredViewAsType(source, R.id.apply_sell_email, "field 'applySellEmail'", EditText.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", EditText.class);
    target.tvScopeOfBusiness = Utils.findRequiredViewAsType(source, R.id.tv_scope_of_business, "field 'tvScopeOfBusiness'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    // The registration date is bound as three separate EditText fields rather than one widget.
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_company_introduction, "field 'tvCompanyIntroduction'", TextView.class);
    target.tvIsSanzheng = Utils.findRequiredViewAsType(source, R.id.tv_is_sanzheng, "field 'tvIsSanzheng'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's views are released.
    ApplySellActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. This list mirrors the
    // constructor one for one, so a field added there must be cleared here too.
    target.toolbar2 = null;
    target.applySellTvCompany = null;
    target.applySellEtCompany = null;
    target.applySellTvCity = null;
    target.applySellCity = null;
    target.applySellTvAddress = null;
    target.applySellEtAddress = null;
    target.applySellTvName = null;
    target.applySellEtName = null;
    target.applySellTvPhone = null;
    target.applySellEtPhone = null;
    target.applySellTvType = null;
    target.applySellType = null;
    target.applySellScope = null;
    target.getCode = null;
    target.applySellEtVerificationCode = null;
    target.introduction = null;
    target.applySellTvUpload = null;
    target.applySellDocumentsYes = null;
    target.applySellDocumentsNo = null;
    target.applySellTvHint = null;
    target.applySellSend = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.applySellEmail = null;
    target.servicePhone = null;
    target.tvScopeOfBusiness = null;
    target.tvRegisterTime = null;
    target.etYear = null;
    target.etMonth = null;
    target.etDay = null;
    target.tvEmail = null;
    target.tvCompanyIntroduction = null;
    target.tvIsSanzheng = null;
    target.tvOrganization = null;
    target.tvTax = null;
  }
}
