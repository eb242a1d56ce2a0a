/*
 * Collects a dealer application and hands it to ApplyDealerPresenter: company and contact text
 * fields, a phone verification code, a city, a company nature and a business scope, a registration
 * date, an email, an introduction and one or three licence images. The city, nature and scope come
 * back from other screens through onActivityResult. A chosen image is uploaded by the presenter,
 * which calls showImage with the stored path, and the slot recorded in type decides where that
 * path goes. sanzheng_type ("0" or "1") decides whether three images or one are required and which
 * image views show, and a successful applyDealer callback returns RESULT_OK and finishes.
 */
package com.talrevan.truckproject.main.sell.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.sell.ApplyDealerInterface;
import com.talrevan.truckproject.main.sell.ApplyDealerPresenter;
import com.talrevan.truckproject.main.sell.BussinessScopeActivity;
import com.talrevan.truckproject.main.sell.DatePickDialogUtil;
import com.talrevan.truckproject.utils.VerificationCodeTimer;
import com.talrevan.truckproject.utils.photo.PhotoUtils;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class ApplySellActivity extends BaseActivity implements ApplyDealerInterface {
    @BindView(R.id.apply_sell_et_company)
    EditText applySellEtCompany;
    @BindView(R.id.apply_sell_city)
    TextView applySellCity;
    @BindView(R.id.apply_sell_et_address)
    EditText applySellEtAddress;
    @BindView(R.id.apply_sell_et_name)
    EditText applySellEtName;
    @BindView(R.id.apply_sell_et_phone)
    EditText applySellEtPhone;
    @BindView(R.id.apply_sell_et_verification_code)
    EditText applySellEtVerificationCode;
    @BindView(R.id.apply_sell_type)
    TextView applySellType;
    @BindView(R.id.apply_sell_scope)
    TextView applySellScope;
    @BindView(R.id.apply_sell_documents_yes)
    TextView applySellDocumentsYes;
    @BindView(R.id.apply_sell_documents_no)
    TextView applySellDocumentsNo;
    @BindView(R.id.img1)
    SimpleDraweeView img1;
    @BindView(R.id.img2)
    SimpleDraweeView img2;
    @BindView(R.id.img3)
    SimpleDraweeView img3;
    @BindView(R.id.apply_sell_send)
    Button applySellSend;

    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_tax)
    TextView tvTax;

    @BindView(R.id.apply_sell_tv_hint)
    TextView applySellTvHint;
    @BindView(R.id.apply_sell_tv_company)
    TextView applySellTvCompany;
    @BindView(R.id.apply_sell_tv_address)
    TextView applySellTvAddress;
    @BindView(R.id.apply_sell_tv_name)
    TextView applySellTvName;
    @BindView(R.id.apply_sell_tv_phone)
    TextView applySellTvPhone;
    @BindView(R.id.apply_sell_tv_type)
    TextView applySellTvType;
    @BindView(R.id.apply_sell_tv_upload)
    TextView applySellTvUpload;
    @BindView(R.id.apply_sell_tv_city)
    TextView applySellTvCity;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.apply_sell_email)
    EditText applySellEmail;
    @BindView(R.id.tv_company_introduction)
    TextView tvCompanyIntroduction;
    @BindView(R.id.introduction)
    EditText introduction;
    @BindView(R.id.service_phone)
    EditText servicePhone;
    /**
     * Stays "" until a city is chosen, and the submit check treats "" as no city; once chosen it
     * holds the returned name with "市" appended.
     */
    private String city = "";
    /**
     * xingzhi_name and yewu_name are filled only from BussinessScopeActivity results (request
     * codes 3 and 4); "" means not chosen yet.
     */
    private String xingzhi_name = "";
    private String yewu_name = "";
    private String yaoqingma_type = "";
    /**
     * "0" requires three uploaded images and shows all image views; "1" requires one image and
     * hides img2 and img3. findViews sets it to "0" before any click can change it.
     */
    private String sanzheng_type = "";
    private String code = "";
    /**
     * Paths returned by the upload, one per image slot; they stay "" until showImage fills them,
     * and the submit check reads "" as not uploaded.
     */
    private String shopImagePath1 = "";
    private String shopImagePath2 = "";
    private String shopImagePath3 = "";
    private Bitmap photoImage1;
    private Bitmap photoImage2;
    private Bitmap photoImage3;
    private Uri photoUri1;
    private Uri photoUri2;
    private Uri photoUri3;
    private PhotoUtils photoUtils;
    private ApplyDealerPresenter presenter;
    /**
     * Only the cancel case reacts, with a toast; picking goes through Picker and onActivityResult,
     * so onPhotoResult has nothing to do here.
     */
    PhotoUtils.OnPhotoResultListener photoResultListener = new PhotoUtils.OnPhotoResultListener() {
        @Override
        public void onPhotoResult(Uri picUri) {
        }

        @Override
        public void onPhotoCancel() {
            toastShort("取消选择");
        }
    };
    private VerificationCodeTimer timer;
    @BindView(R.id.getCode)
    TextView getCode;
    private String registerTime;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.et_month)
    EditText etMonth;
    @BindView(R.id.et_day)
    EditText etDay;
    private String time;
    private DatePickDialogUtil datePicKDialog;
    private String email = "";
    /**
     * onActivityResult matches this value as a literal case 10, so the two must be changed
     * together.
     */
    private int REQUEST_CODE_CHOOSE_IMG = 10;
    /**
     * Which image slot ("1", "2" or "3") was tapped last; showImage reads it to place the upload
     * result. It is null until an image is tapped.
     */
    private String type;
    @BindView(R.id.tv_scope_of_business)
    TextView tvScopeOfBusiness;
    @BindView(R.id.tv_is_sanzheng)
    TextView tvIsSanzheng;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    /**
     * Set by showImage for any upload that finishes while sanzheng_type is "1"; the "1" branch of
     * the submit check requires it.
     */
    private String sanzhengImaPath;

    public static Intent createIntent(Context context) {
        return new Intent(context, ApplySellActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sell;
    }

    /**
     * Wires every click handler once when the views are bound; the activity starts in the "no"
     * state, which matches the visible img2, img3 and their labels.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        presenter = new ApplyDealerPresenter(this);
        photoUtils = new PhotoUtils(photoResultListener);
        applySellDocumentsYes.setSelected(false);
        applySellDocumentsNo.setSelected(true);
        sanzheng_type = "0";
        setTitles();
        subscribeClick(getCode, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String mobile = applySellEtPhone.getText().toString().trim();
                // Only the length is checked: a 10-digit entry gets the format toast and returns
                // before the timer, so no countdown starts.
                if (mobile.length() == 11) {
                    presenter.getPhoneCode(mobile);
                } else {
                    toastShort("手机号码格式错误");
                    return;
                }
                // A new timer is made for each accepted click, running 60000 ms in 1000 ms steps
                // (60 ticks) on the getCode view.
                timer = new VerificationCodeTimer(ApplySellActivity.this, getCode, 60000, 1000);
                timer.start();
            }
        });

        // The filter drops taps on an option that is already selected, so a repeated tap does not
        // reset the state or the views.
        RxView.clicks(applySellDocumentsYes).filter(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return !applySellDocumentsYes.isSelected();
            }
        }).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                applySellDocumentsYes.setSelected(true);
                applySellDocumentsNo.setSelected(false);
                sanzheng_type = "1";
                // Images use GONE, so they give up their space, while the labels use INVISIBLE and
                // keep their layout space.
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                tvOrganization.setVisibility(View.INVISIBLE);
                tvTax.setVisibility(View.INVISIBLE);

            }
        });
        RxView.clicks(applySellDocumentsNo).filter(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return !applySellDocumentsNo.isSelected();
            }
        }).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                applySellDocumentsYes.setSelected(false);
                applySellDocumentsNo.setSelected(true);
                sanzheng_type = "0";
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                tvOrganization.setVisibility(View.VISIBLE);
                tvTax.setVisibility(View.VISIBLE);
            }
        });


        subscribeClick(applySellCity, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The city result is recognised in onActivityResult by result code 1, not by this
                // request code 2.
                startActivityForResult(ChooseCityActivity.createIntent(getApplication()), 2);
            }
        });

        subscribeClick(applySellType, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The "18" and "19" arguments select what BussinessScopeActivity lists; request
                // codes 3 and 4 tell onActivityResult whether the answer is the nature or the
                // scope.
                startActivityForResult(BussinessScopeActivity.createIntent(getApplication(), "18"), 3);
            }
        });
        subscribeClick(applySellScope, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(BussinessScopeActivity.createIntent(getApplication(), "19"), 4);
            }
        });

        subscribeClick(img1, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each image tap records its slot before it opens the picker, set to one image
                // with no camera, so the later upload result lands in the right view.
                type = "1";
                Picker.from(ApplySellActivity.this)
                        .count(1)
                        .enableCamera(false)
                        .setEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE_IMG);
            }
        });
        subscribeClick(img2, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                type = "2";
                Picker.from(ApplySellActivity.this)
                        .count(1)
                        .enableCamera(false)
                        .setEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE_IMG);
            }
        });
        subscribeClick(img3, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                type = "3";
                Picker.from(ApplySellActivity.this)
                        .count(1)
                        .enableCamera(false)
                        .setEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE_IMG);
            }
        });

        subscribeClick(R.id.apply_sell_send, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The toast shows only when all three date parts are empty; otherwise the parts
                // are joined with "-", e.g. year "2015", month "6", day "3" give "2015-6-3".
                if (etYear.getText().toString().trim().length() <= 0 && etMonth.getText().toString().
                        trim().length() <= 0 && etDay.getText().toString().trim().length() <= 0) {

                    toastShort("注册时间不能为空");
                } else {
                    registerTime = etYear.getText().toString().trim() + "-" + etMonth.getText().
                            toString().trim() + "-" + etDay.getText().toString().trim();
                    // Checks run in order and only the first failing field shows a toast; nothing
                    // is sent until every branch passes.
                    if (applySellEtCompany.getText().toString().equals("")) {
                        toastShort("请输入公司名称");
                    } else if (applySellEmail.getText().toString().trim().length() == 0) {
                        toastShort("请选择公司邮箱");
                    } else if (introduction.getText().toString().trim().length() == 0) {
                        toastShort("公司介绍不能为空");
                    } else if (city.equals("")) {
                        toastShort("请选择公司所在城市");
                    } else if (applySellEtAddress.getText().toString().equals("")) {
                        toastShort("请输入公司的详细地址");
                    } else if (applySellEtName.getText().toString().equals("")) {
                        toastShort("请输入联系人姓名");
                    } else if (applySellEtPhone.getText().toString().equals("")) {
                        toastShort("请输入联系号码");
                    } else if (xingzhi_name.equals("")) {
                        toastShort("请输入公司性质");
                    } else if (yewu_name.equals("")) {
                        toastShort("请输入公司业务范围");
                    } else if (applySellEtVerificationCode.getText().toString().trim().equals("")) {
                        toastShort("请输入验证码");
                    } else {
                        // Image checks run after the text checks: mode "0" needs all three slot
                        // paths in order 1, 2, 3, and mode "1" needs only sanzhengImaPath.
                        if (sanzheng_type.equals("0")) {
                            if (shopImagePath1.equals("")) {
                                toastShort("请上传营业执照");
                                return;
                            } else if (shopImagePath2.equals("")) {
                                toastShort("请上传组织机构代码证");
                                return;
                            } else if (shopImagePath3.equals("")) {
                                toastShort("请上传税务登记表");
                                return;
                            }
                        }
                        if (sanzheng_type.equals("1")) {
                            if (sanzhengImaPath == null || sanzhengImaPath.equals("")) {
                                toastShort("请上传营业执照");
                                return;
                            }
                        }
                        if (introduction.getText().toString().trim().equals("")) {
                            toastShort("请填写公司介绍");
                            return;
                        }

                        System.out.println(applySellEtCompany.getText().toString() + "," + city + "," +
                                applySellEtAddress.getText().toString() + "," + applySellEtName
                                        .getText().toString() + "," + applySellEtPhone.getText()
                                        .toString() + "," + xingzhi_name + "," + yewu_name + "," +
                                sanzheng_type + "," + shopImagePath1 + "," + shopImagePath1 + "," +
                                shopImagePath2 + "," + shopImagePath3 + "," + registerTime +
                                "," + applySellEmail.getText().toString().trim() + "");
                        // Sends the collected values through the presenter; success comes back
                        // through applyDealer, which closes the screen.
                        presenter.ApplyDelear(applySellEtCompany.getText().toString(), city,
                                applySellEtAddress.getText().toString(), applySellEtName.getText()
                                        .toString(), applySellEtPhone.getText().toString(),
                                applySellEtVerificationCode.getText().toString(), xingzhi_name,
                                yewu_name, sanzheng_type, shopImagePath1, shopImagePath1, shopImagePath2,
                                shopImagePath3, registerTime, introduction.getText().toString(), applySellEmail.getText().toString().trim(), servicePhone.getText().toString().trim());
                    }

                }


            }
        });

    }

    @Override
    protected void init() {

    }

    /**
     * Puts a red asterisk in front of each required label and colours the asterisk inside the hint
     * text.
     */
    private void setTitles() {
        SpannableStringBuilder builder1 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder2 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder3 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder4 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder5 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder6 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder7 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder8 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder9 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder10 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder11 = new SpannableStringBuilder("*");
        SpannableStringBuilder builder12 = new SpannableStringBuilder("加*为必填项");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // The span covers only index 0 to 1, the asterisk; with SPAN_EXCLUSIVE_EXCLUSIVE the text
        // appended after it does not take the red colour.
        builder1.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder3.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder4.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder5.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder6.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder7.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder8.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder9.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder10.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder11.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // In "加*为必填项" the asterisk is the second character, so the span runs from 1 to 2.
        builder12.setSpan(redSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        applySellTvCompany.setText(builder1.append("公司名称"));
        applySellTvCity.setText(builder2.append("公司所在城市"));
        applySellTvAddress.setText(builder3.append("公司地址"));
        applySellTvName.setText(builder4.append("联系人"));
        applySellTvPhone.setText(builder5.append("联系人号码"));
        applySellTvType.setText(builder6.append("公司性质"));
        tvRegisterTime.setText(builder7.append("公司注册时间"));
        tvScopeOfBusiness.setText(builder8.append("业务范围"));
        tvEmail.setText(builder9.append("公司邮箱"));
        tvCompanyIntroduction.setText(builder10.append("公司介绍"));
        applySellTvUpload.setText(builder11.append("上传营业执照"));
        applySellTvHint.setText(builder12);
    }

    /**
     * Called by the presenter after a successful submission; the argument is ignored, and the
     * empty RESULT_OK intent tells the caller that the application was sent.
     */
    @Override
    public void applyDealer(String s) {
        toastShort("您的申请信息已提交,请耐心等待后台审核");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows the presenter's message about the code request as it is.
     */
    @Override
    public void getCode(String s) {
        toastShort(s);
    }

    /**
     * Called after an upload with the path the presenter received; the slot in type picks which
     * field and view take it.
     */
    @Override
    public void showImage(String path) {
        // In mode "1" any upload result is also kept as sanzhengImaPath, whatever slot was tapped.
        if (sanzheng_type.equals("1")) {
            sanzhengImaPath = path;
        }
        if (type.equals("1")) {
            shopImagePath1 = path;
            // The returned path is appended to a fixed host string to build the URI the view
            // loads.
            Uri uri = Uri.parse("https://img.example" + path);
            img1.setImageURI(uri);
        } else if (type.equals("2")) {
            shopImagePath2 = path;
            Uri uri = Uri.parse("https://img.example" + path);
            img2.setImageURI(uri);
        } else if (type.equals("3")) {
            shopImagePath3 = path;
            Uri uri = Uri.parse("https://img.example" + path);
            img3.setImageURI(uri);
        }
    }

    /**
     * Three independent checks follow, so one result can match more than one of them only if its
     * codes happen to fit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 照片的选取
        if (null != data) {
            // Image results count only with non-null data and RESULT_OK; the picker allows one
            // image, so only the first Uri is used.
            switch (requestCode) {
                case 10:
                    if (RESULT_OK == resultCode) {
                        List<Uri> result = PicturePickerUtils.obtainResult(data);
                        Log.i("picture", photoUtils.getAbsoluteImagePath(this, result.get(0)));
                        // Uploading the absolute file path starts the round trip that ends in
                        // showImage.
                        presenter.uploadImage(photoUtils.getAbsoluteImagePath(this, result.get(0)));
                    }
            }
        }

        // Any result with code 1 is read as a city whatever the request code, e.g. "cityname" "杭州"
        // gives city "杭州市" and the text shown.
        if (resultCode == 1) {
            city = data.getStringExtra("cityname") + "市";
            applySellCity.setText(city);
        }
        // Both pickers reply with result code 2, so the request code decides the field: 4 fills
        // yewu_name and the scope view, and 3 fills xingzhi_name and the type view.
        if ((requestCode == 4) && (resultCode == 2)) {
            yewu_name = data.getStringExtra("cuv_name");
            applySellScope.setText(data.getStringExtra("cuv_name"));
        }
        if ((requestCode == 3) && (resultCode == 2)) {
            xingzhi_name = data.getStringExtra("cuv_name");
            applySellType.setText(data.getStringExtra("cuv_name"));
        }
    }

    /**
     * Only hands off to the superclass; no timer or presenter teardown happens here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
