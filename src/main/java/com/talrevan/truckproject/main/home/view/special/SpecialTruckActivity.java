/*
 * Lists trucks from SpecialTruckPresenter with pull-to-refresh, paged load-more and five filters
 * picked from a right-side drawer. findViews reads the title and type id from the launching
 * intent, requests page 1 and wires the buttons. Each filter button opens the drawer and asks the
 * presenter for that filter's options. The presenter answers through setPriceList, setChassis,
 * setShangZhuang, setProductionTime or setEmissionStandard, which fill the drawer list. A pick
 * stores one of five filter fields, resets page to 1 and reloads. Every request sends all five
 * filter fields plus last_typeid, so the filters combine.
 */
package com.talrevan.truckproject.main.home.view.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.bean.truckfind.ZhuanCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheDiPanBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheEmissionStandardBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheShangZhuangBean;
import com.talrevan.truckproject.main.home.presenter.truckfind.DefaultFilterAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.guache.RightMenuTypeAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.special.SpecialTruckAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.special.SpecialTruckPresenter;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SpecialTruckActivity extends BaseActivity implements SpecialUiInterface {


    @BindView(R.id.special_truck_back)
    ImageButton specialTruckBack;
    @BindView(R.id.truck_special_title)
    TextView truckSpecialTitle;
    @BindView(R.id.special_find_list)
    RecyclerView specialFindList;
    @BindView(R.id.special_find_ptr)
    PtrFrameLayout specialFindPtr;
    @BindView(R.id.special_filter_price)
    RelativeLayout specialFilterPrice;
    @BindView(R.id.special_filter_chassis)
    RelativeLayout specialFilterChassis;
    @BindView(R.id.special_filter_shangzhuang)
    RelativeLayout specialFilterShangzhuang;
    @BindView(R.id.special_filter_production_time)
    RelativeLayout specialFilterProductionTime;
    @BindView(R.id.special_filter_emission_standard)
    RelativeLayout specialFilterEmissionStandard;
    @BindView(R.id.right_menu_type_back)
    ImageButton rightMenuTypeBack;
    @BindView(R.id.right_menu_type_list)
    RecyclerView rightMenuTypeList;
    @BindView(R.id.special_right_menu)
    FrameLayout specialRightMenu;
    @BindView(R.id.special_truck_find_drawer)
    DrawerLayout specialTruckFindDrawer;
    @BindView(R.id.right_menu_type)
    LinearLayout rightMenuType;
    /**
     * Request code used when the title launches SpecialTruckChooseActivity.
     */
    private static final int CHOOSE_TYPE = 1;
    /**
     * Taken from the "ct_name" intent extra and shown as the title. When it is absent, init shows
     * a fixed fallback text instead.
     */
    private String ct_name;

    public static Intent createIntent(Context context) {
        return new Intent(context, SpecialTruckActivity.class);
    }

    SpecialTruckPresenter presenter;
    /**
     * Set only when the intent action equals "last_typeid". Otherwise it stays null and is sent as
     * null in every request.
     */
    String last_typeid;

    /**
     * These five filter values start as null, which means that filter is not applied. Each picker
     * sets or clears exactly one of them.
     */
    String cms_underpan_name;
    String cms_updress_name;
    String cms_leavefactory_time;
    String cms_effluent_standard;
    String cms_oldprice;
    /**
     * Page number, counted from 1. Load-more increments it before each request. Refresh and every
     * filter pick set it back to 1.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_truck;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
        // attached to two RecyclerViews.
        FullyLinearLayoutManager linearLayoutManager1 = new FullyLinearLayoutManager(this);
        specialFindList.setNestedScrollingEnabled(true);
        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(this);
        rightMenuTypeList.setNestedScrollingEnabled(true);

        specialFindList.setLayoutManager(linearLayoutManager1);
        rightMenuTypeList.setLayoutManager(linearLayoutManager2);

        presenter = new SpecialTruckPresenter(this);
        Intent intent = getIntent();
        ct_name = intent.getStringExtra("ct_name");
        // An action that is neither null nor "last_typeid" leaves last_typeid at its default null,
        // just like the null case.
        if (intent.getAction() == null) {
            last_typeid = null;
        } else if (intent.getAction().equals("last_typeid")) {
            last_typeid = intent.getStringExtra("last_typeid");
        }
        // First load: all filters are still null and page is 1, so this fetches the unfiltered
        // first page for last_typeid.
        presenter.setSpecialTruckList(1, last_typeid, cms_underpan_name, cms_updress_name,
                cms_leavefactory_time, cms_effluent_standard, cms_oldprice, page);
        subscribeClick(specialTruckBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        subscribeClick(truckSpecialTitle, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The activity finishes right after launching the chooser, so the chooser replaces
                // this screen.
                startActivityForResult(SpecialTruckChooseActivity.createIntent(SpecialTruckActivity.this), CHOOSE_TYPE);
                finish();
            }
        });

        subscribeClick(specialFilterPrice, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The drawer opens before the options arrive. The number passed to the presenter
                // matches the type code later given to RightMenuTypeAdapter in setPriceList: 14
                // for price, 6, 7, 13 and 8 for the other filters.
                specialTruckFindDrawer.openDrawer(specialRightMenu);
                presenter.setPriceList(14);
            }
        });
        subscribeClick(specialFilterChassis, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                specialTruckFindDrawer.openDrawer(specialRightMenu);
                presenter.setChassis(6);
            }
        });
        subscribeClick(specialFilterShangzhuang, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                specialTruckFindDrawer.openDrawer(specialRightMenu);
                presenter.setShangZhuang(7);
            }
        });
        subscribeClick(specialFilterProductionTime, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                specialTruckFindDrawer.openDrawer(specialRightMenu);
                presenter.setProductionTime(13);
            }
        });
        subscribeClick(specialFilterEmissionStandard, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                specialTruckFindDrawer.openDrawer(specialRightMenu);
                presenter.setEmissionStandard(8);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private SpecialTruckAdapter adapter;

    @Override
    protected void init() {
        // LOCKED_CLOSED stops the user from swiping the drawer open. The openDrawer and
        // closeDrawer calls still work programmatically.
        specialTruckFindDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if(ct_name != null){
            truckSpecialTitle.setText(ct_name);
        }else {
            truckSpecialTitle.setText("不限");
        }


        // Horizontal drags do not start a pull gesture, so sideways swipes are not taken as
        // refreshes.
        specialFindPtr.disableWhenHorizontalMove(true);
        BasePtr.setPagedPtrStyle(specialFindPtr);
        specialFindPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes specialFindList instead of content, so a pull counts only when the list
                // itself is scrolled to its top.
                return super.checkCanDoRefresh(frame, specialFindList, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Same as for refresh: load-more is allowed only when specialFindList is scrolled
                // to its bottom.
                return super.checkCanDoLoadMore(frame, specialFindList, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The indicator is closed right away instead of waiting for data. addMore closes
                // it again when results arrive.
                specialFindPtr.refreshComplete();
                // Pre-increment: page goes from 1 to 2 before the call, so the first load-more
                // requests page 2 with the current filters.
                presenter.addMore(1, last_typeid, cms_underpan_name, cms_updress_name,
                        cms_leavefactory_time, cms_effluent_standard, cms_oldprice, ++page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                specialFindPtr.refreshComplete();
                // The request uses the literal 1, so resetting page afterwards does not change
                // what is fetched. It makes the next load-more ask for page 2.
                presenter.setSpecialTruckList(1, last_typeid, cms_underpan_name, cms_updress_name,
                        cms_leavefactory_time, cms_effluent_standard, cms_oldprice, 1);
                page = 1;
            }
        });

    }

    @Override
    public void setSpecialTruckList(List<ZhuanCheFindBean> data) {
        // Each full result gets a new adapter, which drops any pages loaded earlier. The field is
        // kept so addMore can append to it.
        adapter = new SpecialTruckAdapter(this, data);
        specialFindList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpecialTruckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                // The tapped row's cms_id is passed to the detail screen under Cnst.CMS_ID.
                Intent intent = new Intent(SpecialTruckActivity.this, TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID,cms_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void addMore(List<ZhuanCheFindBean> data) {
        specialFindPtr.refreshComplete();
        // If no first page has been shown yet, the loaded rows become the first page instead of
        // being appended.
        if (adapter == null) {
            setSpecialTruckList(data);
            return;
        }
        adapter.addList(data);
    }

    @Override
    public void setPriceList(final List<TruckPriceBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (TruckPriceBean bean:data){
            filters.add(bean.getShow_price());
        }
        // The list is built from data in order. Picks map back to it with an offset: position 0
        // clears the filter and position n uses data.get(n - 1). For example, picking position 2
        // stores Integer.toString(data.get(1).getVal()).
        RightMenuTypeAdapter rightMenuTypeAdapter = new RightMenuTypeAdapter(this,filters,14);
        rightMenuTypeList.setAdapter(rightMenuTypeAdapter);
        rightMenuTypeAdapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    cms_oldprice = null;
                } else {
                    cms_oldprice = Integer.toString(data.get(position - 1).getVal());
                }
                // A new filter restarts paging, so page goes back to 1 and page 1 is requested
                // with all five current filter values.
                page = 1;
                presenter.setSpecialTruckList(1, last_typeid
                        , cms_underpan_name, cms_updress_name, cms_leavefactory_time,
                        cms_effluent_standard, cms_oldprice, 1);
                // The drawer closes only after the reload has been requested.
                specialTruckFindDrawer.closeDrawer(specialRightMenu);
            }
        });
    }

    @Override
    public void setChassis(final List<ZhuanCheDiPanBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (ZhuanCheDiPanBean bean:data){
            filters.add(bean.getCuv_name());
        }
        // The chassis name is both the shown label and the value stored in cms_underpan_name.
        RightMenuTypeAdapter rightMenuTypeAdapter = new RightMenuTypeAdapter(this,filters,6);
        rightMenuTypeList.setAdapter(rightMenuTypeAdapter);
        rightMenuTypeAdapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    // Position 0 removes the chassis filter. The other four filters keep their
                    // current values in the request.
                    cms_underpan_name = null;
                } else {
                    cms_underpan_name = data.get(position - 1).getCuv_name();
                }
                page = 1;
                presenter.setSpecialTruckList(1, last_typeid
                        , cms_underpan_name, cms_updress_name, cms_leavefactory_time,
                        cms_effluent_standard, cms_oldprice, 1);

                specialTruckFindDrawer.closeDrawer(specialRightMenu);
            }
        });
    }

    @Override
    public void setShangZhuang(final List<ZhuanCheShangZhuangBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (ZhuanCheShangZhuangBean bean:data){
            filters.add(bean.getCuv_name());
        }
        // The upper body name is both the label and the value stored in cms_updress_name. Position
        // n again maps to data.get(n - 1).
        RightMenuTypeAdapter rightMenuTypeAdapter = new RightMenuTypeAdapter(this,filters,7);
        rightMenuTypeList.setAdapter(rightMenuTypeAdapter);
        rightMenuTypeAdapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    cms_updress_name = null;
                } else {
                    cms_updress_name = data.get(position - 1).getCuv_name();
                }
                page = 1;
                presenter.setSpecialTruckList(1, last_typeid
                        , cms_underpan_name, cms_updress_name, cms_leavefactory_time,
                        cms_effluent_standard, cms_oldprice, 1);

                specialTruckFindDrawer.closeDrawer(specialRightMenu);
            }
        });
    }

    @Override
    public void setProductionTime(final List<TruckProductionTimeBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (TruckProductionTimeBean bean:data){
            filters.add(bean.getShow_year());
        }
        // The label is getShow_year, but a pick stores getVal, so the value sent can differ from
        // the text shown.
        RightMenuTypeAdapter rightMenuTypeAdapter = new RightMenuTypeAdapter(this,filters,13);
        rightMenuTypeList.setAdapter(rightMenuTypeAdapter);
        rightMenuTypeAdapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                // Position 0 clears cms_leavefactory_time. Otherwise data.get(position -
                // 1).getVal() is stored, so position 1 stores the first bean's value.
                if (position == 0) {
                    cms_leavefactory_time = null;
                } else {
                    cms_leavefactory_time = data.get(position - 1).getVal();
                }
                page = 1;
                presenter.setSpecialTruckList(1, last_typeid
                        , cms_underpan_name, cms_updress_name, cms_leavefactory_time,
                        cms_effluent_standard, cms_oldprice, 1);
                specialTruckFindDrawer.closeDrawer(specialRightMenu);
            }
        });
    }

    @Override
    public void setEmissionStandard(final List<ZhuanCheEmissionStandardBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (ZhuanCheEmissionStandardBean bean:data){
            filters.add(bean.getCe_name());
        }
        // The emission standard name is both the shown label and the value stored in
        // cms_effluent_standard.
        RightMenuTypeAdapter rightMenuTypeAdapter = new RightMenuTypeAdapter(this,filters,8);
        rightMenuTypeList.setAdapter(rightMenuTypeAdapter);
        rightMenuTypeAdapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    cms_effluent_standard = null;
                } else {
                    cms_effluent_standard = data.get(position - 1).getCe_name();
                }
                // Same flow as the other filters: page resets to 1, page 1 is reloaded with every
                // current filter, then the drawer closes.
                page = 1;
                presenter.setSpecialTruckList(1, last_typeid
                        , cms_underpan_name, cms_updress_name, cms_leavefactory_time,
                        cms_effluent_standard, cms_oldprice, 1);
                specialTruckFindDrawer.closeDrawer(specialRightMenu);
            }
        });
    }
}
