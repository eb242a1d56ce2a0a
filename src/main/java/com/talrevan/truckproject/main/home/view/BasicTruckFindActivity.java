/*
 * Shows a pull-to-refresh list of trucks filtered by brand, platform, version, type and further
 * criteria, and opens a truck's detail screen when a row is tapped. The presenter fetches data and
 * calls back into this activity to build each list. The activity keeps the current filter values
 * in fields, and every query reads those fields. A right drawer, which users cannot swipe open, is
 * opened from code. It shows either one shared single-choice list for brand, platform, version or
 * type, or an expandable "more" panel. Picks in the single-choice list re-query at once, while
 * "more" picks are only stored until confirm, refresh or another re-query. Pull-down restarts at
 * page 1, and pull-up requests the next page and appends it.
 */
package com.talrevan.truckproject.main.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.bean.truckfind.BasicTruckFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.FangLiangBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckDriveBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckHorsePowerBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckSizeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;
import com.talrevan.truckproject.main.home.presenter.truckfind.BasicTruckFindListAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.BasicTruckFindPresenter;
import com.talrevan.truckproject.main.home.presenter.truckfind.BrandTypeAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.DefaultFilterAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.RightMenuMoreAdapter;
import com.talrevan.truckproject.main.home.view.truckfind.BasicTruckFindUiInterface;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.functions.Action1;

/**
 * Acts as the view for BasicTruckFindPresenter and as the single click listener for the filter
 * bar, back buttons and drawer buttons.
 */
public class BasicTruckFindActivity extends BaseActivity implements BasicTruckFindUiInterface, View.OnClickListener {

    @BindView(R.id.basic_truck_find_title)
    TextView basicTruckFindTitle;
    @BindView(R.id.basic_truck_find_back)
    ImageButton basicTruckFindBack;
    @BindView(R.id.basic_filter_brand)
    RelativeLayout basicFilterBrand;
    @BindView(R.id.basic_filter_platform)
    RelativeLayout basicFilterPlatform;
    @BindView(R.id.basic_filter_version)
    RelativeLayout basicFilterVersion;
    @BindView(R.id.basic_filter_type)
    RelativeLayout basicFilterType;
    @BindView(R.id.basic_filter_more)
    RelativeLayout basicFilterMore;
    @BindView(R.id.basic_truck_find_list)
    RecyclerView basicTruckFindList;
    @BindView(R.id.basic_truck_find_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.basic_truck_find_ptr)
    PtrFrameLayout basicTruckFindPtr;
    @BindView(R.id.brand_title)
    TextView brandTitle;
    @BindView(R.id.platform_title)
    TextView platformTitle;
    @BindView(R.id.version_title)
    TextView versionTitle;
    @BindView(R.id.type_title)
    TextView typeTitle;
    @BindView(R.id.basic_right_menu)
    FrameLayout mRightMenu;
    @BindView(R.id.right_menu_brand)
    LinearLayout rightMenuBrand;
    @BindView(R.id.right_menu_more)
    LinearLayout rightMenuMore;
    @BindView(R.id.right_menu_more_list)
    ExpandableListView rightMenuMoreList;
    @BindView(R.id.right_menu_more_reset)
    Button rightMenuMoreReset;
    @BindView(R.id.right_menu_more_confirm)
    Button rightMenuMoreConfirm;
    @BindView(R.id.right_menu_more_back)
    ImageButton rightMenuMoreBack;
    @BindView(R.id.right_menu_brand_back)
    ImageButton rightMenuBrandBack;
    @BindView(R.id.right_menu_title)
    TextView rightMenuTitle;
    @BindView(R.id.right_menu_brand_list)
    RecyclerView rightMenuBrandList;

    /**
     * Stays null until the first initTruckList call, so addMore can tell whether a list exists
     * yet.
     */
    private BasicTruckFindListAdapter adapter;
    private BasicTruckFindPresenter presenter;
    /**
     * brandId must be non-null before the platform panel opens, and platformId must be non-null
     * before the version panel opens.
     */
    private String brandId;
    private String platformId;
    /**
     * These strings and car_typeid are sent unchanged in every query. Reset and the "不限" rows
     * store null in them.
     */
    String cms_platform_name;          /*平台*/
    String cms_versions_name;         /*版本*/
    String cms_caid_name;            /*驱动*/
    String cms_size;                /*尺寸*/
    String cms_square_size;           /*方量*/
    String cms_horsepower;          /*马力*/
    String cms_leavefactory_time;    /*出厂时间*/
    String cms_oldprice;             /*价格*/
    String cb_name;                 /*品牌*/
    /**
     * Filled by getTruckTypeList and read by index when a row of the type list (type 2) is tapped.
     */
    private List<TruckTypeBean> truckTypeData;
    int car_typeid;                 /*车型*/
    /**
     * The last page requested. It is set to 1 by each new query and pre-incremented by load-more.
     */
    int page;
    /**
     * Only the launch action sets ct_id. Filter taps change car_typeid but leave ct_id as it is.
     */
    int ct_id;
    /**
     * findViews switches on the intent action, and this intent carries only the target class, so
     * the caller sets the action.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BasicTruckFindActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_truck_find;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        //禁止手势滑动打开侧边栏
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The presenter must exist before the calls below, and before initPtr's handler can use
        // it.
        presenter = new BasicTruckFindPresenter(this);
        /*获取车型*/
        presenter.setTruckInfo();
        /*更多的侧边栏信息*/
        presenter.setRightMoreFilter(15, 4, 13, 14, 16, 17);
        initPtr();
        // Actions "11", "12" and "13" set both ids to that number and load page 1. For example,
        // "12" sends (12, 12, …, 1). Any other action runs no query, leaving ids and page at 0.
        switch (getIntent().getAction()) {
            case "11":
                car_typeid = 11;
                ct_id = 11;
                page = 1;
                presenter.setZhengCheFilter(11, 11, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, 1);
                break;
            case "12":
                car_typeid = 12;
                ct_id = 12;
                page = 1;
                presenter.setZhengCheFilter(12, 12, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, 1);
                break;
            case "13":
                car_typeid = 13;
                ct_id = 13;
                page = 1;
                presenter.setZhengCheFilter(13, car_typeid, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, 1);
                break;
            // Brand search takes the brand name and id from extras, so the platform panel can open
            // without picking a brand first. It uses car_typeid 2 with ct_id 0.
            case "0":     /*按品牌查找*/
                cb_name = getIntent().getStringExtra("cb_name");
                brandId = getIntent().getStringExtra("cb_id");
                brandTitle.setText(cb_name);
                car_typeid = 2;
                ct_id = 0;
                page = 1;
                presenter.setZhengCheFilter(0, car_typeid, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, 1);
                break;
        }
        basicTruckFindBack.setOnClickListener(this);
        basicFilterBrand.setOnClickListener(this);
        basicFilterType.setOnClickListener(this);
        basicFilterPlatform.setOnClickListener(this);
        basicFilterVersion.setOnClickListener(this);
        basicFilterMore.setOnClickListener(this);
        rightMenuMoreBack.setOnClickListener(this);
        rightMenuBrandBack.setOnClickListener(this);
        rightMenuMoreReset.setOnClickListener(this);
        rightMenuMoreConfirm.setOnClickListener(this);
    }

    private void initPtr() {
        // Horizontal swipes are not treated as pulls, so they do not start a refresh.
        basicTruckFindPtr.disableWhenHorizontalMove(true);
        BasePtr.setPagedPtrStyle(basicTruckFindPtr);
        basicTruckFindPtr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The list is passed in place of content, so the check uses the RecyclerView's
                // scroll position. A refresh starts only when the list is at its top.
                return super.checkCanDoRefresh(frame, basicTruckFindList, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, basicTruckFindList, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Stops the footer indicator straight away. addMore also calls refreshComplete
                // when the data arrives.
                basicTruckFindPtr.refreshComplete();

                // The pre-increment asks for the next page, so after page 1 this requests page 2
                // with the current filters.
                presenter.addMore(ct_id,car_typeid, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, ++page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarts paging. setZhengCheFilter also sets page to 1, queries page 1 and
                // closes the drawer.
                page = 1;
                basicTruckFindPtr.refreshComplete();

                setZhengCheFilter();
            }
        });
    }

    @Override
    protected void init() {
        // The same RecyclerView gets a new adapter each time a single-choice panel is filled, so
        // its layout manager is set only once here.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rightMenuBrandList.setNestedScrollingEnabled(true);
        rightMenuBrandList.setLayoutManager(linearLayoutManager);

        // Applies the values stored by the "more" panel, resetting page to 1 and closing the
        // drawer.
        subscribeClick(rightMenuMoreConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                setZhengCheFilter();
            }
        });
        // Clears only the six "more" values and keeps brand, platform, version and type. It runs
        // no query, so the list changes on the next confirm, refresh or filter tap.
        subscribeClick(rightMenuMoreReset, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                cms_horsepower = null;
                cms_caid_name = null;
                cms_leavefactory_time = null;
                cms_oldprice = null;
                cms_size = null;
                cms_square_size = null;
                toastShort("重置");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.basic_truck_find_back:
                finish();
                break;
            // The brand, platform, version and type buttons all reuse the rightMenuBrand panel.
            // The presenter call loads its contents, and the title text names the list shown.
            case R.id.basic_filter_brand:
                presenter.setBrand();
                mDrawerLayout.openDrawer(mRightMenu);
                rightMenuTitle.setText("品牌");
                rightMenuMore.setVisibility(View.GONE);
                rightMenuBrand.setVisibility(View.VISIBLE);
                break;
            case R.id.basic_filter_platform:
                // Platform choices depend on the chosen brand. Without one, only a toast is shown.
                if (brandId != null) {
                    presenter.initTruckPlatform(brandId);
                    mDrawerLayout.openDrawer(mRightMenu);
                    rightMenuTitle.setText("平台");
                    rightMenuMore.setVisibility(View.GONE);
                    rightMenuBrand.setVisibility(View.VISIBLE);
                } else {
                    toastShort("请先选择品牌");
                }
                break;
            case R.id.basic_filter_version:
                // Version choices depend on the chosen platform id set in initDefaultInfo type 3.
                if (platformId != null) {
                    presenter.initTruckVersion(platformId);
                    mDrawerLayout.openDrawer(mRightMenu);
                    rightMenuTitle.setText("版本");
                    rightMenuMore.setVisibility(View.GONE);
                    rightMenuBrand.setVisibility(View.VISIBLE);
                } else {
                    toastShort("请先选择平台");
                }

                break;
            case R.id.basic_filter_type:
                presenter.setTruckInfo();
                mDrawerLayout.openDrawer(mRightMenu);
                rightMenuTitle.setText("车型");
                rightMenuMore.setVisibility(View.GONE);
                rightMenuBrand.setVisibility(View.VISIBLE);
                break;
            // Shows the expandable panel built in initRightMore in place of the single-choice
            // list.
            case R.id.basic_filter_more:
                mDrawerLayout.openDrawer(mRightMenu);
                rightMenuMore.setVisibility(View.VISIBLE);
                rightMenuBrand.setVisibility(View.GONE);
                break;

            case R.id.right_menu_brand_back:
                mDrawerLayout.closeDrawer(mRightMenu);
                break;
            case R.id.right_menu_more_back:
                mDrawerLayout.closeDrawer(mRightMenu);
                break;
            case R.id.right_menu_more_confirm:
                mDrawerLayout.closeDrawer(mRightMenu);
                break;
        }
    }

    /**
     * 初始化品牌侧边栏
     */
    @Override
    public void initBrandType(final List<BrandNewBean> data) {
        // Row 0 of the adapter is the "不限" entry, so data rows are offset by one. For example,
        // position 3 reads data.get(2).
        final BrandTypeAdapter brandTypeAdapter = new BrandTypeAdapter(this, data);
        rightMenuBrandList.setAdapter(brandTypeAdapter);
        brandTypeAdapter.setOnItemClickListener(new BrandTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing 不限 clears brandId, so the platform button shows its toast until a brand
                // is picked again.
                if (position != 0) {
                    brandId = data.get(position - 1).getCzm_id();
                    cb_name = data.get(position - 1).getCzm_value();
                    brandTitle.setText(cb_name);
                } else {
                    brandId = null;
                    cb_name = null;
                    brandTitle.setText("不限");
                }
                // Platform and version depend on the brand, so both are cleared whenever the brand
                // changes, even to the same brand.
                platformId = null;
                cms_platform_name = null;
                cms_versions_name = null;
                platformTitle.setText("不限");
                versionTitle.setText("不限");
                // Every brand tap queries page 1 again and closes the drawer.
                setZhengCheFilter();
            }
        });
    }

    /**
     * 设置默认侧边栏
     */
    @Override
    public void initDefaultInfo(final ArrayList<String> filterData, final ArrayList<String> filterId, int type) {
        // type selects the list being shown: 3 is platform, 5 is version and 2 is truck type.
        // Other values handle only the 不限 row.
        final DefaultFilterAdapter defaultFilterAdapter = new DefaultFilterAdapter(this, filterData, type);
        rightMenuBrandList.setAdapter(defaultFilterAdapter);
        defaultFilterAdapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                switch (type) {
                    case 5:
                        if (position != 0) {
                            // Version rows are offset by one for the 不限 row. Choosing 不限 here
                            // clears the platform name too, while platformId is kept, so the
                            // version panel can still open.
                            cms_versions_name = filterData.get(position - 1);
                            versionTitle.setText(cms_versions_name);
                        } else {
                            cms_platform_name = null;
                            cms_versions_name = null;
                            platformTitle.setText("不限");
                            versionTitle.setText("不限");
                        }
                        break;
                    case 2:
                        filterData.get(position);
                        // Type rows are not offset, and position indexes truckTypeData, so that
                        // list must line up with the rows shown. parseInt throws
                        // NumberFormatException if the id is not numeric.
                        car_typeid = Integer.parseInt(truckTypeData.get(position).getCt_id());
                        typeTitle.setText(truckTypeData.get(position).getCt_name());
                        break;
                    case 3:
                        if (position != 0) {
                            // filterId runs parallel to filterData. Both use the same offset, for
                            // example position 2 reads index 1 of each.
                            platformId = filterId.get(position - 1);
                            cms_platform_name = filterData.get(position - 1);
                            platformTitle.setText(cms_platform_name);
                        } else {
                            cms_platform_name = null;
                            cms_versions_name = null;
                            platformTitle.setText("不限");
                            versionTitle.setText("不限");
                        }
                        break;
                    // Non-zero rows of other types change no field but still cause the re-query
                    // below.
                    default:
                        if (position == 0) {
                            cms_platform_name = null;
                            cms_versions_name = null;
                            platformTitle.setText("不限");
                            versionTitle.setText("不限");
                        }
                        break;
                }
                // Each row tap re-queries from page 1 and closes the drawer.
                setZhengCheFilter();
            }
        });
    }

    /**
     * 设置车的列表
     */
    @Override
    public void initTruckList(List<BasicTruckFindBean> data) {
        // Each call replaces the layout manager and adapter, so a fresh result set replaces the
        // list instead of appending to it.
        final FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        basicTruckFindList.setNestedScrollingEnabled(true);
        basicTruckFindList.setLayoutManager(linearLayoutManager);
        adapter = new BasicTruckFindListAdapter(this, data);
        basicTruckFindList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BasicTruckFindListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent = new Intent(BasicTruckFindActivity.this, TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID, cms_id);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initRightMore(final List<TruckHorsePowerBean> truckHorsePowerData, final List<TruckDriveBean> driveData, final List<TruckProductionTimeBean> truckProductionTimeData, final List<TruckPriceBean> truckPriceData, final List<TruckSizeBean> truckSizeData, final List<FangLiangBean> fangLiangData) {
        // The order of this list fixes the groupPosition values handled in the click switch below,
        // from 0 for horsepower to 5 for 方量.
        ArrayList<String> groupTitles = new ArrayList<>();
        groupTitles.add("发动机马力");
        groupTitles.add("驱动");
        groupTitles.add("出厂日期");
        groupTitles.add("价格区间");
        groupTitles.add("尺寸");
        groupTitles.add("方量");
        // Each group's child labels are stored under that group's title.
        TreeMap<String, ArrayList<String>> childTitles = new TreeMap<>();
        ArrayList<String> horsepower = new ArrayList<>();
        ArrayList<String> drive = new ArrayList<>();
        ArrayList<String> date = new ArrayList<>();
        ArrayList<String> price = new ArrayList<>();
        ArrayList<String> size = new ArrayList<>();
        ArrayList<String> fangliang = new ArrayList<>();
        // Labels come from the show_* getters. The click handler stores other values for
        // horsepower, date, price and 方量, and stores the shown text for drive and size.
        for (TruckHorsePowerBean bean : truckHorsePowerData) {
            horsepower.add(bean.getShow_ml());
        }
        for (TruckDriveBean bean : driveData) {
            drive.add(bean.getCa_name());
        }
        for (TruckProductionTimeBean bean : truckProductionTimeData) {
            date.add(bean.getShow_year());
        }
        for (TruckPriceBean bean : truckPriceData) {
            price.add(bean.getShow_price());
        }
        for (TruckSizeBean bean : truckSizeData) {
            size.add(bean.getShow_size());
        }
        for (FangLiangBean bean : fangLiangData) {
            fangliang.add(bean.getShow_sq_size());
        }
        childTitles.put(groupTitles.get(0), horsepower);
        childTitles.put(groupTitles.get(1), drive);
        childTitles.put(groupTitles.get(2), date);
        childTitles.put(groupTitles.get(3), price);
        childTitles.put(groupTitles.get(4), size);
        childTitles.put(groupTitles.get(5), fangliang);
        final RightMenuMoreAdapter adapter = new RightMenuMoreAdapter(this, groupTitles, childTitles);
        rightMenuMoreList.setAdapter(adapter);
        rightMenuMoreList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                switch (groupPosition) {
                    case 0:
                        cms_horsepower = truckHorsePowerData.get(childPosition).getMl();
                        Toast.makeText(BasicTruckFindActivity.this, "已选择:" + adapter.getChild(groupPosition, childPosition), Toast.LENGTH_SHORT).show();
                        rightMenuMoreList.collapseGroup(groupPosition);
                        break;
                    case 1:
                        cms_caid_name = driveData.get(childPosition).getCa_name();
                        Toast.makeText(BasicTruckFindActivity.this, "已选择:" + adapter.getChild(groupPosition, childPosition), Toast.LENGTH_SHORT).show();
                        rightMenuMoreList.collapseGroup(groupPosition);
                        break;
                    case 2:
                        cms_leavefactory_time = truckProductionTimeData.get(childPosition).getVal();
                        Toast.makeText(BasicTruckFindActivity.this, "已选择:" + adapter.getChild(groupPosition, childPosition), Toast.LENGTH_SHORT).show();
                        rightMenuMoreList.collapseGroup(groupPosition);
                        break;
                    case 3:
                        // The price value is an int and is stored as its decimal string, for
                        // example 30 becomes "30".
                        int price = truckPriceData.get(childPosition).getVal();
                        Toast.makeText(BasicTruckFindActivity.this, "已选择:" + adapter.getChild(groupPosition, childPosition), Toast.LENGTH_SHORT).show();
                        rightMenuMoreList.collapseGroup(groupPosition);
                        cms_oldprice = Integer.toString(price);
                        break;
                    case 4:
                        cms_size = truckSizeData.get(childPosition).getShow_size();
                        Toast.makeText(BasicTruckFindActivity.this, "已选择:" + adapter.getChild(groupPosition, childPosition), Toast.LENGTH_SHORT).show();
                        rightMenuMoreList.collapseGroup(groupPosition);
                        break;
                    case 5:
                        cms_square_size = fangLiangData.get(childPosition).getSq_size();
                        Toast.makeText(BasicTruckFindActivity.this, "已选择:" + adapter.getChild(groupPosition, childPosition), Toast.LENGTH_SHORT).show();


                        // Collapsing the group after a pick makes room to open another group. The
                        // drawer stays open until confirm.
                        rightMenuMoreList.collapseGroup(groupPosition);
                        break;
                }
                // Returning true reports the child click as handled.
                return true;
            }
        });
    }

    @Override
    public void addMore(List<BasicTruckFindBean> data) {
        // Ends any pull indicator before the new rows are shown.
        basicTruckFindPtr.refreshComplete();
        // If no list exists yet, the page builds it. For example, data arriving before any
        // initTruckList call.
        if (adapter == null) {
            initTruckList(data);
            return;
        }
        // Otherwise the new page is appended to the rows already shown.
        adapter.addList(data);

    }

    @Override
    public void getTruckTypeList(List<TruckTypeBean> data) {
        // Kept so a type-list tap can map its position to a type id and name.
        truckTypeData = data;
    }

    /**
     * Starts a fresh query with all current filter fields at page 1. Setting page to 1 makes the
     * next load-more request page 2.
     */
    private void setZhengCheFilter() {
        page = 1;
        presenter.setZhengCheFilter(ct_id,car_typeid, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, 1);
        mDrawerLayout.closeDrawers();
    }
}
