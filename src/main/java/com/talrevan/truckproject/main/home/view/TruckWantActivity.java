/*
 * Shows a list of WantTruckBean entries with a city filter, pull-to-refresh, load-more and a
 * publish button. init creates TruckWantPresenter, requests the first page and wires up the
 * RecyclerView and the PtrFrameLayout. The presenter answers through the TruckWantUiInterface
 * methods: getWnayTruckData replaces the adapter's list and getWnayTruckMoreData appends to it.
 * The city field is used by every request; it starts null and changes only when ChooseCityActivity
 * returns, after which the list is reloaded. Each row's call button dials that entry's phone
 * number if CALL_PHONE is already granted.
 */
package com.talrevan.truckproject.main.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.bean.truckfind.WantTruckBean;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.home.presenter.TruckWantPresenter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TruckWantActivity extends BaseActivity implements TruckWantUiInterface, View.OnClickListener {

    @BindView(R.id.truck_want_title)
    TextView truckWantTitle;
    @BindView(R.id.truck_want_back)
    ImageButton truckWantBack;
    @BindView(R.id.want_tv_city)
    TextView wantTvCity;
    @BindView(R.id.want_ll_city)
    LinearLayout wantLlCity;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.want_rl_list)
    RecyclerView wantRlList;
    @BindView(R.id.want_ptr)
    PtrFrameLayout wantPtr;
    @BindView(R.id.truck_want_publish)
    Button truckWantPublish;

    private TruckWantPresenter presenter;
    /**
     * Filter passed to every presenter call. It stays null until a city is chosen, then holds the
     * chosen name with 市 appended.
     */
    private String city;
    Adapter adapter;
    /**
     * Request code for ChooseCityActivity; onActivityResult compares the result code against this
     * value.
     */
    private final static int CHOOSE_CITY = 1;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, TruckWantActivity.class);

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_truck_want;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

    }

    @Override
    protected void init() {
        presenter = new TruckWantPresenter(this);
        // The adapter starts with an empty ArrayList, so getItemCount works before the first reply
        // arrives and addList has a list to grow.
        adapter = new Adapter(getApplication(), new ArrayList<WantTruckBean>());
        wantTvCity.setText("不限");
        // The first request passes city as null, while the label shows a fixed text.
        presenter.getData(city);
        truckWantBack.setOnClickListener(this);
        wantLlCity.setOnClickListener(this);
        truckWantPublish.setOnClickListener(this);

        FullyLinearLayoutManager llManager = new FullyLinearLayoutManager(getApplication());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        wantRlList.setLayoutManager(llManager);
        wantRlList.setAdapter(adapter);
        wantPtr.disableWhenHorizontalMove(true);
        BasePtr.setPagedPtrStyle(wantPtr);
        wantPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The scroll test runs on wantRlList instead of the frame's content view, so
                // refresh starts only when the list itself cannot scroll further up.
                return super.checkCanDoRefresh(frame, wantRlList, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, wantRlList, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                presenter.addmore(city);

                // The indicator closes as soon as the request call returns. Results arrive
                // separately through getWnayTruckMoreData, which appends them.
                wantPtr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh makes the same getData call as init, so its reply goes through
                // getWnayTruckData and replaces the list.
                presenter.getData(city);
                wantPtr.refreshComplete();
            }
        });
    }

    @Override
    public void getWnayTruckData(List<WantTruckBean> list) {
        // A null list becomes a fresh empty ArrayList so the adapter never holds null. setList
        // keeps the given reference, so a later addList grows that same list, which must therefore
        // be mutable.
        if (list == null) {
            adapter.setList(new ArrayList<WantTruckBean>());
        } else {
            adapter.setList(list);
        }
    }

    @Override
    public void getWnayTruckMoreData(List<WantTruckBean> list) {
        // Null is treated as an empty page: nothing is added, but the list is still redrawn.
        if (list == null) {
            adapter.addList(new ArrayList<WantTruckBean>());
        } else {
            adapter.addList(list);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.truck_want_back:
                finish();
                break;
            case R.id.want_ll_city:
                Intent cityIntent = ChooseCityActivity.createIntent(this);
                startActivityForResult(cityIntent, CHOOSE_CITY);
                break;
            case R.id.truck_want_publish:
                Intent publishIntent = PublishWantDetailActivity.createIntent(this);
                startActivity(publishIntent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch runs when the returned result code is 1; requestCode is not checked. The
        // chosen name gets 市 appended, so "Hangzhou" becomes "Hangzhou市", which is then shown and
        // sent as the new filter.
        if (resultCode == CHOOSE_CITY) {
            city = data.getStringExtra(Cnst.CITY_NAME) + "市";
            wantTvCity.setText(city);
            presenter.getData(city);
        }
    }


    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        /**
         * Backing list. setList swaps in the caller's list, and addList appends into whichever
         * list is current.
         */
        List<WantTruckBean> list;

        public Adapter(Context context, List<WantTruckBean> list) {
            this.context = context;
            this.list = list;

        }

        public void setList(List<WantTruckBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public void addList(List<WantTruckBean> list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_truck_want, parent, false);
            RecyclerView.ViewHolder holder = new Holder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Null entries are skipped, so a recycled holder keeps showing the row it last
            // displayed.
            if (list.get(position) != null) {
                ((Holder) holder).displayData(list.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_truck_want_title)
            TextView itemTruckWantTitle;
            @BindView(R.id.item_truck_want_type)
            TextView itemTruckWantType;
            @BindView(R.id.item_truck_want_price)
            TextView itemTruckWantPrice;
            @BindView(R.id.item_truck_want_phone)
            TextView itemTruckWantPhone;
            @BindView(R.id.item_truck_want_location)
            TextView itemTruckWantLocation;
            @BindView(R.id.item_truck_want_remarks)
            TextView itemTruckWantRemarks;
            @BindView(R.id.item_truck_want_time)
            TextView itemTruckWantTime;
            @BindView(R.id.item_truck_want_call)
            ImageButton itemTruckWantCall;

            public Holder(View itemView) {
                super(itemView);
                // Fills the @BindView fields from the row view; displayData depends on them being
                // set.
                ButterKnife.bind(this, itemView);
            }

            public void displayData(final WantTruckBean bean) {
                itemTruckWantTitle.setText(bean.getCwb_title());
                // Joins count, type, brand and year with commas: count 2, type A, brand B and year
                // C show as "2台,A,B,C".
                itemTruckWantType.setText(bean.getCwb_count() +
                        "台," + bean.getCwb_type() + "," +
                        bean.getCwb_brand_name() + "," + bean.getCwb_year());
                itemTruckWantPrice.setText(bean.getCwb_pay());
                itemTruckWantPhone.setText(bean.getCwb_name());
                // The string "0" marks a missing province, and then only city and address are
                // shown. For example, "0", C, D gives "C D", while P, C, D gives "P C D". equals
                // is called on the province value, so it must not be null.
                if (!bean.getCwb_provice().equals("0")) {
                    itemTruckWantLocation.setText(bean.getCwb_provice() + " "
                            + bean.getCwb_city() + " "
                            + bean.getCwb_addr());
                } else {
                    itemTruckWantLocation.setText(
                            bean.getCwb_city() + " "
                                    + bean.getCwb_addr());
                }
                // The same "0" marker applies to remarks, which are then replaced by the fixed
                // text 无. The remark must not be null either.
                if (!bean.getCwb_remark().equals("0")) {
                    itemTruckWantRemarks.setText(bean.getCwb_remark());
                } else {
                    itemTruckWantRemarks.setText("无");
                }

                itemTruckWantTime.setText(bean.getCwb_addtime());
                itemTruckWantCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The phone number follows the tel: scheme. ACTION_CALL dials directly
                        // instead of opening the dialer.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.getCwb_phone()));
                        // Only place the call if the permission has been granted
                        if (ActivityCompat.checkSelfPermission(getApplication(),
                                Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {

                            // Without the permission the tap does nothing, because no permission
                            // request is made here.
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

}
