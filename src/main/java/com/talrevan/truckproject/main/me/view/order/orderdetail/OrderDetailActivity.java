/*
 * Shows one truck order passed in through the intent: a four-step progress bar chosen by the
 * order's co_status, the product image, title and prices, a wrap of feature labels, pay and
 * service-call buttons, and a map that follows the order's driver. findViews does all setup once
 * the layout's views are bound, and it reads the OrderBean that every later click handler and
 * location fetch relies on. A Handler loop calls getLocation every LOCATE_INTERVAL milliseconds to
 * re-centre the map on the driver's latest reported position. The MapView is driven by this
 * activity's lifecycle callbacks, and onDestroy clears the Handler queue so the loop stops with
 * the screen.
 */
package com.talrevan.truckproject.main.me.view.order.orderdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.DriverBean;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.view.order.duetopay.ConfirmBuyActivity;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the Serializable OrderBean. createIntent does not add it, so callers
     * must put the bean under this same string or findViews finds no bean to read.
     */
    private static final String ORDER_BEAN = "orderbean";
    /**
     * Message what-value that makes the handler fetch the driver location and post the next
     * refresh.
     */
    private static final int REFRESH_LOCATION=1;
    /**
     * 10*1000 = 10000 ms, so after the first immediate fetch the map is re-centred on the driver
     * every 10 seconds.
     */
    private static long LOCATE_INTERVAL=10*1000;

    @BindView(R.id.order_detail_back)
    ImageButton orderDetailBack;
    @BindView(R.id.item_iv_icon)
    ImageView itemIvIcon;
    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.item_real_price)
    TextView itemRealPrice;
    @BindView(R.id.item_guiding_price)
    TextView itemGuidingPrice;
    @BindView(R.id.detail_tv_pay)
    TextView detailTvPay;
    @BindView(R.id.detail_btn_pay)
    Button detailBtnPay;
    @BindView(R.id.detail_tv_check)
    TextView detailTvCheck;
    @BindView(R.id.detail_btn_check)
    Button detailBtnCheck;
    @BindView(R.id.detail_tv_evaluate)
    TextView detailTvEvaluate;
    @BindView(R.id.detail_btn_evaluate)
    Button detailBtnEvaluate;
    @BindView(R.id.detail_tv_done)
    TextView detailTvDone;
    @BindView(R.id.detail_btn_done)
    Button detailBtnDone;
    @BindView(R.id.detail_btn_service)
    Button detailBtnService;
    @BindView(R.id.detail_map)
    MapView detailMap;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.detail_ll_status)
    LinearLayout detailLlStatus;
    @BindView(R.id.pic_container)
    WarpLinearLayout picContainer;

    /**
     * Read once from the intent in findViews. All texts, buttons and every location request take
     * their data from it.
     */
    private OrderBean bean;
    private AMap aMap;
    /**
     * Driver coordinates as strings from the latest successful location response; each refresh
     * overwrites them.
     */
    private String lat,lng;
    /**
     * Returns a bare intent with no extras, so the caller must add the OrderBean under the
     * "orderbean" key before starting it.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, OrderDetailActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is used further down.
        detailMap.onCreate(savedInstanceState);
        subscribeClick(orderDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Every line below dereferences bean without a null check, so the extra must be present.
        bean = (OrderBean) getIntent().getSerializableExtra(ORDER_BEAN);
        // These defaults stay when co_status matches none of the cases, e.g. "3": only the pay
        // button shows and no step view or label is changed.
        detailBtnPay.setVisibility(View.VISIBLE);
        detailBtnCheck.setVisibility(View.GONE);
        detailBtnEvaluate.setVisibility(View.GONE);
        detailBtnDone.setVisibility(View.GONE);
        String co_status = bean.getCo_status();
        // Each case lights the steps up to the one reached: those step labels are selected, the
        // connector views up to that point turn truck_basic, and only that step's button is shown.
        // For "2", view1 and view2 turn truck_basic, view3 stays gray, the pay, check and evaluate
        // labels are selected, and only the evaluate button is visible.
        switch (co_status) {
            case "0":
                view1.setBackgroundResource(R.color.gray_basic_color);
                view2.setBackgroundResource(R.color.gray_basic_color);
                view3.setBackgroundResource(R.color.gray_basic_color);
                detailTvPay.setSelected(true);
                detailBtnPay.setVisibility(View.VISIBLE);
                detailBtnCheck.setVisibility(View.GONE);
                detailBtnEvaluate.setVisibility(View.GONE);
                detailBtnDone.setVisibility(View.GONE);
                break;
            case "1":
                view1.setBackgroundResource(R.color.truck_basic);
                view2.setBackgroundResource(R.color.gray_basic_color);
                view3.setBackgroundResource(R.color.gray_basic_color);
                detailTvPay.setSelected(true);
                detailTvCheck.setSelected(true);
                detailBtnPay.setVisibility(View.GONE);
                detailBtnCheck.setVisibility(View.VISIBLE);
                detailBtnEvaluate.setVisibility(View.GONE);
                detailBtnDone.setVisibility(View.GONE);
                break;
            case "2":
                view1.setBackgroundResource(R.color.truck_basic);
                view2.setBackgroundResource(R.color.truck_basic);
                view3.setBackgroundResource(R.color.gray_basic_color);
                detailTvPay.setSelected(true);
                detailTvCheck.setSelected(true);
                detailTvEvaluate.setSelected(true);
                detailBtnPay.setVisibility(View.GONE);
                detailBtnCheck.setVisibility(View.GONE);
                detailBtnEvaluate.setVisibility(View.VISIBLE);
                detailBtnDone.setVisibility(View.GONE);
                break;
            case "4":
                view1.setBackgroundResource(R.color.truck_basic);
                view2.setBackgroundResource(R.color.truck_basic);
                view3.setBackgroundResource(R.color.truck_basic);
                detailTvPay.setSelected(true);
                detailTvCheck.setSelected(true);
                detailTvEvaluate.setSelected(true);
                detailTvDone.setSelected(true);
                detailBtnPay.setVisibility(View.GONE);
                detailBtnCheck.setVisibility(View.GONE);
                detailBtnEvaluate.setVisibility(View.GONE);
                detailBtnDone.setVisibility(View.VISIBLE);
                break;
            // "9" is drawn exactly like "1": the first connector is coloured, pay and check are
            // selected, and the check button is shown.
            case "9":
                view1.setBackgroundResource(R.color.truck_basic);
                view2.setBackgroundResource(R.color.gray_basic_color);
                view3.setBackgroundResource(R.color.gray_basic_color);
                detailTvPay.setSelected(true);
                detailTvCheck.setSelected(true);
                detailBtnPay.setVisibility(View.GONE);
                detailBtnCheck.setVisibility(View.VISIBLE);
                detailBtnEvaluate.setVisibility(View.GONE);
                detailBtnDone.setVisibility(View.GONE);
                break;
        }
        Glide.with(this)
                .load("https://img.shop.example" + bean.getCms_img())
                .into(itemIvIcon);
        itemTvTitle.setText(bean.getCms_name());
        // Prices below 10000 show as the parsed double followed by 元; otherwise the value is
        // divided by 10000 and followed by 万. "9999" gives ¥9999.0元, "25000" gives 25000/10000 =
        // 2.5, shown as ¥2.5万, and exactly 10000 gives ¥1.0万. A non-numeric string makes
        // parseDouble throw NumberFormatException.
        if (Double.parseDouble(bean.getCms_nowprice()) < 10000) {
            itemRealPrice.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
        } else {
            itemRealPrice.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000 + "万");
        }
        // The factory guide price follows the same 10000 split as the real price.
        if (Double.parseDouble(bean.getCms_fac_price()) < 10000) {
            itemGuidingPrice.setText("工厂指导价:" + Double.parseDouble(bean.getCms_fac_price()) + "元");
        } else {
            itemGuidingPrice.setText("工厂指导价:" + Double.parseDouble(bean.getCms_fac_price()) / 10000 + "万");
        }
        // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is passed together with the
        // strike-through to keep text smoothing.
        itemGuidingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Cleared first so the labels are not appended after views already in the container.
        picContainer.removeAllViews();
        // Fields with value "0" are not set and are left out
        List<String> features = new ArrayList<>();
        if (!bean.getCt_name().equals("0")) {
            features.add(bean.getCt_name());
        }
        if (!bean.getCms_cbname().equals("0")) {
            features.add(bean.getCms_cbname());
        }
        //车辆平台
        if (!bean.getCms_platform_name().equals("0")) {
            features.add(bean.getCms_platform_name());
        }
        //车辆马力
        if (!bean.getCms_horsepower().equals("0")) {
            features.add(bean.getCms_horsepower());
        }
        if (!bean.getCms_caid_name().equals("0")) {
            features.add(bean.getCms_caid_name());
        }
        if (!bean.getCms_size().equals("0")) {
            features.add(bean.getCms_size());
        }
        if (!bean.getCms_square_size().equals("0")) {
            features.add(bean.getCms_square_size());
        }
        //排放标准
        if (!bean.getCms_effluent_standard().equals("0")) {
            features.add(bean.getCms_effluent_standard());
        }
        //车辆底盘
        if (!bean.getCms_underpan_name().equals("0")) {
            features.add(bean.getCms_underpan_name());
        }
        if (!bean.getCms_updress_name().equals("0")) {
            features.add(bean.getCms_updress_name());
        }
        if (!bean.getCms_gua_factory().equals("0")) {
            features.add(bean.getCms_gua_factory());
        }
        if (!bean.getCms_camname().equals("0")) {
            features.add(bean.getCms_camname());
        }
        // Labels appear in the order of the checks above. Each is inflated with picContainer as
        // parent so it gets the container's layout params, but it is not attached at inflation, so
        // it is added explicitly.
        for (String s : features) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.text_feature, picContainer, false);
            TextView feature = (TextView) view.findViewById(R.id.text);
            feature.setText(s);
            picContainer.addView(view);
        }

        // Opens ConfirmBuyActivity with the order id passed under the key "co_id".
        detailBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderDetailActivity.this, ConfirmBuyActivity.class);
                intent.putExtra("co_id", bean.getCo_id());
                startActivity(intent);
            }
        });

        subscribeClick(detailBtnService, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A null service number shows a toast instead. The call starts only if CALL_PHONE
                // is already granted; otherwise the click does nothing, because no permission
                // request is made here.
                if (bean.getKefu() != null) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.getKefu()));
                    if (ActivityCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                } else {
                    toastShort("该经销商无客服电话!");
                }
            }
        });

        aMap = detailMap.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setZoomPosition(16);
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        // The own-location marker is configured and enabled before tracking of the driver begins.
        setLocationStyle();
        // The first delayed refresh is scheduled, then one fetch runs right away, so positions
        // arrive at 0 s, 10 s, 20 s and so on.
        scheduleLocationRefresh(LOCATE_INTERVAL);
        getLocation();
    }

    /**
     * Styles the device's own location marker with stroke and fill colours, an arrow icon, the
     * locate type and a 50000 ms update interval. This is separate from driver tracking, which
     * only moves the camera.
     */
    private void setLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(getResources().getColor(R.color.truck_basic));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.md_blue_400));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                decodeResource(getResources(), R.drawable.navigate_arrow)));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(50000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Left empty; all setup lives in findViews.
     */
    @Override
    protected void init() {

    }

    /**
     * Any pending REFRESH_LOCATION is removed before posting, which keeps at most one queued, so
     * calling this twice does not double the refresh rate.
     */
    private void scheduleLocationRefresh(long delay) {
        handler.removeMessages(REFRESH_LOCATION);
        handler.sendEmptyMessageDelayed(REFRESH_LOCATION, delay);
    }

    // Refreshes the driver location and re-posts the refresh message every LOCATE_INTERVAL milliseconds
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_LOCATION:
                    getLocation();
                    // Rescheduling after each fetch keeps the loop going until onDestroy removes
                    // the messages.
                    scheduleLocationRefresh(LOCATE_INTERVAL);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Requests the driver record for the order's co_driverid on the IO scheduler and handles the
     * result on the main thread, so the map can be touched in the callbacks. With non-null data,
     * the camera jumps to that point at zoom 15, tilt 0 and bearing 30. A failure only prints to
     * stdout and leaves the map where it was.
     */
    private void getLocation(){
        SourceFactory.create()
                .set_cardiver(bean.getCo_driverid(),null,null,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<DriverBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DriverBean> response) {
                        if(response.getData()!=null){
                            lat = response.getData().getLat();
                            lng = response.getData().getLng();
                            // parseDouble throws if either coordinate string is null or not
                            // numeric.
                            LatLng latLng = new LatLng(Double.parseDouble(lat),Double.parseDouble(lng));
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,15,0,30));
                            aMap.moveCamera(cameraUpdate);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<DriverBean> response) {
                        System.out.println("locate failed");
                    }
                });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView stores its state in the same bundle that findViews later hands back to
        // detailMap.onCreate.
        detailMap.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        detailMap.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        detailMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All Handler messages are removed before the map is destroyed, so the refresh loop stops
        // and no further getLocation is posted.
        handler.removeCallbacksAndMessages(null);
        detailMap.onDestroy();
    }
}
