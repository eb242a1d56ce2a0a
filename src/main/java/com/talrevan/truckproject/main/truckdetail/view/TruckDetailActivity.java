/*
 * Shows one truck, identified by the CMS_ID intent extra: an image pager, prices, feature labels,
 * a spec list and a list of other trucks. init wires the buttons and asks the presenter for the
 * detail and for the hot-selling list, which come back through setTruckDetailInfo and
 * setGuessULikeList. The collected flag decides whether the heart button collects or cancels. It
 * is seeded from the detail reply and changed by the collect callbacks. Collecting, buying and the
 * fenqi button each pass checkLogin first.
 */
package com.talrevan.truckproject.main.truckdetail.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.me.view.order.duetopay.ConfirmBuyActivity;
import com.talrevan.truckproject.main.truckdetail.bean.TruckDetailBean;
import com.talrevan.truckproject.main.truckdetail.presenter.TruckDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 车辆详情：图片、价格、配置，收藏 / 取消收藏，下单，分期，猜你喜欢
 */
public class TruckDetailActivity extends BaseActivity implements TruckDetailUiInterface {
    @BindView(R.id.truck_detail_back)
    ImageButton truckDetailBack;
    @BindView(R.id.truck_detail_ll_dots)
    LinearLayout truckDetailLlDots;
    @BindView(R.id.truck_detail_vp)
    ViewPager truckDetailVp;
    @BindView(R.id.truck_detail_time)
    TextView truckDetailTime;
    @BindView(R.id.truck_detail_real_price)
    TextView truckDetailRealPrice;
    @BindView(R.id.truck_detail_guiding_price)
    TextView truckDetailGuidingPrice;
    @BindView(R.id.truck_detail_stock)
    TextView truckDetailStock;
    @BindView(R.id.truck_detail_tejia)
    TextView truckDetailTejia;
    @BindView(R.id.truck_detail_wuyou)
    TextView truckDetailWuyou;
    @BindView(R.id.truck_detail_baozhang)
    TextView truckDetailBaozhang;
    @BindView(R.id.truck_detail_shouhou)
    TextView truckDetailShouhou;
    @BindView(R.id.truck_detail_summary)
    TextView truckDetailSummary;
    @BindView(R.id.truck_detail_fenqi)
    TextView truckDetailFenqi;
    @BindView(R.id.truck_detail_buy)
    TextView truckDetailBuy;
    @BindView(R.id.detail_item_container)
    LinearLayout detailItemContainer;
    @BindView(R.id.truck_detail_name)
    TextView truckDetailName;
    @BindView(R.id.detail_collect)
    ImageView detailCollect;
    @BindView(R.id.guess_u_like)
    RecyclerView guessULike;

    /**
     * Created in init and used by the click handlers and onDestroy.
     */
    private TruckDetailPresenter presenter;
    /**
     * Taken from the launching intent and parsed with Integer.parseInt for the detail request, so
     * it has to be a decimal number.
     */
    private String cmsId;
    /**
     * Read in findViews and read again by every checkLogin, so a login done after the screen
     * opened is used on the next click.
     */
    private String uid;
    /**
     * Mirrors the server's colled flag and then the latest collect result; only showCollected
     * writes it.
     */
    private boolean collected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_truck_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        cmsId = getIntent().getStringExtra(Cnst.CMS_ID);
        uid = (String) SpUtils.get(Cnst.UID, "");
    }

    @Override
    protected void init() {
        presenter = new TruckDetailPresenter(this);
        guessULike.setLayoutManager(new LinearLayoutManager(this));
        truckDetailBack.setOnClickListener(v -> finish());
        // One button toggles both ways: the request depends on the current flag. The icon changes
        // only when the presenter calls back setCollected or cancelCollected.
        detailCollect.setOnClickListener(v -> {
            if (checkLogin()) {
                if (collected) {
                    presenter.cancelCollected(uid, cmsId);
                } else {
                    presenter.setCollected(uid, cmsId);
                }
            }
        });
        truckDetailBuy.setOnClickListener(v -> {
            if (checkLogin()) {
                presenter.buy(uid, cmsId);
            }
        });
        truckDetailFenqi.setOnClickListener(v -> {
            if (checkLogin()) {
                presenter.fenqi(uid, cmsId);
            }
        });
        // The detail request carries uid, which may be empty when no one is logged in. The
        // hot-selling list takes no user.
        presenter.getTruckDetailInfo(Integer.parseInt(cmsId), uid);
        presenter.getHotSellingList();
    }

    private boolean checkLogin() {
        // Re-read on each check; a null or empty value means no user is logged in.
        uid = (String) SpUtils.get(Cnst.UID, "");
        if (uid == null || uid.isEmpty()) {
            toastShort("请先登录");
            // Returning false drops the action that was asked for, so the user has to tap again
            // after logging in.
            startActivity(LoginActivity.createIntent(this));
            return false;
        }
        return true;
    }

    @Override
    public void setTruckDetailInfo(TruckDetailBean detailBean) {
        TruckDetailBean.CarMessBean car = detailBean.getCar_mess();
        truckDetailName.setText(car.getCms_name());
        truckDetailTime.setText(car.getCms_leavefactory_time());
        truckDetailRealPrice.setText("\u00A5" + car.getCms_nowprice());
        truckDetailGuidingPrice.setText("\u00A5" + car.getCms_fac_price());
        truckDetailStock.setText("库存:" + car.getCms_nventory());
        truckDetailSummary.setText(car.getCms_deploy_mess());
        // Each label is shown only when its flag is exactly the string "1"; any other value, null
        // included, hides it. The fenqi button follows the same rule, so it cannot be tapped when
        // its flag is off.
        truckDetailTejia.setVisibility("1".equals(car.getCms_if_saleprice()) ? View.VISIBLE : View.GONE);
        truckDetailWuyou.setVisibility("1".equals(car.getCms_if_payeasy()) ? View.VISIBLE : View.GONE);
        truckDetailBaozhang.setVisibility("1".equals(car.getCms_if_getsafe()) ? View.VISIBLE : View.GONE);
        truckDetailShouhou.setVisibility("1".equals(car.getCms_if_aftersale()) ? View.VISIBLE : View.GONE);
        truckDetailFenqi.setVisibility("1".equals(car.getCms_if_aging()) ? View.VISIBLE : View.GONE);
        // Only colled == 1 counts as collected.
        showCollected(car.getColled() == 1);
        // Cleared first, so a repeat call replaces the spec rows instead of appending a second
        // set.
        detailItemContainer.removeAllViews();
        if (detailBean.getMess() != null) {
            for (TruckDetailBean.MessBean mess : detailBean.getMess()) {
                TextView item = new TextView(this);
                item.setPadding(20, 10, 20, 10);
                // Each spec becomes one padded TextView reading "name:val".
                item.setText(mess.getName() + ":" + mess.getVal());
                detailItemContainer.addView(item);
            }
        }
        // cms_img is a comma-separated list of image paths: "a.jpg,b.jpg" gives two pages and two
        // dots, and null gives none.
        showImages(car.getCms_img() == null ? new String[0] : car.getCms_img().split(","));
    }

    private void showImages(final String[] imgs) {
        // One dot per image. The first dot starts selected to match the pager's first page.
        truckDetailLlDots.removeAllViews();
        for (int i = 0; i < imgs.length; i++) {
            View dot = new View(this);
            // LayoutParams take raw pixels, so each dot is 16 x 16 px whatever the screen density.
            dot.setLayoutParams(new LinearLayout.LayoutParams(16, 16));
            dot.setBackgroundResource(i == 0 ? R.drawable.shape_dot_selected : R.drawable.shape_dot_normal);
            truckDetailLlDots.addView(dot);
        }
        truckDetailVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(TruckDetailActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each path is joined to a fixed image host prefix, and Glide loads it into a
                // centre-cropped ImageView.
                Glide.with(TruckDetailActivity.this).load("https://cdn.example" + imgs[position]).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the pager has let go of, so only the pages it keeps stay attached
                // to the container.
                container.removeView((View) object);
            }
        });
        truckDetailVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On each page change, the dot at the new position becomes selected and every
                // other dot is reset.
                for (int i = 0; i < truckDetailLlDots.getChildCount(); i++) {
                    truckDetailLlDots.getChildAt(i).setBackgroundResource(
                            i == position ? R.drawable.shape_dot_selected : R.drawable.shape_dot_normal);
                }
            }
        });
    }

    private void showCollected(boolean isCollected) {
        // Keeps the flag and the button's selected state in step, so the next click sends the
        // right request.
        collected = isCollected;
        detailCollect.setSelected(isCollected);
    }

    @Override
    public void setGuessULikeList(final List<HomeBean.CarListBean> carList) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never dereference
        // null.
        final List<HomeBean.CarListBean> list = carList == null ? new ArrayList<HomeBean.CarListBean>() : carList;
        guessULike.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setPadding(20, 20, 20, 20);
                // An anonymous ViewHolder is enough because each row is just the TextView itself.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final HomeBean.CarListBean bean = list.get(position);
                ((TextView) holder.itemView).setText(bean.getCms_name() + "  \u00A5" + bean.getCms_nowprice());
                // Tapping a suggestion opens a new TruckDetailActivity for that truck's id,
                // stacked above this one.
                holder.itemView.setOnClickListener(v -> startActivity(
                        new Intent(TruckDetailActivity.this, TruckDetailActivity.class).putExtra(Cnst.CMS_ID, bean.getCms_id())));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    @Override
    public void setCollected(String truckId) {
        // A successful collect reply marks the truck collected, so the next tap on the heart sends
        // a cancel request.
        showCollected(true);
        toastShort("收藏成功");
    }

    @Override
    public void cancelCollected(String truckId) {
        // After a cancel reply the flag is cleared, so the next tap collects again.
        showCollected(false);
        toastShort("已取消收藏");
    }

    @Override
    public void buy(String orderId) {
        // The order id from the buy reply goes to ConfirmBuyActivity under the co_id extra.
        startActivity(new Intent(this, ConfirmBuyActivity.class).putExtra("co_id", orderId));
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions as the screen closes.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
