/*
 * Form screen for posting a purchase request for a truck: the user fills text fields and picks a
 * city, production year, brand, vehicle type and validity date, then sends them through
 * PublishWantDetailPresenter. City, year and brand come back through startActivityForResult and
 * onActivityResult. The vehicle type arrives as an EventBus MessageEvent, so the activity
 * registers in findViews and unregisters in onDestroy. The send button checks the required fields
 * in a fixed order and stops at the first gap with a toast; only a full pass calls
 * presenter.QiuGou. The presenter's answer comes back through qiuGou, which shows the server
 * message and closes the screen.
 */
package com.talrevan.truckproject.main.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.sell.ChooseCarTypeActivity;
import com.talrevan.truckproject.main.sell.DatePickDialogUtil;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseBrandActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseProductionTimeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class PublishWantDetailActivity extends BaseActivity implements PublishWantDetailUiInterface {
    PublishWantDetailPresenter presenter;
    @BindView(R.id.publish_want_back)
    ImageButton publishWantBack;
    @BindView(R.id.publish_want_et_title)
    EditText publishWantEtTitle;
    @BindView(R.id.publish_want_et_price)
    EditText publishWantEtPrice;
    @BindView(R.id.publish_want_et_count)
    EditText publishWantEtCount;
    @BindView(R.id.publish_want_et_contact)
    EditText publishWantEtContact;
    @BindView(R.id.publish_want_et_phone)
    EditText publishWantEtPhone;
    @BindView(R.id.publish_want_tv_city)
    TextView publishWantTvCity;
    @BindView(R.id.publish_want_location_detail)
    EditText publishWantLocationDetail;
    @BindView(R.id.publish_want_tv_year)
    TextView publishWantTvYear;
    @BindView(R.id.publish_want_tv_brand)
    TextView publishWantTvBrand;
    @BindView(R.id.publish_want_et_remarks)
    EditText publishWantEtRemarks;
    @BindView(R.id.publish_want_tv_valid_period)
    TextView publishWantTvValidPeriod;
    @BindView(R.id.publish_want_tv_title)
    TextView publishWantTvTitle;
    @BindView(R.id.publish_want_tv_price)
    TextView publishWantTvPrice;
    @BindView(R.id.publish_want_tv_count)
    TextView publishWantTvCount;
    @BindView(R.id.publish_want_tv_contact)
    TextView publishWantTvContact;
    @BindView(R.id.publish_want_tv_location)
    TextView publishWantTvLocation;
    @BindView(R.id.publish_want_valid_period)
    TextView publishWantValidPeriod;
    @BindView(R.id.publish_want_tv_hint)
    TextView publishWantTvHint;
    @BindView(R.id.publish_want_tv_type)
    TextView publishWantTvType;
    @BindView(R.id.publish_want_tv_phone)
    TextView publishWantTvPhone;
    /**
     * Request codes let onActivityResult tell which picker has returned.
     */
    private static final int CHOOSE_CITY = 1;
    private final int CHOOSE_YEAR = 2;
    private final int CHOOSE_BRAND = 3;
    /**
     * A new dialog helper is created on each tap of the validity field.
     */
    private DatePickDialogUtil datePicKDialog;
    /**
     * Initial value handed to each new date picker dialog.
     */
    private String time = "";
    /**
     * Chosen city with 市 appended. The send check tests this field, so an empty string means no
     * city was picked.
     */
    private String city = "";
    /**
     * Set only when the date dialog confirms a date, and required before sending.
     */
    private boolean choose_valid_period = false;
    /**
     * Request values filled in by the pickers. Each stays null until its picker returns, and
     * sending does not check any of them.
     */
    private String brand_name;
    private String type_id;
    private String val_year;
    private String type_name;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PublishWantDetailActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_want_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Registering here lets onMessageEvent receive the vehicle type chosen in a later screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        presenter = new PublishWantDetailPresenter(this);
        subscribeClick(publishWantBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(publishWantTvCity, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The chosen city comes back in onActivityResult under CHOOSE_CITY.
                startActivityForResult(ChooseCityActivity.createIntent(PublishWantDetailActivity.this), CHOOSE_CITY);
            }
        });

        subscribeClick(publishWantTvYear, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChooseProductionTimeActivity.createIntent(PublishWantDetailActivity.this), CHOOSE_YEAR);
            }
        });
        //选择品牌【使用的卖车界面的选择品牌】
        subscribeClick(publishWantTvBrand, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChooseBrandActivity.createIntent(getApplication()), CHOOSE_BRAND);
            }
        });

        //选择车辆类型
        subscribeClick(publishWantTvType, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Request code 4 has no case in onActivityResult; the chosen type is delivered
                // through onMessageEvent instead.
                startActivityForResult(TruckTypeFirstLevelActivity.createIntent(getApplication()), 4);
            }
        });

        subscribeClick(publishWantTvValidPeriod, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                datePicKDialog = new DatePickDialogUtil(PublishWantDetailActivity.this, time);
                datePicKDialog.dateTimePicKDialog(publishWantTvValidPeriod);
                // Confirming a date marks the period as chosen and shows the date in the TextView,
                // which is where the request later reads it.
                datePicKDialog.setOnDateChangedListener(new DatePickDialogUtil.OnConfirmListener() {
                    @Override
                    public void onConfirm(String date) {
                        choose_valid_period = true;
                        publishWantTvValidPeriod.setText(date);
                    }
                });
            }
        });

        subscribeClick(R.id.publish_want_btn_send, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each branch shows one toast and stops, so the user only sees the first missing
                // field.
                if (publishWantEtTitle.getText().toString().equals("")) {
                    toastShort("请输入求购的标题");
                } else if (publishWantEtPrice.getText().toString().equals("")) {
                    toastShort("请输入求购的价格");
                } else if (publishWantEtCount.getText().toString().equals("")) {
                    toastShort("请输入求购的数量");
                } else if (publishWantEtContact.getText().toString().equals("")) {
                    toastShort("请输入联系人");
                } else if (publishWantEtPhone.getText().toString().equals("")) {
                    toastShort("请输入联系电话");
                } else if (publishWantEtPhone.getText().toString().trim().length() != 11) {
                    toastShort("手机号码格式错误,请重新输入");
                } else if (city.equals("")) {
                    toastShort("请选择交易城市");
                } else if (publishWantLocationDetail.getText().toString().trim().equals("")) {
                    toastShort("请选择详细地址");
                } else if (!choose_valid_period) {
                    toastShort("请选择求购信息有效期");
                } else {
                    // Writes the submitted values, joined by commas, to standard output.
                    System.out.println(
                            publishWantEtTitle.getText().toString() + ","
                                    + publishWantEtPrice.getText().toString() + ","
                                    + publishWantEtCount.getText().toString() + ","
                                    + publishWantEtContact.getText().toString() + ","
                                    + publishWantEtPhone.getText().toString() + ","
                                    + city + ","
                                    + publishWantLocationDetail.getText().toString() + ","
                                    + type_id + ","
                                    + brand_name + ","
                                    + val_year + ","
                                    + publishWantEtRemarks.getText().toString() + ","
                                    + publishWantTvValidPeriod.getText().toString());

                    // Type, brand and year are passed as they are and may be null, since none of
                    // them is validated. The city is read back from the TextView, which holds the
                    // same text as the city field.
                    presenter.QiuGou(
                            publishWantEtTitle.getText().toString(),
                            publishWantEtPrice.getText().toString(),
                            publishWantEtCount.getText().toString(),
                            publishWantEtContact.getText().toString(),
                            publishWantEtPhone.getText().toString(),
                            publishWantTvCity.getText().toString().trim(),
                            publishWantLocationDetail.getText().toString(),
                            type_name,
                            brand_name,
                            val_year,
                            publishWantEtRemarks.getText().toString(),
                            publishWantTvValidPeriod.getText().toString());
                }

            }
        });
    }

    @Override
    protected void init() {
        // Only the labels need setting up at start; every picker value is filled in later by a
        // callback.
        setDetailTitles();
    }

    //给必填项标题加红色星号
    private void setDetailTitles() {
        // Each label gets its own builder because append changes the builder it is called on; the
        // span covers index 0 to 1, which is just the star.
        SpannableStringBuilder span1 = new SpannableStringBuilder("*");
        span1.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder span2 = new SpannableStringBuilder("*");
        span2.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder span3 = new SpannableStringBuilder("*");
        span3.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder span4 = new SpannableStringBuilder("*");
        span4.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder span5 = new SpannableStringBuilder("*");
        span5.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder span6 = new SpannableStringBuilder("*");
        span6.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder span7 = new SpannableStringBuilder("*");
        span7.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //备注
        SpannableStringBuilder span8 = new SpannableStringBuilder("加*为必填项");
        // Index 1 to 2 is the * inside the hint text, so only that character turns red.
        span8.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加标题前的注释
        publishWantTvTitle.setText(span1.append(" 标题"));//求购标题
        publishWantTvPrice.setText(span2.append(" 求购价格"));//求购价格
        publishWantTvCount.setText(span3.append(" 求购数量"));//求购数量
        publishWantTvContact.setText(span4.append(" 联系人"));//联系人
        publishWantTvPhone.setText(span5.append(" 联系电话"));//联系电话
        publishWantTvLocation.setText(span6.append(" 期望交易地点"));//交易地点
        publishWantValidPeriod.setText(span7.append(" 求购信息有效期"));//有效期
        publishWantTvHint.setText(span8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent leaves every field unchanged. resultCode is not checked, so any returned
        // Intent is applied.
        if (data != null) {
            switch (requestCode) {
                //选择城市
                case CHOOSE_CITY:
                    // Appends 市 to the returned name; for example, 杭州 becomes 杭州市 in both the
                    // field and the label.
                    city = data.getStringExtra(Cnst.CITY_NAME) + "市";
                    publishWantTvCity.setText(city);
                    break;
                //选择生产年份
                case CHOOSE_YEAR:
                    // The label shows show_year, while the request sends the separate val extra.
                    String show_year = data.getStringExtra("show_year");
                    publishWantTvYear.setText(show_year);
                    val_year = data.getStringExtra("val");
                    break;
                //选择品牌
                case CHOOSE_BRAND:
                    // The returned brand is both shown and sent as the brand name.
                    brand_name = data.getStringExtra("czm_value");
                    publishWantTvBrand.setText(brand_name);
                    break;
                default:
                    break;
            }
        }
    }

    //求购发布结果
    @Override
    public void qiuGou(QiuGouBean qiuGouBean) {
        // Shows the server message and closes the form whatever the result was.
        toastShort(qiuGouBean.getRes());
        finish();
    }

    //接收车型选择列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCarTypeActivity.MessageEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the view can be updated directly.
        // ct_id is a comma list whose last part becomes type_id: 3,17,42 gives 42, and a value
        // with no comma is kept whole.
        publishWantTvType.setText(event.typeName);
        String [] split = event.ct_id.split(",");
        type_name = event.typeName;
        type_id = split[split.length-1];
    }

    @Override
    protected void onDestroy() {
        // Unregisters so that EventBus stops delivering type events to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
