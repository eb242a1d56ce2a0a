/*
 * Builds the truck-picking screen: five category tiles and a search tile open other activities,
 * and a two-tab list below them is filled by PickTruckPresenter. initViews creates the presenter
 * and at once asks it for the first tab's list. The presenter answers through
 * setStationMasterRecommendList or setHotSellingList, and each of these installs a fresh adapter
 * whose item taps open TruckDetailActivity with the tapped cms_id. The fields posin, page and size
 * are shared by the tab listener and the pull handler: posin picks which of the two lists to
 * request, and size sets how many items to ask for.
 */
package com.talrevan.truckproject.main.pick;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.view.BasicTruckFindActivity;
import com.talrevan.truckproject.main.home.view.GuaCheFindActivity;
import com.talrevan.truckproject.main.home.view.SearchActivity;
import com.talrevan.truckproject.main.home.view.special.SpecialTruckChooseActivity;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.pick.presenter.HotSellingAdapter;
import com.talrevan.truckproject.main.pick.presenter.PickTruckPresenter;
import com.talrevan.truckproject.main.pick.view.PickTruckUiInterface;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;
import com.talrevan.truckproject.utils.widget.RecycleListViewScroll;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 选车
 */

public class PickTruckFragment extends BaseFragment implements PickTruckUiInterface {
    /**
     * 0 selects the recommended list and any other value the hot-selling list, both in
     * onTabSelected and in the pull handler.
     */
    private int posin=0;//选项卡位置
    /**
     * Never changed in this class, so every request asks for page 1; more items come from a larger
     * size instead.
     */
    private int page=1;
    /**
     * Count of items requested. It starts at 30, grows by 30 on each load-more and is not lowered
     * again here: a refresh sends 30 without touching it, while a tab switch sends its current
     * value.
     */
    private int size=30;
    private PickTruckPresenter presenter;
    private List<String> list;
    @BindView(R.id.picktruck_tractor)
    RelativeLayout tractor;
    @BindView(R.id.pick_truck_dump)
    RelativeLayout dump;
    @BindView(R.id.pick_truck_cargo)
    RelativeLayout cargo;
    @BindView(R.id.pick_truck_special)
    RelativeLayout special;
    @BindView(R.id.pick_truck_trailer)
    RelativeLayout trailer;
    @BindView(R.id.pick_truck_search)
    RelativeLayout search;
    @BindView(R.id.homessss_scroller)
    ScrollView scrollView;
    @BindView(R.id.pick_truck_tablayout)
    TabLayout tablayout;
    @BindView(R.id.pick_truck_recyclerview)
    RecycleListViewScroll pickTruckRecyclerview;
    @BindView(R.id.pick_truck_ptr)
    PtrFrameLayout pickTruckPtr;
    public static PickTruckFragment newInstance() {
        return new PickTruckFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick;
    }

    @Override
    protected void initViews(View view) {
        // The presenter gets this fragment as its view and calls back into the two set methods;
        // this first request matches posin's starting value of 0.
        presenter=new PickTruckPresenter(this);
        presenter.getStationMasterRecommendList(page,size);
        //设置TabLayout的模式
        list=new ArrayList<>();
        // Index 0 must stay the recommendation title, since position 0 is what triggers
        // getStationMasterRecommendList.
        list.add("站长推荐");
        list.add("热销车源");
        for (int i = 0; i < list.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(list.get(i)));
        }
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is added after the tabs, so the automatic selection of the first tab by
        // addTab is not reported to it; the request made right after creating the presenter covers
        // that first load.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored so that later refresh and load-more requests fetch the list of the tab
                // now showing.
                posin=tab.getPosition();
                System.out.println(posin);
                if (posin==0){
                    presenter.getStationMasterRecommendList(page,size);
                }else {
                    presenter.getHotSellingList(page,size);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            // Tapping the tab that is already selected sends no request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Sets up pull-to-refresh and load-more; the handlers it installs rely on presenter and
        // posin being set already.
        initPtr();
        //牵引车型
        subscribeClick(tractor, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The three basic categories open the same activity and differ only in the action
                // string set on the Intent.
                Intent intent=new Intent(getActivity(),BasicTruckFindActivity.class);
                intent.setAction("11");
                startActivity(intent);
            }
        });
        //自卸车型
        subscribeClick(dump, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(getActivity(),BasicTruckFindActivity.class);
                intent.setAction("12");
                startActivity(intent);
            }
        });
        //载重车型
        subscribeClick(cargo, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(getActivity(),BasicTruckFindActivity.class);
                intent.setAction("13");
                startActivity(intent);
            }
        });
        //特种车型
        subscribeClick(special, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The special and trailer tiles go to their own activities, again each with a
                // fixed action string.
                Intent intent=new Intent(getActivity(),SpecialTruckChooseActivity.class);
                intent.setAction("1");
                startActivity(intent);
            }
        });
        //挂车型号
        subscribeClick(trailer, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(getActivity(),GuaCheFindActivity.class);
                intent.setAction("3");
                startActivity(intent);
            }
        });
        //搜索
        subscribeClick(search, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(SearchActivity.createIntent(getActivity()));
            }
        });
    }

    @Override
    public void setHotSellingList(List<HotSellingBean> data) {
        System.out.println("--11111--"+data.size());
        FullyLinearLayoutManager linearLayoutManager=new FullyLinearLayoutManager(getActivity());
        // Keeps the list out of nested scrolling, so scrolling of the screen is left to the outer
        // ScrollView that the pull handler also checks.
        pickTruckRecyclerview.setNestedScrollingEnabled(false);
        pickTruckRecyclerview.setLayoutManager(linearLayoutManager);
        HotSellingAdapter adapter=new HotSellingAdapter(getActivity(),data);
        pickTruckRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new HotSellingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent=new Intent(getActivity(), TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID,cms_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setStationMasterRecommendList(List<HotSellingBean> data) {
        System.out.println("--2222--"+data.size());
        FullyLinearLayoutManager linearLayoutManager=new FullyLinearLayoutManager(getActivity());
        pickTruckRecyclerview.setNestedScrollingEnabled(false);
        pickTruckRecyclerview.setLayoutManager(linearLayoutManager);
        HotSellingAdapter adapter=new HotSellingAdapter(getActivity(),data);
        pickTruckRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new HotSellingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent=new Intent(getActivity(), TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID,cms_id);
                startActivity(intent);
            }
        });
    }

    /**
     * PtrDefaultHandler2 handles both pulling down to refresh and pulling up to load more; the
     * look of the layout comes from BasePtr.
     */
    private void initPtr() {
        BasePtr.setPagedPtrStyle(pickTruckPtr);
        pickTruckPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes scrollView in place of the given content view, so whether a pull may
                // start depends on the outer ScrollView's scroll position; load-more below does
                // the same.
                return super.checkCanDoRefresh(frame, scrollView, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, scrollView, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The indicator is closed at once, before the presenter has answered, so it does
                // not stay open while the request runs.
                pickTruckPtr.refreshComplete();
                // size is raised in place and its new value is requested: starting from 30, the
                // first load-more asks for page 1 with 60 items, and the next with 90.
                int sizes=size+=30;
                if (posin==0){
                    presenter.getStationMasterRecommendList(page,sizes);
                }else {
                    presenter.getHotSellingList(page,sizes);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pickTruckPtr.refreshComplete();
                // A refresh asks for 30 items but leaves size as it was; if size was 90, the
                // following load-more asks for 120.
                int sizes=30;
                if (posin==0){
                    presenter.getStationMasterRecommendList(page,sizes);
                }else {
                    presenter.getHotSellingList(page,sizes);
                }
            }
        });
    }
}
