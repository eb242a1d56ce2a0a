/*
 * Shows the confirmation page for one order, whose id arrives as the "co_id" Intent extra, and
 * submits the purchase. findViews loads the order detail. setInfo then fills in the vehicle card,
 * the feature tags, the default delivery address and the default coupon, and it stores the address
 * id, recipient, phone, coupon id, coupon amount and final price in fields. Tapping the address
 * row or the coupon row opens a picker for a result, and onActivityResult overwrites those same
 * fields from the returned bean. The buy button takes the order number from the loaded detail and
 * sends the stored fields to buy_btnok, so the last choice made is the one submitted.
 */
package com.talrevan.truckproject.main.me.view.order.duetopay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.AddressBean;
import com.talrevan.truckproject.main.me.bean.CouponBean;
import com.talrevan.truckproject.main.me.bean.OrderDetailBean;
import com.talrevan.truckproject.main.me.view.coupon.CouponActivity;
import com.talrevan.truckproject.main.me.view.order.OrderActivity;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmBuyActivity extends BaseActivity {
    @BindView(R.id.confirm_buy_back)
    ImageButton confirmBuyBack;
    @BindView(R.id.item_iv_icon)
    ImageView itemIvIcon;
    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.pic_container)
    WarpLinearLayout picContainer;
    @BindView(R.id.item_real_price)
    TextView itemRealPrice;
    @BindView(R.id.item_guiding_price)
    TextView itemGuidingPrice;
    @BindView(R.id.confirm_buy_name_and_phone)
    TextView confirmBuyNameAndPhone;
    @BindView(R.id.confirm_buy_address)
    TextView confirmBuyAddress;
    @BindView(R.id.confirm_buy_rl_address)
    RelativeLayout confirmBuyRlAddress;
    @BindView(R.id.item_coupon_money)
    TextView itemCouponMoney;
    @BindView(R.id.item_coupon_account)
    TextView itemCouponAccount;
    @BindView(R.id.item_coupon_effective_dates)
    TextView itemCouponEffectiveDates;
    @BindView(R.id.item_coupon_ll_coupon)
    LinearLayout itemCouponLlCoupon;
    @BindView(R.id.item_coupon_points)
    TextView itemCouponPoints;
    @BindView(R.id.confirm_buy_coupon)
    RelativeLayout confirmBuyCoupon;
    @BindView(R.id.tv_other_coupon)
    TextView tvOtherCoupon;
    @BindView(R.id.detail_btn_service)
    Button detailBtnService;
    @BindView(R.id.item_coupon)
    RelativeLayout itemCoupon;

    public static Intent createIntent(Context context) {
        return new Intent(context, ConfirmBuyActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_buy;
    }

    @Override
    protected void init() {
        // The back button is wired in init; the other controls are wired in findViews.
        subscribeClick(confirmBuyBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    /**
     * Set from the order's default address in setInfo or from AddressActivity's result. It stays
     * null if neither has happened.
     */
    private String address_id;
    private String username;
    private String mobile;
    /**
     * Set from the default coupon in setInfo or from the coupon picker. It stays null when no
     * coupon was chosen, and it is passed to buy_btnok as it stands.
     */
    private String coupon_id;
    private String couponMoney;//优惠卷的价格
    private String co_ordernum;
    private String co_id;//订单id值
    /**
     * The string form of getPrice_lastorder from the order detail. It is not recalculated when a
     * coupon is picked; the coupon amount is sent as a separate argument.
     */
    private String finalPrice;
    /**
     * Null until the detail request succeeds. The buy handler returns early while it is null, so
     * no purchase is sent before the load completes.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        co_id = getIntent().getStringExtra("co_id");
        //获取商品详情
        SourceFactory.create().order_last_mess(co_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<OrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetailBean> response) {
                        if (response.getData() != null) {
                            // Assigned before setInfo runs, because setInfo reads the price from
                            // this field rather than from its parameter.
                            orderDetailBean = response.getData();
                            setInfo(orderDetailBean);
                        }
                    }
                });
        confirmBuyRlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ConfirmBuyActivity.this, AddressActivity.class);
                mIntent.setAction("special");
                // Request code 0 is not examined on return. onActivityResult recognises the
                // address by result code 1001 instead.
                startActivityForResult(mIntent, 0);
            }
        });
        tvOtherCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ConfirmBuyActivity.this, CouponActivity.class);
                mIntent.setAction("special");
                // The coupon picker's reply is likewise recognised by its result code, 1000.
                startActivityForResult(mIntent, 1);
            }
        });
        subscribeClick(detailBtnService, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (orderDetailBean == null) {
                    return;
                }
                // The order number is read from order_mess of the loaded detail at click time.
                co_ordernum = orderDetailBean.getOrder_mess().getCo_ordernum();
                confirmBuy();
            }
        });
    }

    private void confirmBuy() {
        System.out.println("确认购买" + co_ordernum + username + "," +
                mobile + "," +
                finalPrice + "," +
                address_id + "," +
                coupon_id + couponMoney);
        // Arguments are passed in this order: order number, recipient, phone, final price, address
        // id, coupon id, coupon amount.
        SourceFactory.create().buy_btnok(co_ordernum, username,
                mobile,
                finalPrice,
                address_id,
                coupon_id,
                couponMoney)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // If the data is null, nothing is shown and the screen stays open.
                        // Otherwise the success message is shown and the activity finishes.
                        if(response.getData() != null){
                            showDataException("购买成功,稍后会有客服联系您,请耐心等待");
                            finish();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        // A failure reported by the server shows its message and leaves the screen
                        // open with the current selections.
                        showDataException(response.getMsg());
                    }
                });
    }

    /**
     * 启动另外一个界面的时候使用的回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, not the request code. 1000 is treated as a coupon
        // under "YOUHUIQUAN", and 1001 as an address under "address", the code AddressActivity
        // sets. Any other code, such as a cancelled pick, changes nothing.
        switch (resultCode) {
            case 1000:
                //优惠券
                CouponBean couponBean = (CouponBean) data.getSerializableExtra("YOUHUIQUAN");
                coupon_id = couponBean.getCir_id();
                couponMoney = couponBean.getMoney();
                itemCouponAccount.setText(LocalDataManager.getInstance().getLoginInfo().getNickname());
                itemCouponMoney.setText(couponBean.getMoney());
                itemCouponPoints.setText(couponBean.getMoney());
                itemCouponEffectiveDates.setText(couponBean.getCir_valid_time());
                // Makes the coupon row visible again, since setInfo hides it when the order has no
                // default coupon.
                confirmBuyCoupon.setVisibility(View.VISIBLE);
                break;
            case 1001:
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
                address_id = addressBean.getId();
                username = addressBean.getUsername();
                mobile = addressBean.getMobile();
                confirmBuyNameAndPhone.setText(username + " " + mobile);
                // Unlike the rows in AddressActivity, these address parts are joined with no
                // separator.
                confirmBuyAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
                break;
            default:
                break;
        }
    }

    private void setInfo(OrderDetailBean bean) {
        finalPrice = String.valueOf(orderDetailBean.getPrice_lastorder());
        OrderDetailBean.CarMessBean car_mess = bean.getCar_mess();
        Glide.with(this).load("https://truck-images.example" + car_mess.getShow_pic()).into(itemIvIcon);
        itemTvTitle.setText(car_mess.getCms_name());
        // Both price strings must parse as numbers, or Double.parseDouble throws. Values below
        // 10000 are shown in 元; larger ones are divided by 10000 and shown in 万. For example,
        // "9800" becomes "¥9800.0元" and "250000" becomes "¥25.0万".
        if (Double.parseDouble(car_mess.getCms_nowprice()) < 10000) {
            itemRealPrice.setText("¥" + Double.parseDouble(car_mess.getCms_nowprice()) + "元");
        } else {
            itemRealPrice.setText("¥" + Double.parseDouble(car_mess.getCms_nowprice()) / 10000 + "万");
        }
        if (Double.parseDouble(car_mess.getCms_fac_price()) < 10000) {
            itemGuidingPrice.setText("工厂指导价:" + Double.parseDouble(car_mess.getCms_fac_price()) + "元");
        } else {
            itemGuidingPrice.setText("工厂指导价:" + Double.parseDouble(car_mess.getCms_fac_price()) / 10000 + "万");
        }
        // Draws the factory guide price struck through, with anti-aliasing.
        itemGuidingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The container is cleared first, so calling setInfo again does not duplicate tags.
        picContainer.removeAllViews();
        List<String> features = new ArrayList<>();
        // The string "0" marks an absent attribute, and such attributes are skipped. Only
        // last_type_name is also checked for null.
        if (car_mess.getLast_type_name() != null && !car_mess.getLast_type_name().equals("0"))
            features.add(car_mess.getLast_type_name());
        if (!car_mess.getCms_cbname().equals("0"))
            features.add(car_mess.getCms_cbname());
        if (!car_mess.getCms_platform_name().equals("0"))
            features.add(car_mess.getCms_platform_name());
        if (!car_mess.getCms_versions_name().equals("0"))
            features.add(car_mess.getCms_versions_name());
        if (!car_mess.getCms_horsepower().equals("0"))
            features.add(car_mess.getCms_horsepower());
        if (!car_mess.getCms_caid_name().equals("0"))
            features.add(car_mess.getCms_caid_name());
        if (!car_mess.getCms_size().equals("0"))
            features.add(car_mess.getCms_size());
        if (!car_mess.getCms_square_size().equals("0"))
            features.add(car_mess.getCms_square_size());
        // Each kept attribute becomes one text_feature view, added in the order the checks above
        // run.
        for (String s : features) {
            View view = LayoutInflater.from(this).inflate(R.layout.text_feature, picContainer, false);
            TextView feature = (TextView) view.findViewById(R.id.text);
            feature.setText(s);
            picContainer.addView(view);
        }
        OrderDetailBean.UserAddrBean user_addr = bean.getUser_addr();
        // A username of "0" means the order has no default address. The placeholder texts are
        // shown, and address_id, username and mobile keep their previous values.
        if (!user_addr.getUsername().equals("0")) {
            address_id = user_addr.getId();
            username = user_addr.getUsername();
            mobile = user_addr.getMobile();
            confirmBuyNameAndPhone.setText(username + " " + mobile);
            confirmBuyAddress.setText(user_addr.getProvince() + user_addr.getCity() + user_addr.getDistrict() + user_addr.getAddress());
        } else {
            confirmBuyNameAndPhone.setText("无默认收货地址");
            confirmBuyAddress.setText("请添加收货地址");
        }
        OrderDetailBean.CouponBean coupon = bean.getCoupon();
        // A coupon amount of "0" means there is no default coupon. The coupon row is hidden, and
        // coupon_id and couponMoney stay unset until a coupon is picked.
        if (!coupon.getMoney().equals("0")) {
            coupon_id = coupon.getCir_id();
            couponMoney = coupon.getMoney();
            itemCouponAccount.setText(LocalDataManager.getInstance().getLoginInfo().getNickname());
            itemCouponMoney.setText(coupon.getMoney());
            itemCouponPoints.setText(coupon.getMoney());
            itemCouponEffectiveDates.setText(coupon.getCir_valid_time());
        } else {
            confirmBuyCoupon.setVisibility(View.GONE);
        }
    }
}
