/*
 * Shows a pageable, filterable list of GuaChe listings, with a right-side drawer that offers one
 * filter's options at a time. The presenter is created in findViews and asked for page 1 at once.
 * It answers through the GuaCheFindUiInterface methods: setGuaCheList replaces the list, addMore
 * appends to it, and the four set*List methods fill the drawer's RecyclerView with options. The
 * filter fields and page form the query state that every request resends in full. A filter choice
 * or a pull-to-refresh resets page to 1, while load-more increments it first.
 */
package com.talrevan.truckproject.main.home.view;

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
import com.talrevan.truckproject.main.home.bean.truckfind.GuaCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheAxisNumberBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheFactoryBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.presenter.truckfind.DefaultFilterAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.guache.GuaCheFindPresenter;
import com.talrevan.truckproject.main.home.presenter.truckfind.guache.GuaCheListAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.guache.RightMenuTypeAdapter;
import com.talrevan.truckproject.main.home.view.truckfind.GuaCheFindUiInterface;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GuaCheFindActivity extends BaseActivity implements GuaCheFindUiInterface, View.OnClickListener {
    @BindView(R.id.guache_find_title)
    TextView guacheFindTitle;
    @BindView(R.id.guache_find_back)
    ImageButton guacheFindBack;
    @BindView(R.id.guache_filter_type)
    RelativeLayout guacheFilterType;
    @BindView(R.id.guache_filter_price)
    RelativeLayout guacheFilterPrice;
    @BindView(R.id.guache_filter_axis_num)
    RelativeLayout guacheFilterAxisNum;
    @BindView(R.id.guache_filter_trailer_factory)
    RelativeLayout guacheFilterTrailerFactory;
    @BindView(R.id.guache_find_list)
    RecyclerView guacheFindList;
    @BindView(R.id.guache_find_ptr)
    PtrFrameLayout guacheFindPtr;
    @BindView(R.id.right_menu_type_back)
    ImageButton rightMenuTypeBack;
    @BindView(R.id.right_menu_type_list)
    RecyclerView rightMenuTypeList;
    @BindView(R.id.right_menu_type)
    LinearLayout rightMenuType;
    @BindView(R.id.guache_right_menu)
    FrameLayout guacheRightMenu;
    @BindView(R.id.basic_truck_find_drawer)
    DrawerLayout mDrawerLayout;
    private GuaCheFindPresenter presenter;
    /**
     * Category id sent with every query; assigned 3 in findViews and never changed afterwards.
     */
    private int ct_id;
    /**
     * Chosen type name; null, the state after picking the drawer's first row, sends no type
     * restriction.
     */
    private String gua_cartype;
    /**
     * Chosen axis-number name from setAxisNumberList; null means unrestricted.
     */
    private String cms_camname;
    /**
     * Chosen factory name from setFactoryList; null means unrestricted.
     */
    private String cms_gua_factory;
    /**
     * Chosen price as the decimal string of TruckPriceBean.getVal; null means unrestricted.
     */
    private String cms_oldprice;
    /**
     * Last requested page, 1-based; for example, after a refresh and two load-mores it holds 3.
     */
    private int page = 1;
    /**
     * List adapter; stays null until the first setGuaCheList, and addMore checks it to choose
     * between showing and appending.
     */
    private GuaCheListAdapter adapter;

    /**
     * Carries no extras, so the screen always starts unfiltered on page 1.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, GuaCheFindActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gua_che_find;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        FullyLinearLayoutManager linearLayoutManager1 = new FullyLinearLayoutManager(this);
        guacheFindList.setNestedScrollingEnabled(true);
        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(this);
        rightMenuTypeList.setNestedScrollingEnabled(true);
        guacheFindList.setLayoutManager(linearLayoutManager1);
        rightMenuTypeList.setLayoutManager(linearLayoutManager2);
        // The presenter receives this activity as its UI callback target, so every result comes
        // back through the interface methods below.
        presenter = new GuaCheFindPresenter(this);
        //挂车ct_id=3
        ct_id = 3;
        // First query: every string filter is still null, so it asks for unfiltered page 1 before
        // any listener is attached.
        presenter.setGuaCheFilter(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, page);
        guacheFindBack.setOnClickListener(this);
        guacheFilterType.setOnClickListener(this);
        guacheFilterPrice.setOnClickListener(this);
        guacheFilterAxisNum.setOnClickListener(this);
        guacheFilterTrailerFactory.setOnClickListener(this);
        rightMenuTypeBack.setOnClickListener(this);
    }

    @Override
    protected void init() {
        // Blocks opening the drawer by swipe; only openDrawer calls in onClick can show it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initPtr();
    }

    private void initPtr() {
        // Keeps sideways swipes from being read as a pull.
        guacheFindPtr.disableWhenHorizontalMove(true);
        BasePtr.setPagedPtrStyle(guacheFindPtr);
        guacheFindPtr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes the RecyclerView instead of content, so whether a pull is allowed depends
                // on the list's own scroll position.
                return super.checkCanDoRefresh(frame, guacheFindList, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, guacheFindList, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The indicator is ended at once; the data arrives later through addMore, which
                // ends it again.
                guacheFindPtr.refreshComplete();
                // Pre-increment makes the request ask for the next page; with page 1 it sends 2
                // and stores 2.
                presenter.addMore(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, ++page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                guacheFindPtr.refreshComplete();
                // Re-queries page 1 with the current filters before the counter is reset on the
                // next line.
                presenter.setGuaCheFilter(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, 1);
                page = 1;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each filter header asks the presenter for that filter's options, passing the same code
        // that the matching setter later gives RightMenuTypeAdapter, then opens the drawer. The
        // options arrive through one of the set*List methods, which swaps the drawer's adapter.
        switch (v.getId()) {
            case R.id.guache_find_back:
                this.finish();
                break;
            case R.id.guache_filter_type:
                presenter.setGuaCheType(9);
                mDrawerLayout.openDrawer(guacheRightMenu);
                break;
            case R.id.guache_filter_price:
                presenter.setPriceList(14);
                mDrawerLayout.openDrawer(guacheRightMenu);
                break;
            case R.id.guache_filter_axis_num:
                presenter.setAxisNumberList(10);
                mDrawerLayout.openDrawer(guacheRightMenu);
                break;
            case R.id.guache_filter_trailer_factory:
                presenter.setFactoryList(11);
                mDrawerLayout.openDrawer(guacheRightMenu);
                break;
            case R.id.right_menu_type_back:
                mDrawerLayout.closeDrawer(guacheRightMenu);
                break;
            default:
                break;
        }
    }

    @Override
    public void setGuaCheList(List<GuaCheFindBean> data) {
        // A new adapter replaces the old one, so any pages appended earlier are dropped from view.
        adapter = new GuaCheListAdapter(this, data);
        guacheFindList.setAdapter(adapter);
        adapter.setOnItemClickListener(new GuaCheListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent = new Intent(GuaCheFindActivity.this, TruckDetailActivity.class);
                // The detail screen gets the clicked item's cms_id under Cnst.CMS_ID.
                intent.putExtra(Cnst.CMS_ID, cms_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setGuaCheTypeList(final List<GuaCheTypeBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (GuaCheTypeBean bean : data) {
            filters.add(bean.getCt_name());
        }
        // The click handler reads position 0 as clearing the filter and position n as data entry
        // n-1, so row 1 selects data.get(0).
        RightMenuTypeAdapter adapter = new RightMenuTypeAdapter(this, filters, 9);
        rightMenuTypeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    gua_cartype = null;
                } else {
                    gua_cartype = data.get(position - 1).getCt_name();
                }
                // Resetting before the request means the next load-more asks for page 2 of the new
                // result.
                page = 1;
                // Every other filter keeps its value, so choices made in different drawers
                // combine.
                presenter.setGuaCheFilter(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, 1);
                mDrawerLayout.closeDrawer(guacheRightMenu);
            }
        });
    }

    @Override
    public void setPriceList(final List<TruckPriceBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (TruckPriceBean bean : data) {
            filters.add(bean.getShow_price());
        }
        RightMenuTypeAdapter adapter = new RightMenuTypeAdapter(this, filters, 14);
        rightMenuTypeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    cms_oldprice = null;
                } else {
                    // Stored as text; for example, a val of 5 is sent as "5".
                    cms_oldprice = Integer.toString(data.get(position - 1).getVal());
                    System.out.println(cms_oldprice);
                }
                page = 1;
                presenter.setGuaCheFilter(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, 1);
                mDrawerLayout.closeDrawer(guacheRightMenu);
            }
        });
    }

    @Override
    public void setAxisNumberList(final List<GuaCheAxisNumberBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (GuaCheAxisNumberBean bean : data) {
            filters.add(bean.getCam_name());
        }
        RightMenuTypeAdapter adapter = new RightMenuTypeAdapter(this, filters, 10);
        rightMenuTypeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    cms_camname = null;
                } else {
                    // Position 0 clears the filter and position n uses entry n-1, the same offset
                    // as the type list.
                    cms_camname = data.get(position - 1).getCam_name();
                }
                page = 1;
                presenter.setGuaCheFilter(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, 1);
                mDrawerLayout.closeDrawer(guacheRightMenu);
            }
        });
    }

    @Override
    public void setFactoryList(final List<GuaCheFactoryBean> data) {
        ArrayList<String> filters = new ArrayList<>();
        for (GuaCheFactoryBean bean : data) {
            filters.add(bean.getCuv_name());
        }
        RightMenuTypeAdapter adapter = new RightMenuTypeAdapter(this, filters, 11);
        rightMenuTypeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if (position == 0) {
                    cms_gua_factory = null;
                } else {
                    // Position 0 clears the filter and position n uses entry n-1, the same offset
                    // as the type list.
                    cms_gua_factory = data.get(position - 1).getCuv_name();
                }
                page = 1;
                presenter.setGuaCheFilter(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, 1);
                mDrawerLayout.closeDrawer(guacheRightMenu);
            }
        });
    }

    @Override
    public void addMore(List<GuaCheFindBean> data) {
        // Ends the load-more indicator whichever branch runs.
        guacheFindPtr.refreshComplete();
        // If no list has been shown yet, the page is displayed as a fresh list instead of being
        // appended.
        if (adapter == null) {
            setGuaCheList(data);
            return;
        }
        adapter.addList(data);
    }
}
