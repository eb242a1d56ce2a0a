/*
 * Binds the views of SellCarUpLoadCarActivity's layout to the activity's fields and later clears
 * them. A constructor looks up each view by resource id under a source view and assigns it to the
 * matching field of the target. unbind() sets the same fields back to null. The binding holds the
 * target only between construction and unbind, so unbind works once and a second call throws.
 * Every lookup fails at bind time if its id is missing or its view has the wrong type, so no field
 * is left silently null.
 */
package com.talrevan.truckproject.main.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

public class SellCarUpLoadCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind(), and that null marks the
   * bindings as already cleared.
   */
  private SellCarUpLoadCarActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's content view must already be set, or the required lookups below throw.
   */
  @UiThread
  public SellCarUpLoadCarActivity_ViewBinding(SellCarUpLoadCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field in one pass. Each lookup searches under source, so any view or window root
   * that contains the layout can be passed.
   */
  @UiThread
  public SellCarUpLoadCarActivity_ViewBinding(SellCarUpLoadCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view cannot
    // be cast to the given class. The quoted field text is used only to build that error message.
    target.addAddressBack = Utils.findRequiredViewAsType(source, R.id.add_address_back, "field 'addAddressBack'", ImageView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    // The view is not cast, so any view type at this id is accepted. The same holds for zhuanImg
    // and guaImg below.
    target.zhengImg = Utils.findRequiredView(source, R.id.zheng_img, "field 'zhengImg'");
    target.fragmentZheng = Utils.findRequiredViewAsType(source, R.id.fragment_zheng, "field 'fragmentZheng'", RelativeLayout.class);
    target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
    target.zhuanImg = Utils.findRequiredView(source, R.id.zhuan_img, "field 'zhuanImg'");
    target.fragmentZhuan = Utils.findRequiredViewAsType(source, R.id.fragment_zhuan, "field 'fragmentZhuan'", RelativeLayout.class);
    target.tvGua = Utils.findRequiredViewAsType(source, R.id.tv_gua, "field 'tvGua'", TextView.class);
    target.guaImg = Utils.findRequiredView(source, R.id.gua_img, "field 'guaImg'");
    target.fragmentGua = Utils.findRequiredViewAsType(source, R.id.fragment_gua, "field 'fragmentGua'", RelativeLayout.class);
    // The lookup only checks for FrameLayout, so a subclass at this id also passes.
    target.informationFrame = Utils.findRequiredViewAsType(source, R.id.information_frame, "field 'informationFrame'", FrameLayout.class);
    target.uploadcarAddPic = Utils.findRequiredViewAsType(source, R.id.uploadcar_add_pic, "field 'uploadcarAddPic'", ImageButton.class);
    // The cast is to the project's own WarpLinearLayout. The layout must declare exactly that
    // class (or a subclass) at this id, or binding throws.
    target.uploadcarLlPics = Utils.findRequiredViewAsType(source, R.id.uploadcar_ll_pics, "field 'uploadcarLlPics'", WarpLinearLayout.class);
    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", EditText.class);
    target.goodIntro = Utils.findRequiredViewAsType(source, R.id.good_intro, "field 'goodIntro'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", RelativeLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", RelativeLayout.class);
    // etYear and etMonth are cast only to TextView. Any TextView subclass at these ids, EditText
    // included, passes.
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextView.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", RelativeLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", RelativeLayout.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.platform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'platform'", RelativeLayout.class);
    target.tvDrive = Utils.findRequiredViewAsType(source, R.id.tv_drive, "field 'tvDrive'", TextView.class);
    target.drive = Utils.findRequiredViewAsType(source, R.id.drive, "field 'drive'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", RelativeLayout.class);
    target.etHorsepower = Utils.findRequiredViewAsType(source, R.id.et_horsepower, "field 'etHorsepower'", EditText.class);
    target.enginePower = Utils.findRequiredViewAsType(source, R.id.engine_power, "field 'enginePower'", RelativeLayout.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", RelativeLayout.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", RelativeLayout.class);
    // uploadZheng, uploadZhuan and uploadGua are all checked as LinearLayout. A change of
    // container type in the layout must be matched in the field type and here.
    target.uploadZheng = Utils.findRequiredViewAsType(source, R.id.upload_zheng, "field 'uploadZheng'", LinearLayout.class);
    target.tvEmissionStandard = Utils.findRequiredViewAsType(source, R.id.tv_emission_standard, "field 'tvEmissionStandard'", TextView.class);
    target.emissionStandard = Utils.findRequiredViewAsType(source, R.id.emission_standard, "field 'emissionStandard'", RelativeLayout.class);
    target.tvChassis = Utils.findRequiredViewAsType(source, R.id.tv_chassis, "field 'tvChassis'", TextView.class);
    target.chassis = Utils.findRequiredViewAsType(source, R.id.chassis, "field 'chassis'", RelativeLayout.class);
    target.tvShangzhuang = Utils.findRequiredViewAsType(source, R.id.tv_shangzhuang, "field 'tvShangzhuang'", TextView.class);
    target.shangzhuang = Utils.findRequiredViewAsType(source, R.id.shangzhuang, "field 'shangzhuang'", RelativeLayout.class);
    target.uploadZhuan = Utils.findRequiredViewAsType(source, R.id.upload_zhuan, "field 'uploadZhuan'", LinearLayout.class);
    target.tvAxisNumber = Utils.findRequiredViewAsType(source, R.id.tv_axis_number, "field 'tvAxisNumber'", TextView.class);
    target.axisNumber = Utils.findRequiredViewAsType(source, R.id.axis_number, "field 'axisNumber'", RelativeLayout.class);
    target.tvGuaFactory = Utils.findRequiredViewAsType(source, R.id.tv_gua_factory, "field 'tvGuaFactory'", TextView.class);
    target.guaFactory = Utils.findRequiredViewAsType(source, R.id.gua_factory, "field 'guaFactory'", RelativeLayout.class);
    target.uploadGua = Utils.findRequiredViewAsType(source, R.id.upload_gua, "field 'uploadGua'", LinearLayout.class);
    // The last three lookups are TextViews. If a new view is added to the activity, it needs a
    // lookup here and a matching null in unbind().
    target.sureAdd = Utils.findRequiredViewAsType(source, R.id.sure_add, "field 'sureAdd'", TextView.class);
    target.fenqiYes = Utils.findRequiredViewAsType(source, R.id.fenqi_yes, "field 'fenqiYes'", TextView.class);
    target.fenqiNo = Utils.findRequiredViewAsType(source, R.id.fenqi_no, "field 'fenqiNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so the field can be cleared before the views are released.
    SellCarUpLoadCarActivity target = this.target;
    // A second unbind, or unbind on a binding whose target is already cleared, fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared first, so a repeated call fails at the check above even though the
    // view fields are still being nulled.
    this.target = null;

    // Nulls the fields in the same order they were bound. Any field bound in the constructor but
    // left out here keeps its view reference after unbind.
    target.addAddressBack = null;
    target.tvZheng = null;
    target.zhengImg = null;
    target.fragmentZheng = null;
    target.tvZhuan = null;
    target.zhuanImg = null;
    target.fragmentZhuan = null;
    target.tvGua = null;
    target.guaImg = null;
    target.fragmentGua = null;
    target.informationFrame = null;
    target.uploadcarAddPic = null;
    target.uploadcarLlPics = null;
    target.goodTitle = null;
    target.goodIntro = null;
    target.tvType = null;
    target.type = null;
    target.tvColor = null;
    target.color = null;
    target.etYear = null;
    target.etMonth = null;
    target.date = null;
    target.tvCity = null;
    target.city = null;
    target.etStock = null;
    target.etPrice = null;
    target.price = null;
    target.tvBrand = null;
    target.brand = null;
    target.tvPlatform = null;
    target.platform = null;
    target.tvDrive = null;
    target.drive = null;
    target.tvVersion = null;
    target.version = null;
    target.etHorsepower = null;
    target.enginePower = null;
    target.etSize = null;
    target.size = null;
    target.etVolume = null;
    target.volume = null;
    target.uploadZheng = null;
    target.tvEmissionStandard = null;
    target.emissionStandard = null;
    target.tvChassis = null;
    target.chassis = null;
    target.tvShangzhuang = null;
    target.shangzhuang = null;
    target.uploadZhuan = null;
    target.tvAxisNumber = null;
    target.axisNumber = null;
    target.tvGuaFactory = null;
    target.guaFactory = null;
    target.uploadGua = null;
    target.sureAdd = null;
    target.fenqiYes = null;
    // After this line none of the bound fields refer to a view, so the activity must not touch
    // them until it is bound again.
    target.fenqiNo = null;
  }
}
