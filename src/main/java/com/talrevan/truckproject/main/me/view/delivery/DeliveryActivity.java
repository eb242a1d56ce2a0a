/*
 * Shows one delivery job (the vehicle, the customer and the address) and moves the screen through
 * its steps. findViews starts on the empty panel and calls presenter.judge_order(). getMission
 * stores the order id and requests its details. setMission fills the job panel and starts an AMap
 * geocode of the address, and onGeocodeSearched stores the coordinates that the go-now button
 * needs. The got and arrive buttons send the stored order id to the presenter, while hasTaken and
 * hasArrived switch the visible buttons and panels.
 */
package com.talrevan.truckproject.main.me.view.delivery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.me.bean.DeliveryBean;
import com.talrevan.truckproject.main.me.presenter.DeliveryPresenter;
import com.talrevan.truckproject.main.me.view.navigation.MapActivity;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DeliveryActivity extends BaseActivity implements DeliveryUiInterface, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.delivery_record)
    TextView deliveryRecord;
    @BindView(R.id.item_iv_icon)
    ImageView itemIvIcon;
    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.item_real_price)
    TextView itemRealPrice;
    @BindView(R.id.item_guiding_price)
    TextView itemGuidingPrice;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.navigate1)
    TextView navigate1;
    @BindView(R.id.navigate2)
    TextView navigate2;
    @BindView(R.id.navigate3)
    TextView navigate3;
    @BindView(R.id.navigate4)
    TextView navigate4;
    @BindView(R.id.got)
    Button got;
    @BindView(R.id.go_now)
    TextView goNow;
    @BindView(R.id.arrive)
    TextView arrive;
    @BindView(R.id.has_delivery)
    LinearLayout hasDelivery;
    @BindView(R.id.no_delivery)
    RelativeLayout noDelivery;
    @BindView(R.id.pic_container)
    WarpLinearLayout picContainer;

    private DeliveryPresenter presenter = new DeliveryPresenter(this);
    /**
     * Order id set by getMission; the got and arrive clicks pass it to the presenter, so before
     * getMission they pass null.
     */
    private String co_id;
    /**
     * Both stay 0.0 until a geocode succeeds; go-now treats 0.0 in either as "no position yet" and
     * does nothing.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;
    /**
     * Street part of the customer address; it is set in setMission before the geocode, because the
     * geocode query reads it.
     */
    private String addr;
    private String  phoneNumber;

    public static Intent createIntent(Context context){
        return new Intent(context, DeliveryActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Start state: only the empty panel shows, and go-now and arrive stay hidden until
        // hasTaken reveals them.
        hasDelivery.setVisibility(View.GONE);
        noDelivery.setVisibility(View.VISIBLE);
        goNow.setVisibility(View.GONE);
        arrive.setVisibility(View.GONE);
        presenter.judge_order();
        subscribeClick(back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Each of the four navigate views opens MapActivity with its own action, "1" to "4"; none
        // of them passes the geocoded position.
        subscribeClick(navigate1, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(DeliveryActivity.this, MapActivity.class);
                intent.setAction("1");
                startActivity(intent);
            }
        });
        subscribeClick(navigate2, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(DeliveryActivity.this, MapActivity.class);
                intent.setAction("2");
                startActivity(intent);
            }
        });
        subscribeClick(navigate3, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(DeliveryActivity.this, MapActivity.class);
                intent.setAction("3");
                startActivity(intent);
            }
        });
        subscribeClick(navigate4, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(DeliveryActivity.this, MapActivity.class);
                intent.setAction("4");
                startActivity(intent);
            }
        });
        subscribeClick(deliveryRecord, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(DeliveryRecordActivity.createIntent(DeliveryActivity.this));
            }
        });
        subscribeClick(call, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The call starts only if CALL_PHONE is already granted; otherwise the tap does
                // nothing, since no permission is requested here.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED){
                    startActivity(intent);
                }
            }
        });
        subscribeClick(got, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.taken(co_id);
            }
        });
        subscribeClick(goNow, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Needs a successful geocode and a set address; e.g. latitude 31.2, longitude
                // 121.5 and addr "No. 8 Road" open "geo:31.2,121.5?z=18&q=No. 8 Road".
                if (latitude != 0.0d && longitude != 0.0d && addr != null) {
                    navigation(latitude, longitude, 18, addr);
                }
            }
        });
        subscribeClick(arrive, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.arrive(co_id);
            }
        });
    }

    @Override
    protected void init() {


    }

    /**
     * Switches to the job panel and fills it: vehicle image, name, prices and feature chips from
     * car_mess, then contact details and address from getuser. The declared AMapException
     * propagates from addressGeocodeSearch.
     */
    @Override
    public void setMission(DeliveryBean data) throws AMapException {
        hasDelivery.setVisibility(View.VISIBLE);
        noDelivery.setVisibility(View.GONE);

        DeliveryBean.CarMessBean car_mess = data.getCar_mess();
        Glide.with(this).load("https://truck-images.example" + car_mess.getPic_show()).into(itemIvIcon);
        itemTvTitle.setText(car_mess.getCms_name());
        // Prices arrive as strings and are parsed as doubles. Below 10000 they show in 元;
        // otherwise they are divided by 10000 and shown in 万. For example, "85000" becomes "¥8.5万"
        // and "9500" becomes "¥9500.0元". A non-numeric price throws NumberFormatException.
        if (Double.parseDouble(car_mess.getCms_nowprice()) < 10000.0){
            itemRealPrice.setText("¥" + Double.parseDouble(car_mess.getCms_nowprice()) + "元");
        } else {
            itemRealPrice.setText("¥" + (Double.parseDouble(car_mess.getCms_nowprice())/10000) + "万");
        }
        if (Double.parseDouble(car_mess.getCms_fac_price()) < 10000.0){
            itemGuidingPrice.setText("工厂指导价:" + Double.parseDouble(car_mess.getCms_fac_price()) + "元");
        } else {
            itemGuidingPrice.setText("工厂指导价:" + (Double.parseDouble(car_mess.getCms_fac_price())/10000) + "万");
        }
        // Strikes through the guide price; the anti-alias flag is included because setFlags
        // replaces all paint flags at once.
        itemGuidingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        List<String> features = new ArrayList<>();
        // Values equal to "0" are skipped. The six values are checked in this order, which becomes
        // the chip order, and a null value throws NullPointerException here.
        if (!car_mess.getCms_cbname().equals("0")){
            features.add(car_mess.getCms_cbname());
        }
        if (!car_mess.getCms_platform_name().equals("0")){
            features.add(car_mess.getCms_platform_name());
        }
        if (!car_mess.getCms_horsepower().equals("0")){
            features.add(car_mess.getCms_horsepower());
        }
        if (!car_mess.getCms_caid_name().equals("0")){
            features.add(car_mess.getCms_caid_name());
        }
        if (!car_mess.getCms_size().equals("0")){
            features.add(car_mess.getCms_size());
        }
        if (!car_mess.getCms_square_size().equals("0")){
            features.add(car_mess.getCms_square_size());
        }

        for (String feature : features){
            // Inflated against picContainer so its layout params apply, but not attached until
            // addView.
            View view = LayoutInflater.from(DeliveryActivity.this).inflate(R.layout.text_feature, picContainer, false);
            TextView text = (TextView) view.findViewById(R.id.text);
            text.setText(feature);
            picContainer.addView(view);
        }

        DeliveryBean.GetuserBean user = data.getGetuser();
        // addr must be set before addressGeocodeSearch, whose query is built from this field.
        addr  = user.getAddr();
        addressGeocodeSearch(user.getCity());
        name.setText(user.getUsername());
        phone.setText(user.getMobile());
        phoneNumber = user.getMobile();
        address.setText(user.getProvince() + " " + user.getCity() + " " + user.getDistrict() + " " + user.getAddr());
    }

    /**
     * Starts an asynchronous geocode of addr within the given city. The result arrives later in
     * onGeocodeSearched, so the coordinates are not ready when setMission returns.
     */
    private void addressGeocodeSearch(String city) throws AMapException {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery geocodeQuery = new GeocodeQuery(addr,city);
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    @Override
    public void getMission(String co_id) {
        this.co_id = co_id;
        presenter.deliveryMission(co_id);
    }

    @Override
    public void hasTaken() {
        got.setVisibility(View.GONE);
        goNow.setVisibility(View.VISIBLE);
        arrive.setVisibility(View.VISIBLE);
    }

    @Override
    public void hasArrived() {
        hasDelivery.setVisibility(View.GONE);
        noDelivery.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultID) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Takes the first match only when the search succeeded and returned at least one address.
        // Otherwise the coordinates keep their previous values (0.0 before any success) and a
        // toast is shown.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                && !geocodeResult.getGeocodeAddressList().isEmpty()){
            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
            longitude = latLonPoint.getLongitude();
            latitude = latLonPoint.getLatitude();
        } else {
            toastShort("获取经纬度失败,请根据地址进入第三方地图导航");
        }
    }

    /**
     * Builds a geo: URI with the point, the zoom and addr as the query, and hands it to an app
     * that handles ACTION_VIEW; with no such app, startActivity throws ActivityNotFoundException.
     */
    private void navigation(double lat, double lng, int zoom, String addr) {
        StringBuilder builder = new StringBuilder();
        builder.append("geo:").append(lat).append(",").append(lng)
                .append("?")
                .append("z=").append(zoom)
                .append("&")
                .append("q=").append(addr);
        Uri mUri = Uri.parse(builder.toString());
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        startActivity(mIntent);
    }
}
