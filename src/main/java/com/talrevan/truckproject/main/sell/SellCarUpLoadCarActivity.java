/*
 * Runs a form for listing a truck for sale, or for editing a listing, and submits it through
 * PublishCarPresenter. findViews reads the uid and creates the presenter. If the intent carries a
 * "not_pass" MyTruckBean, findViews prefills the form with initEdit and labels the button for
 * editing; init later checks that label to decide whether to open on the "zheng" category, so
 * findViews must run first. Picker screens report back through onActivityResult by request code,
 * the vehicle type arrives as an EventBus event, and uploaded image paths come back through
 * showImage. The cms_* fields are the shared state: pickers and text boxes fill them, swiftType
 * clears the ones that belong to other categories, and the submit handler checks them before
 * clickSure sends them.
 */
package com.talrevan.truckproject.main.sell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseAxisNumberActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseBrandActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseChassisActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseColorActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseDriveActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseEmissionStandardActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseGuaFactoryActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChoosePlatformActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseShangzhuangActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.ChooseVersionActivity;
import com.talrevan.truckproject.utils.photo.PhotoUtils;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * Implements PublishCarInterface so the presenter can report image uploads, submit results and
 * upload failures back to this screen.
 */
public class SellCarUpLoadCarActivity extends BaseActivity implements PublishCarInterface {

    @BindView(R.id.add_address_back)
    ImageView addAddressBack;
    @BindView(R.id.uploadcar_ll_pics)
    WarpLinearLayout uploadcarLlPics;
    @BindView(R.id.uploadcar_add_pic)
    ImageButton uploadcarAddPic;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.type)
    RelativeLayout type;
    @BindView(R.id.good_title)
    EditText goodTitle;
    @BindView(R.id.good_intro)
    EditText goodIntro;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.color)
    RelativeLayout color;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.brand)
    RelativeLayout brand;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.platform)
    RelativeLayout platform;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.version)
    RelativeLayout version;
    @BindView(R.id.tv_drive)
    TextView tvDrive;
    @BindView(R.id.drive)
    RelativeLayout drive;
    @BindView(R.id.et_horsepower)
    EditText etHorsepower;
    @BindView(R.id.engine_power)
    RelativeLayout enginePower;
    @BindView(R.id.et_volume)
    EditText etVolume;
    @BindView(R.id.volume)
    RelativeLayout volume;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.size)
    RelativeLayout size;
    @BindView(R.id.tv_gua)
    TextView tvGua;
    /**
     * fragmentZheng, fragmentZhuan and fragmentGua are the three category tabs; init wires them to
     * swiftType.
     */
    @BindView(R.id.fragment_gua)
    RelativeLayout fragmentGua;
    @BindView(R.id.gua_factory)
    RelativeLayout guaFactory;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.fragment_zheng)
    RelativeLayout fragmentZheng;
    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.fragment_zhuan)
    RelativeLayout fragmentZhuan;
    @BindView(R.id.tv_emission_standard)
    TextView tvEmissionStandard;
    @BindView(R.id.emission_standard)
    RelativeLayout emissionStandard;
    @BindView(R.id.tv_chassis)
    TextView tvChassis;
    @BindView(R.id.chassis)
    RelativeLayout chassis;
    @BindView(R.id.tv_shangzhuang)
    TextView tvShangzhuang;
    @BindView(R.id.shangzhuang)
    RelativeLayout shangzhuang;
    @BindView(R.id.tv_axis_number)
    TextView tvAxisNumber;
    @BindView(R.id.axis_number)
    RelativeLayout axisNumber;
    @BindView(R.id.tv_gua_factory)
    TextView tvGuaFactory;
    /**
     * fenqiYes and fenqiNo act as a two-way choice. Only one is selected at a time, and
     * cms_if_aging mirrors it as "1" or "0".
     */
    @BindView(R.id.fenqi_yes)
    TextView fenqiYes;
    @BindView(R.id.fenqi_no)
    TextView fenqiNo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.city)
    RelativeLayout city;
    @BindView(R.id.et_stock)
    EditText etStock;
    @BindView(R.id.price)
    RelativeLayout price;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.date)
    RelativeLayout date;
    /**
     * Year and month are TextViews here, not EditTexts. The submit handler joins them into
     * cms_leavefactory_time.
     */
    @BindView(R.id.et_year)
    TextView etYear;
    @BindView(R.id.et_month)
    TextView etMonth;
    @BindView(R.id.sure_add)
    TextView sureAdd;
    /**
     * zhengImg, zhuanImg and guaImg are the tab indicators; swiftType shows exactly one of them.
     */
    @BindView(R.id.zheng_img)
    View zhengImg;
    /**
     * uploadZheng, uploadZhuan and uploadGua hold each category's own fields; swiftType makes
     * exactly one of them visible.
     */
    @BindView(R.id.upload_zheng)
    LinearLayout uploadZheng;
    @BindView(R.id.zhuan_img)
    View zhuanImg;
    @BindView(R.id.upload_zhuan)
    LinearLayout uploadZhuan;
    @BindView(R.id.gua_img)
    View guaImg;
    @BindView(R.id.upload_gua)
    LinearLayout uploadGua;
    @BindView(R.id.information_frame)
    FrameLayout informationFrame;

    /**
     * The returned intent carries no "not_pass" extra, so a screen opened through it starts in add
     * mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SellCarUpLoadCarActivity.class);
    }

    private String TAG = SellCarUpLoadCarActivity.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_car_up_load_car;
    }

    /**
     * Created in findViews with this activity as its callback target. It uploads images and sends
     * the add or edit request.
     */
    private PublishCarPresenter presenter;//车辆发布
    /**
     * Used only to resolve picked image Uris to file paths in onActivityResult.
     */
    private PhotoUtils photoUtils;//选择图片
    private Bitmap photoImage;
    private Uri photoUri;
    /**
     * Paths of images already uploaded, in the order they were added. It starts null and is
     * created on the first image, either in showImageCase or in initEdit.
     */
    private List<String> pics;//图片集合
    /**
     * Reused across submits; clickSure empties it before joining pics into it.
     */
    private StringBuilder imagePath = new StringBuilder();//图片路径数组
    /**
     * Counts images added through the picker. It caps picking at 9 and goes down when one of those
     * previews is deleted.
     */
    private int imgNum = 0;//已添加图片数量
    /**
     * Set once a request has been sent; it is cleared only by uploadFailed.
     */
    private boolean has_upload = false;//防止多重提交
    /**
     * Must differ from the picker codes used below (1, 3 to 8, 10 to 12 and 666) so the image
     * branch in onActivityResult never catches their results.
     */
    private int REQUEST_CODE_CHOOSE_IMG = 123;//图片选择请求码
    /**
     * The cms_* strings hold the values that are sent. For picked fields, null means nothing has
     * been chosen yet, and the submit checks rely on that.
     */
    String cms_deploy_mess;//车辆配置描述
    String cms_fac_price;//车辆价格
    String cms_nventory;//车辆库存
    String cms_leavefactory_time;//车辆出厂日期
    String cms_effluent_standard;//排放标准
    String cms_size;//尺寸
    String cms_square_size;//方量
    String cms_horsepower;//马力
    String cms_name;//车辆名称
    String cms_ctpid;//车辆类型id
    String cms_city;//城市
    String cms_underpan_name;//底盘名称
    String cms_updress_name;//上装名称
    String cms_caid_name;//驱动
    String cms_cbname;//品牌
    private String cms_img;//图片
    String cms_color_name;//颜色名称
    String cms_platform_name;//平台
    String cms_versions_name;//版本
    String cms_camname;//轴数
    String cms_gua_factory;//挂车厂家
    /**
     * "1" for yes and "0" for no. findViews sets it to "0" and selects the no option.
     */
    String cms_if_aging;//是否分期
    /**
     * Category code set by swiftType: "2" for zheng, "1" for zhuan and "3" for gua. The switch
     * statements in initEdit and in the submit handler branch on these values.
     */
    String type_name;//车型
    /**
     * Set only when the screen opens in edit mode. clickSure reads its cms_id when it sends the
     * edit request.
     */
    private MyTruckBean bean;//编辑数据集合

    /**
     * Joins every entry of pics with a trailing comma; for example, ["a.jpg","b.jpg"] becomes
     * "a.jpg,b.jpg,". It then sends the add or edit request, but only if none is already in
     * flight.
     */
    private void clickSure() {
        // Clearing first stops a retry after uploadFailed from repeating the paths joined on the
        // previous attempt.
        imagePath.setLength(0);
        for (int i = 0; i < pics.size(); i++) {
            imagePath.append(pics.get(i) + ",");
        }
        // Blocks double taps. The flag stays set until uploadFailed clears it, and on success the
        // screen finishes instead.
        if (!has_upload) {
            has_upload = true;
            // Greys the button to show it is disabled; uploadFailed restores the truck_basic
            // background and white text.
            sureAdd.setBackgroundResource(R.color.md_grey_500);
            sureAdd.setTextColor(Color.GRAY);
            // The label set in findViews picks the mode. It reads the edit label only when a bean
            // was supplied, so bean is non-null on this branch.
            if (sureAdd.getText().toString().trim().equals("确认修改")) {
                presenter.editTruck(bean.getCms_id(), type_name, imagePath.toString(), cms_name,
                        cms_deploy_mess, cms_color_name, cms_leavefactory_time, cms_nventory,
                        cms_city, cms_ctpid, cms_fac_price, cms_cbname, cms_platform_name,
                        cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower,
                        cms_effluent_standard, cms_underpan_name, cms_updress_name, cms_camname,
                        cms_gua_factory, cms_if_aging);
            } else {
                System.out.println(uid + "," + type_name + "," + imagePath.toString() + "," + cms_name + ","
                        + cms_deploy_mess + "," + cms_color_name + "," + cms_leavefactory_time + "," + cms_nventory + ","
                        + cms_city + "," + cms_ctpid + "," + cms_fac_price + "," + cms_cbname + "," + cms_platform_name + ","
                        + cms_versions_name + "," + cms_square_size + "," + cms_size + "," + cms_caid_name + "," + cms_horsepower + ","
                        + cms_effluent_standard + "," + cms_underpan_name + "," + cms_updress_name + "," + cms_camname + ","
                        + cms_gua_factory + "," + cms_if_aging);
                // The argument order matches editTruck, except the first argument is the user's
                // uid instead of the listing's cms_id.
                presenter.uploadTruck(uid, type_name, imagePath.toString(), cms_name,
                        cms_deploy_mess, cms_color_name, cms_leavefactory_time, cms_nventory,
                        cms_city, cms_ctpid, cms_fac_price, cms_cbname, cms_platform_name,
                        cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower,
                        cms_effluent_standard, cms_underpan_name, cms_updress_name, cms_camname,
                        cms_gua_factory, cms_if_aging);
            }
        }
    }

    /**
     * 车辆编辑
     */
    private void initEdit(MyTruckBean bean) {
        // Fills the form and the cms_* fields from an existing listing. The stored image list is
        // split on commas; because split drops trailing empty strings, "a.jpg,b.jpg," yields two
        // paths.
        if (bean != null) {
            cms_img = bean.getCms_img();
            //车辆图片
            String[] imgs = cms_img.split(",");
            // Reuses the existing list if one exists, so prefilled paths replace anything already
            // held.
            if (pics == null) {
                pics = new ArrayList<>();
            } else {
                pics.clear();
            }
            // The field assignments below are inside this loop, so they run once per image with
            // the same values. split always returns at least one element, so they run even when
            // cms_img is empty.
            for (final String imgUrl : imgs) {
                pics.add(imgUrl);
                // Inflates against the gallery for correct layout params without attaching, then
                // adds the view at index 0. The last path in the string therefore ends up first on
                // screen.
                final View v = LayoutInflater.from(this).inflate(R.layout.item_pic, uploadcarLlPics, false);
                SimpleDraweeView pic = (SimpleDraweeView) v.findViewById(R.id.pic);
                // The stored value is only a path, so a fixed host prefix is added to build the
                // URI that SimpleDraweeView loads.
                pic.setImageURI("https://img.example" + imgUrl);
                ImageView delete = (ImageView) v.findViewById(R.id.pic_delete);
                uploadcarLlPics.addView(v, 0);
                // Removes the path by value along with its preview. imgNum is left unchanged
                // because prefilled images were never counted in it.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pics.remove(imgUrl);
                        uploadcarLlPics.removeView(v);
                    }
                });
                //车辆类型id
                type_name = bean.getFirst_typeid();
                //车辆名称
                goodTitle.setText(bean.getCms_name());
                cms_name = bean.getCms_name();
                //配置描述
                goodIntro.setText(bean.getCms_deploy_mess());
                cms_deploy_mess = bean.getCms_deploy_mess();
                //车辆类型id
                cms_ctpid = bean.getCms_ctpid();
                //车辆颜色
                cms_color_name = bean.getCms_color_name();
                tvColor.setText(bean.getCms_color_name());
                //车辆出厂日期
                String[] s = bean.getCms_leavefactory_time().split("-");
                // Expects the same "year-month" form the submit handler builds. Text before the
                // first dash goes to the year and the next part to the month; a value with no dash
                // makes s[1] throw ArrayIndexOutOfBoundsException.
                etYear.setText(s[0]);
                etMonth.setText(s[1]);
                cms_leavefactory_time = bean.getCms_leavefactory_time();
                //车辆所在城市
                tvCity.setText(bean.getCms_city());
                cms_city = bean.getCms_city();
                //车辆库存量
                etStock.setText(bean.getCms_nventory());
                cms_nventory = bean.getCms_nventory();
                //车辆价格
                etPrice.setText(bean.getCms_fac_price());
                cms_fac_price = bean.getCms_fac_price();
                // swiftType must run before the category fields are set, because it resets tvType
                // to the prompt and nulls other categories' fields. Setting values first would let
                // it overwrite the type label.
                switch (type_name) {
                    case "2":
                        swiftType("zheng");
                        //车辆类型
                        tvType.setText(bean.getLast_typename());
                        //车辆品牌
                        cms_cbname = bean.getCms_cbname();
                        tvBrand.setText(bean.getCms_cbname());
                        //车辆平台
                        cms_platform_name = bean.getCms_platform_name();
                        tvPlatform.setText(bean.getCms_platform_name());
                        //驱动
                        cms_caid_name = bean.getCms_caid_name();
                        tvDrive.setText(bean.getCms_caid_name());
                        //车辆版本
                        cms_versions_name = bean.getCms_versions_name();
                        tvVersion.setText(bean.getCms_versions_name());
                        //车辆马力
                        cms_horsepower = bean.getCms_horsepower();
                        etHorsepower.setText(bean.getCms_horsepower());
                        //车辆尺寸
                        cms_size = bean.getCms_size();
                        etSize.setText(bean.getCms_size());
                        //车辆方量
                        cms_square_size = bean.getCms_square_size();
                        etVolume.setText(bean.getCms_square_size());
                        break;
                    case "3":
                        swiftType("gua");
                        //车辆类型
                        tvType.setText(bean.getLast_typename());
                        //挂车工厂
                        cms_gua_factory = bean.getCms_gua_factory();
                        tvGuaFactory.setText(bean.getCms_gua_factory());
                        //挂车轴数
                        cms_camname = bean.getCms_camname();
                        tvAxisNumber.setText(bean.getCms_camname());
                        break;
                    case "1":
                        swiftType("zhuan");
                        //车辆类型
                        tvType.setText(bean.getLast_typename());
                        //排放标准
                        cms_effluent_standard = bean.getCms_effluent_standard();
                        tvEmissionStandard.setText(bean.getCms_effluent_standard());
                        //车辆上装
                        cms_updress_name = bean.getCms_updress_name();
                        tvShangzhuang.setText(bean.getCms_updress_name());
                        //底盘
                        cms_underpan_name = bean.getCms_underpan_name();
                        tvChassis.setText(bean.getCms_underpan_name());
                        break;
                }
            }
        }
    }

    /**
     * Read from SpUtils in findViews, with "" when nothing is stored. It is sent as the owner of a
     * new listing.
     */
    private String uid;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // photoUtils has to exist before any picker result arrives, because onActivityResult calls
        // it for every image.
        setPhotoUtil();
        //注册EventBus
        EventBus.getDefault().register(this);
        uid = (String) SpUtils.get("uid", "");
        presenter = new PublishCarPresenter(this);
        final Intent intent = getIntent();
        // The presence of the "not_pass" extra alone selects edit mode. The button label set in
        // each branch is what clickSure and init test later.
        if (intent.getSerializableExtra("not_pass") != null) {
            bean = (MyTruckBean) intent.getSerializableExtra("not_pass");
            initEdit(bean);
            sureAdd.setText("确认修改");
        } else {
            sureAdd.setText("确认添加");
        }
        // Installment defaults to no, both visually and in cms_if_aging, for new and edited
        // listings alike.
        fenqiYes.setSelected(false);
        fenqiNo.setSelected(true);
        cms_if_aging = "0";
        // Limits the picker to the slots left out of 9. For example, with 3 images added it asks
        // for at most 6 more, and once imgNum reaches 9 it only shows a toast. Results return
        // under REQUEST_CODE_CHOOSE_IMG.
        subscribeClick(uploadcarAddPic, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (imgNum < 9) {
                    Picker.from(SellCarUpLoadCarActivity.this)
                            //剩余可选张数
                            .count(9 - imgNum)
                            //不显示拍照入口
                            .enableCamera(false)
                            //设置图片加载引擎
                            .setEngine(new GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE_IMG);
                } else {
                    toastShort("上传图片数量已达上限");
                }
            }
        });
        // Passes the current category code as the intent action. The chosen type comes back as a
        // ChooseCarTypeActivity.MessageEvent handled by onMessageEvent, not as an activity result,
        // which is why plain startActivity is used.
        subscribeClick(type, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆分类弹窗
                Intent intent = new Intent(SellCarUpLoadCarActivity.this, ChooseCarTypeActivity.class);
                intent.setAction(type_name);
                startActivity(intent);
            }
        });
        // Request code 12; onActivityResult reads the color from the result's action string.
        subscribeClick(color, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆颜色
                startActivityForResult(ChooseColorActivity.createIntent(SellCarUpLoadCarActivity.this), 12);
            }
        });
        // Request code 666; the city name comes back in the Cnst.CITY_NAME extra.
        subscribeClick(city, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //城市
                startActivityForResult(ChooseCityActivity.createIntent(SellCarUpLoadCarActivity.this), 666);
            }
        });
        // Selecting yes deselects no and sets cms_if_aging to "1"; the handler below does the
        // reverse.
        subscribeClick(fenqiYes, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //分期点是
                fenqiYes.setSelected(true);
                fenqiNo.setSelected(false);
                cms_if_aging = "1";
            }
        });
        subscribeClick(fenqiNo, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //分期点否
                fenqiYes.setSelected(false);
                fenqiNo.setSelected(true);
                cms_if_aging = "0";
            }
        });
        // Request code 1. The result also stores brandId, and the platform picker needs brandId to
        // open.
        subscribeClick(brand, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆品牌
                startActivityForResult(ChooseBrandActivity.createIntent(SellCarUpLoadCarActivity.this), 1);
            }
        });
        // Brand, platform and version form a chain: each picker receives the previous choice's id
        // as its intent action and refuses to open until that id exists.
        subscribeClick(platform, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆平台
                if (brandId != null) {
                    Intent intent = new Intent(SellCarUpLoadCarActivity.this, ChoosePlatformActivity.class);
                    intent.setAction(brandId);
                    startActivityForResult(intent, 3);
                } else {
                    toastShort("请先选择品牌!");
                }
            }
        });
        // Needs platformId from a request-code-3 result; otherwise it only shows a toast.
        subscribeClick(version, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆版本
                if (platformId != null) {
                    Intent intent = new Intent(SellCarUpLoadCarActivity.this, ChooseVersionActivity.class);
                    intent.setAction(platformId);
                    startActivityForResult(intent, 5);
                } else {
                    toastShort("请先选择平台!");
                }
            }
        });
        // Drive, chassis, upper body, emission standard, axle count and trailer maker all use
        // fixed request codes (4, 6, 7, 8, 10 and 11) and return their value as the intent action.
        subscribeClick(drive, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆驱动
                startActivityForResult(ChooseDriveActivity.createIntent(SellCarUpLoadCarActivity.this), 4);
            }
        });
        subscribeClick(chassis, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆底盘
                startActivityForResult(ChooseChassisActivity.createIntent(SellCarUpLoadCarActivity.this), 6);
            }
        });
        subscribeClick(shangzhuang, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆上装
                startActivityForResult(ChooseShangzhuangActivity.createIntent(SellCarUpLoadCarActivity.this), 7);
            }
        });
        subscribeClick(emissionStandard, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //车辆排放标准
                startActivityForResult(ChooseEmissionStandardActivity.createIntent(SellCarUpLoadCarActivity.this), 8);
            }
        });
        subscribeClick(axisNumber, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //挂车轴数
                startActivityForResult(ChooseAxisNumberActivity.createIntent(SellCarUpLoadCarActivity.this), 10);
            }
        });
        subscribeClick(guaFactory, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //挂车工厂
                startActivityForResult(ChooseGuaFactoryActivity.createIntent(SellCarUpLoadCarActivity.this), 11);
            }
        });
        // Checks run in a fixed order: name, description, price and stock from the text boxes,
        // then the factory date, then images and the common picked fields, then the current
        // category's fields. The first failure shows a toast and stops, so clickSure runs only
        // when every check passes.
        subscribeClick(sureAdd, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //确定添加按钮点击事件
                cms_name = goodTitle.getText().toString().trim();
                if (cms_name.equals("")) {
                    toastShort("车辆名称不能为空");
                } else {
                    cms_deploy_mess = goodIntro.getText().toString().trim();
                    if (cms_deploy_mess.equals("")) {
                        toastShort("配置描述不能为空");
                    } else {
                        cms_fac_price = etPrice.getText().toString().trim();
                        if (cms_fac_price.equals("")) {
                            toastShort("价格不能为空");
                        } else {
                            cms_nventory = etStock.getText().toString().trim();
                            if (cms_nventory.equals("")) {
                                toastShort("库存不能为空");
                            } else {
                                String year = etYear.getText().toString().trim();
                                String month = etMonth.getText().toString().trim();
                                // Both parts must be non-empty. They are joined with a dash, so
                                // year text "2" and month "5" become "2-5".
                                if (year.length() > 0 && month.length() > 0) {
                                    cms_leavefactory_time = year + "-" + month;
                                    // pics must hold at least one image; null means no image was
                                    // ever added or prefilled.
                                    if (cms_name == null || cms_name.equals("") ||
                                            cms_deploy_mess == null || cms_deploy_mess.equals("") ||
                                            pics == null || pics.size() <= 0) {
                                        toastShort("请填写完整信息");
                                    } else if (cms_color_name == null || cms_color_name.equals("") ||
                                            cms_leavefactory_time == null || cms_leavefactory_time.equals("") ||
                                            cms_fac_price == null || cms_fac_price.equals("") ||
                                            cms_city == null || cms_city.equals("") ||
                                            cms_ctpid == null || cms_ctpid.equals("") ||
                                            cms_nventory == null || cms_nventory.equals("")) {
                                        // Also requires a vehicle type id in cms_ctpid. Only
                                        // onMessageEvent or initEdit set it, and each tab click
                                        // clears it.
                                        toastShort("请填写完整信息");
                                    } else {
                                        System.out.println(type_name);
                                        // The fields required here match what swiftType leaves in
                                        // place for each code.
                                        switch (type_name) {
                                            case "2":
                                                //正三
                                                cms_horsepower = etHorsepower.getText().toString().trim();
                                                if (cms_horsepower.equals("")) {
                                                    toastShort("马力不能为空");
                                                } else {
                                                    // The four picked fields are checked only for null,
                                                    // which matches how swiftType and the pickers mark
                                                    // them as unset.
                                                    if (cms_cbname != null && cms_platform_name != null && cms_versions_name != null && cms_caid_name != null) {
                                                        //尺寸和方量未填时记为0
                                                        cms_size = etSize.getText().toString().trim();
                                                        // Size and volume are optional: an empty box is sent
                                                        // as "0", so a blank size becomes cms_size "0".
                                                        if (cms_size.equals("")) {
                                                            cms_size = "0";
                                                        }
                                                        cms_square_size = etVolume.getText().toString().trim();
                                                        if (cms_square_size.equals("")) {
                                                            cms_square_size = "0";
                                                        }
                                                        clickSure();
                                                    } else {
                                                        toastShort("请填写完整信息");
                                                    }
                                                }
                                                break;
                                            case "3":
                                                //挂车
                                                if (cms_camname != null && cms_gua_factory != null) {
                                                    clickSure();
                                                } else {
                                                    toastShort("请填写完整信息");
                                                }
                                                break;
                                            case "1":
                                                //专三
                                                if (cms_effluent_standard != null && cms_underpan_name != null &&
                                                        cms_updress_name != null) {
                                                    // Special vehicles need emission standard, chassis
                                                    // and upper body, from codes 8, 6 and 7.
                                                    clickSure();
                                                } else {
                                                    toastShort("请填写完整信息");
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    toastShort("出厂日期不能为空");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void init() {
        // The back control just closes the screen; nothing entered is kept.
        subscribeClick(addAddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Reads the label set in findViews, so add mode starts on the "zheng" category. Edit mode
        // skips this because initEdit has already chosen the category and filled its fields.
        if (sureAdd.getText().toString().trim().equals("确认添加")) {
            uploadZheng.setVisibility(View.VISIBLE);
            uploadZhuan.setVisibility(View.GONE);
            uploadGua.setVisibility(View.GONE);
            swiftType("zheng");
        }
        // Each tab click drops the chosen vehicle type, even when the same tab is clicked again. A
        // type picked under one category is not kept under another, and the submit check forces a
        // new choice.
        subscribeClick(fragmentZheng, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                cms_ctpid = null;
                swiftType("zheng");
            }
        });
        subscribeClick(fragmentZhuan, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                cms_ctpid = null;
                swiftType("zhuan");
            }
        });
        subscribeClick(fragmentGua, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                cms_ctpid = null;
                swiftType("gua");
            }
        });
    }

    /**
     * Sets type_name and the tab selection and visibility for the chosen category. It resets
     * tvType to its prompt, then nulls the cms_* fields and clears the labels of the other two
     * categories, leaving the chosen category's own values untouched. An unknown tag changes
     * nothing.
     */
    private void swiftType(String tag) {
        if ("zheng".equals(tag)) {
            tvType.setText("请选择车辆类型");
            // "2" here must match case "2" in initEdit and in the submit handler; "1" and "3"
            // below are paired the same way.
            type_name = "2";
            tvZheng.setSelected(true);
            tvZhuan.setSelected(false);
            tvGua.setSelected(false);
            zhengImg.setVisibility(View.VISIBLE);
            zhuanImg.setVisibility(View.GONE);
            guaImg.setVisibility(View.GONE);
            uploadZheng.setVisibility(View.VISIBLE);
            uploadZhuan.setVisibility(View.GONE);
            uploadGua.setVisibility(View.GONE);
            cms_effluent_standard = null;
            cms_underpan_name = null;
            cms_updress_name = null;
            cms_camname = null;
            cms_gua_factory = null;
            tvEmissionStandard.setText("");
            tvChassis.setText("");
            tvShangzhuang.setText("");
            tvAxisNumber.setText("");
            tvGuaFactory.setText("");
        } else if ("zhuan".equals(tag)) {
            tvType.setText("请选择车辆类型");
            type_name = "1";
            tvZheng.setSelected(false);
            tvZhuan.setSelected(true);
            tvGua.setSelected(false);
            zhengImg.setVisibility(View.GONE);
            zhuanImg.setVisibility(View.VISIBLE);
            guaImg.setVisibility(View.GONE);
            uploadZheng.setVisibility(View.GONE);
            uploadZhuan.setVisibility(View.VISIBLE);
            uploadGua.setVisibility(View.GONE);
            cms_horsepower = null;
            cms_square_size = null;
            cms_cbname = null;
            cms_platform_name = null;
            cms_versions_name = null;
            cms_size = null;
            cms_caid_name = null;
            cms_camname = null;
            cms_gua_factory = null;
            tvBrand.setText("");
            tvPlatform.setText("");
            tvVersion.setText("");
            etHorsepower.setHint("请填写马力");
            etVolume.setHint("请填写方量");
            etSize.setHint("请填写尺寸");
            tvDrive.setText("");
            tvAxisNumber.setText("");
            tvGuaFactory.setText("");
        } else if ("gua".equals(tag)) {
            tvType.setText("请选择车辆类型");
            type_name = "3";
            tvZheng.setSelected(false);
            tvZhuan.setSelected(false);
            tvGua.setSelected(true);
            zhengImg.setVisibility(View.GONE);
            zhuanImg.setVisibility(View.GONE);
            guaImg.setVisibility(View.VISIBLE);
            uploadZheng.setVisibility(View.GONE);
            uploadZhuan.setVisibility(View.GONE);
            uploadGua.setVisibility(View.VISIBLE);
            cms_horsepower = null;
            cms_square_size = null;
            cms_cbname = null;
            cms_platform_name = null;
            cms_versions_name = null;
            cms_size = null;
            cms_caid_name = null;
            cms_effluent_standard = null;
            cms_underpan_name = null;
            cms_updress_name = null;
            tvBrand.setText("");
            tvPlatform.setText("");
            tvVersion.setText("");
            etHorsepower.setHint("请填写马力");
            etVolume.setHint("请填写方量");
            etSize.setHint("请填写尺寸");
            tvDrive.setText("");
            tvEmissionStandard.setText("");
            tvChassis.setText("");
            tvShangzhuang.setText("");
        }
    }

    /**
     * 选择图片
     */

    private void setPhotoUtil() {
        // The result callback only prints a line. This object is used elsewhere only for
        // getAbsoluteImagePath, and its cancel callback shows a toast.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                System.out.println("OnPhotoResultListener");
            }

            @Override
            public void onPhotoCancel() {
                toastShort("取消选择");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picked Uri is resolved to a file path and handed to the presenter with its Uri, so
        // picking 3 images starts 3 uploads. Previews appear only when the presenter answers
        // through showImage.
        if (data != null && requestCode == REQUEST_CODE_CHOOSE_IMG && resultCode == RESULT_OK) {
            List<Uri> select = PicturePickerUtils.obtainResult(data);
            for (int i = 0; i < select.size(); i++) {
                Log.i("picture", photoUtils.getAbsoluteImagePath(SellCarUpLoadCarActivity.this, select.get(i)));
                presenter.upShopImage(photoUtils.getAbsoluteImagePath(SellCarUpLoadCarActivity.this, select.get(i)), select.get(i));
            }
        }
        // Every non-null result goes through the switch; code 123 matches no case, so image
        // results are handled only above.
        if (data != null) {
            switch (requestCode) {
                // Brand, platform and version results carry the name in "czm_value" and the id in
                // "czm_id". The other pickers return their value as the intent action.
                case 1:
                    cms_cbname = data.getStringExtra("czm_value");
                    brandId = data.getStringExtra("czm_id");
                    tvBrand.setText(cms_cbname);
                    break;
                case 3:
                    cms_platform_name = data.getStringExtra("czm_value");
                    platformId = data.getStringExtra("czm_id");
                    tvPlatform.setText(cms_platform_name);
                    break;
                case 4:
                    cms_caid_name = data.getAction();
                    tvDrive.setText(cms_caid_name);
                    break;
                case 5:
                    cms_versions_name = data.getStringExtra("czm_value");
                    versionId = data.getStringExtra("czm_id");
                    tvVersion.setText(cms_versions_name);
                    break;
                case 6:
                    cms_underpan_name = data.getAction();
                    tvChassis.setText(cms_underpan_name);
                    break;
                case 7:
                    cms_updress_name = data.getAction();
                    tvShangzhuang.setText(cms_updress_name);
                    break;
                case 8:
                    cms_effluent_standard = data.getAction();
                    tvEmissionStandard.setText(cms_effluent_standard);
                    break;
                case 10:
                    cms_camname = data.getAction();
                    tvAxisNumber.setText(cms_camname);
                    break;
                case 11:
                    cms_gua_factory = data.getAction();
                    tvGuaFactory.setText(cms_gua_factory);
                    break;
                case 12:
                    cms_color_name = data.getAction();
                    tvColor.setText(cms_color_name);
                    break;
                case 666:
                    // The returned name gets the 市 suffix before it is shown and stored, so every
                    // chosen city is sent with that suffix.
                    cms_city = data.getStringExtra(Cnst.CITY_NAME) + "市";
                    tvCity.setText(cms_city);
                    break;
            }

        }
    }

    @Override
    public void showImage(String imagePath, Uri uri) {
        // Called by the presenter once an image upload finishes, with the stored path and the
        // local Uri used for the preview.
        showImageCase(imagePath, uri);
    }

    @Override
    public void uploadTruck(String data) {
        // Shows the response through the base class and closes the screen. has_upload stays set,
        // which is harmless because the activity ends.
        showDataException(data);
        finish();
    }

    @Override
    public void editTruck(String data) {
        showDataException(data);
        finish();
    }

    @Override
    public void uploadFailed() {
        // Re-enables submission after a failed request and restores the colours that clickSure
        // greyed out.
        has_upload = false;
        sureAdd.setBackgroundResource(R.color.truck_basic);
        sureAdd.setTextColor(Color.WHITE);
    }

    /**
     * Ids returned with the brand and platform names. They are passed as the action to the next
     * picker in the chain.
     */
    private String brandId;//品牌id
    private String platformId;//平台id
    private String versionId;//版本id

    /**
     * Runs on the main thread because it updates views. Setting cms_ctpid here satisfies the type
     * check in the submit handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCarTypeActivity.MessageEvent event) {
        tvType.setText(event.typeName);
        cms_ctpid = event.ct_id;
        System.out.println("车辆类型:" + cms_ctpid);
    }


    /**
     * Adds an uploaded image's path to pics and puts its preview first in the gallery. For
     * example, with 2 images already added imgNum becomes 3, so the picker then allows 6 more.
     */
    public void showImageCase(final String path, Uri uri) {
        if (pics != null) {
            pics.add(path);
        } else {
            pics = new ArrayList<>();
            pics.add(path);
        }
        final View v = LayoutInflater.from(this).inflate(R.layout.item_pic, uploadcarLlPics, false);
        SimpleDraweeView pic = (SimpleDraweeView) v.findViewById(R.id.pic);
        pic.setImageURI(uri);
        ImageView delete = (ImageView) v.findViewById(R.id.pic_delete);
        uploadcarLlPics.addView(v, 0);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the path by value, taking out only the first equal entry, and gives the
                // slot back to the 9-image cap.
                pics.remove(path);
                uploadcarLlPics.removeView(v);
                imgNum--;
            }
        });
        imgNum++;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in findViews; without it EventBus would keep a reference to
        // the destroyed activity.
        super.onDestroy();
        //取消注册
        EventBus.getDefault().unregister(this);
    }

}
