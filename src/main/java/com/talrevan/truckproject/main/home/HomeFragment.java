/*
 * Builds the home screen. initViews creates a HomePresenter with this fragment as its UI, requests
 * home data for the saved city, and wires the tabs, pull-to-refresh and entry buttons. The
 * HomeUiInterface overrides below fill the views with whatever data is handed to them. The city is
 * read from SpUtils on each load and each refresh, and "市" is appended before it goes to the
 * presenter. A city picked in ChooseCityActivity comes back through onActivityResult, is stored,
 * and triggers an automatic refresh that reloads every section.
 */
package com.talrevan.truckproject.main.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.home.presenter.BrandAdapter;
import com.talrevan.truckproject.main.home.presenter.HomePresenter;
import com.talrevan.truckproject.main.home.presenter.bottom.BottemListAdapter;
import com.talrevan.truckproject.main.home.view.BasicTruckFindActivity;
import com.talrevan.truckproject.main.home.view.ChooseBrandActivity;
import com.talrevan.truckproject.main.home.view.GuaCheFindActivity;
import com.talrevan.truckproject.main.home.view.HomeUiInterface;
import com.talrevan.truckproject.main.home.view.NewsActivity;
import com.talrevan.truckproject.main.home.view.SearchActivity;
import com.talrevan.truckproject.main.home.view.TruckWantActivity;
import com.talrevan.truckproject.main.home.view.newestsource.NewestSourceFragment;
import com.talrevan.truckproject.main.home.view.special.SpecialTruckChooseActivity;
import com.talrevan.truckproject.main.home.view.zhanzhangrecommend.ZhanZhangRecommendFragment;
import com.talrevan.truckproject.main.me.view.MessageActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.AutoScrollTextView;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;
import com.talrevan.truckproject.utils.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import rx.functions.Action1;

/**
 * 首页：轮播图、头条、在售数量、热门品牌、未读消息、底部车源列表（最新车源 / 站长推荐），以及各入口
 */
public class HomeFragment extends BaseFragment implements HomeUiInterface {
    /**
     * Request code for the city picker, matched in onActivityResult to recognise that result.
     */
    private static final int CHOOSE_CITY = 1;

    @BindView(R.id.home_viewpager_top) ViewPager topViewPager;
    @BindView(R.id.home_et_search) TextView homeEtSearch;
    @BindView(R.id.home_pager_indicator) PagerSlidingTabStrip bottomPagerIndicator;
    @BindView(R.id.home_viewpager_bottem) ViewPager bottomViewPager;
    @BindView(R.id.home_ptr) PtrFrameLayout homePtr;
    @BindView(R.id.scrollnews1) AutoScrollTextView scrollnews1;
    @BindView(R.id.scrollnews2) AutoScrollTextView scrollnews2;
    @BindView(R.id.home_ll_dot) LinearLayout homeLlDot;
    @BindView(R.id.home_headline) FrameLayout homeHeadline;
    @BindView(R.id.home_ll_city) LinearLayout chooseCity;
    @BindView(R.id.home_message) RelativeLayout homeMessage;
    @BindView(R.id.home_qianyin) TextView homeQianyin;
    @BindView(R.id.home_zixie) TextView homeZixie;
    @BindView(R.id.home_zaihuo) TextView homeZaihuo;
    @BindView(R.id.home_zhuanyong) TextView homeZhuanyong;
    @BindView(R.id.home_guache) TextView homeGuache;
    @BindView(R.id.home_want) TextView homeWant;
    @BindView(R.id.home_tv_check_all) TextView homeCheckAll;
    @BindView(R.id.home_truck_total1) TextView homeTruckTotal1;
    @BindView(R.id.home_truck_total2) TextView homeTruckTotal2;
    @BindView(R.id.home_truck_total3) TextView homeTruckTotal3;
    @BindView(R.id.home_truck_total4) TextView homeTruckTotal4;
    @BindView(R.id.home_truck_total5) TextView homeTruckTotal5;
    @BindView(R.id.home_truck_sell_num1) TextView homeTruckSellNum1;
    @BindView(R.id.home_truck_sell_num2) TextView homeTruckSellNum2;
    @BindView(R.id.home_truck_sell_num3) TextView homeTruckSellNum3;
    @BindView(R.id.home_truck_sell_num4) TextView homeTruckSellNum4;
    @BindView(R.id.home_truck_sell_num5) TextView homeTruckSellNum5;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.home_rl_brand) RelativeLayout homeRlBrand;
    @BindView(R.id.home_rv_brand) RecyclerView homeRvBrand;
    @BindView(R.id.home_scroller) ScrollView homeScroller;
    @BindView(R.id.message_num) TextView messageNum;
    @BindView(R.id.props_tablayout) TabLayout tablayout;
    @BindView(R.id.props_list) RecyclerView zhanzhangRvList;

    /**
     * Assigned in initViews, so initViews must run before updateUnreadNum or any refresh uses it.
     */
    private HomePresenter presenter;
    /**
     * Both bottom pages are created once and kept, so onRefreshBegin refreshes the same instances
     * the pager shows.
     */
    private NewestSourceFragment newestSourceFragment;
    private ZhanZhangRecommendFragment zhanZhangRecommendFragment;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View view) {
        presenter = new HomePresenter(this);
        // Cnst.DEFAULT_CITY is the fallback when no city has been stored yet.
        String city = (String) SpUtils.get(Cnst.CITY_NAME, Cnst.DEFAULT_CITY);
        tvCity.setText(city);
        // The presenter gets the name with "市" appended, so a stored "X" is sent as "X市".
        presenter.setHomeInfo(city + "市");
        updateUnreadNum();

        newestSourceFragment = NewestSourceFragment.newInstance();
        zhanZhangRecommendFragment = ZhanZhangRecommendFragment.newInstance();
        // Uses the child fragment manager because the two pages are nested inside this fragment.
        bottomViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the newest-source page and any other position the
                // recommendation page; getCount keeps positions to 0 and 1.
                return position == 0 ? newestSourceFragment : zhanZhangRecommendFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "最新车源" : "站长推荐";
            }
        });
        // The indicator takes its titles from getPageTitle above.
        bottomPagerIndicator.setViewPager(bottomViewPager);

        tablayout.addTab(tablayout.newTab().setText("最新车源"));
        tablayout.addTab(tablayout.newTab().setText("站长推荐"));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab switch requests page 1 with 10 items for that tab, the position passed
                // as a string; selecting the second tab sends "1".
                presenter.setItem(1, 10, String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected when it is added, before the listener is attached, so its list
        // has to be requested explicitly here.
        presenter.setItem(1, 10, "0");

        homePtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes homeScroller instead of the given content view, so the pull is judged
                // against the scroll view that actually holds the page.
                return super.checkCanDoRefresh(frame, homeScroller, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more ends at once; this screen does no paging here.
                homePtr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.setHomeInfo(SpUtils.get(Cnst.CITY_NAME, Cnst.DEFAULT_CITY) + "市");
                // Reloads the list of whichever tab is currently selected.
                presenter.setItem(1, 10, String.valueOf(tablayout.getSelectedTabPosition()));
                if (newestSourceFragment.getView() != null) { // 底部两页建好之后才有列表可刷
                    newestSourceFragment.refresh();
                    zhanZhangRecommendFragment.refresh();
                }
                updateUnreadNum();
                // The header closes right after the requests are started, without waiting for
                // their results.
                homePtr.refreshComplete();
            }
        });

        // Each entry starts its Intent on click; the action strings are handed to the target
        // screens as they are.
        open(homeEtSearch, SearchActivity.createIntent(getActivity()));
        open(homeQianyin, new Intent(getActivity(), BasicTruckFindActivity.class).setAction("11"));
        open(homeZixie, new Intent(getActivity(), BasicTruckFindActivity.class).setAction("12"));
        open(homeZaihuo, new Intent(getActivity(), BasicTruckFindActivity.class).setAction("13"));
        open(homeZhuanyong, new Intent(getActivity(), SpecialTruckChooseActivity.class).setAction("1"));
        open(homeGuache, new Intent(getActivity(), GuaCheFindActivity.class).setAction("3"));
        open(homeWant, TruckWantActivity.createIntent(getActivity()));
        open(homeCheckAll, ChooseBrandActivity.createIntent(getActivity()));
        open(homeHeadline, NewsActivity.creatIntent(getActivity()));
        open(homeMessage, MessageActivity.createIntent(getActivity()));
        // Uses startActivityForResult so the chosen city returns to onActivityResult under
        // CHOOSE_CITY.
        subscribeClick(chooseCity, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChooseCityActivity.createIntent(getActivity()), CHOOSE_CITY);
            }
        });
    }

    /**
     * The Intent is built once in initViews, and the same instance is started on every click.
     */
    private void open(View entry, final Intent intent) {
        subscribeClick(entry, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(intent);
            }
        });
    }

    /** 刷新未读消息数（切回首页时由 MainActivity 调用） */
    public void updateUnreadNum() {
        presenter.getUnreadMessageNum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with no data is ignored; resultCode is not checked, so any result that
        // carries data is applied.
        if (requestCode == CHOOSE_CITY && data != null) {
            String city = data.getStringExtra(Cnst.CITY_NAME);
            tvCity.setText(city);
            SpUtils.put(Cnst.CITY_NAME, city);
            SpUtils.put(Cnst.DEFAULT_CITY, city + "市");
            // autoRefresh triggers onRefreshBegin, which reads the newly stored name from SpUtils
            // and reloads every section for it.
            homePtr.autoRefresh();
        }
    }

    @Override
    public void setTopViewPager(final ArrayList<String> data) {
        // One page per image URL; each page is a fresh ImageView loaded by Glide, and destroyItem
        // removes the view that instantiateItem added.
        topViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so identity is enough
                // here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getActivity());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getActivity()).load(data.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The dots are rebuilt on each call, so their count matches the data size and only the
        // first starts as selected.
        homeLlDot.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.dot_size);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setBackgroundResource(i == 0 ? R.drawable.shape_dot_selected : R.drawable.shape_dot_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot's size on each side, so with a dot_size of 8px neighbouring dots sit 8px
            // apart.
            params.setMargins(size / 2, 0, size / 2, 0);
            homeLlDot.addView(dot, params);
        }
        // Marks only the dot at the selected page and resets all the others.
        topViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < homeLlDot.getChildCount(); i++) {
                    homeLlDot.getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_dot_selected : R.drawable.shape_dot_normal);
                }
            }
        });
    }

    @Override
    public void getUnMessageNum(int number) {
        messageNum.setText(String.valueOf(number));
        // The badge is hidden when the count is zero or negative.
        messageNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeadline(ArrayList<String> list) {
        // With fewer than two headlines the spare line is set empty instead of reading past the
        // list.
        scrollnews1.setText(list.size() > 0 ? list.get(0) : "");
        scrollnews2.setText(list.size() > 1 ? list.get(1) : "");
    }

    @Override
    public void setSellingCount(String sellingCount, String todaySoldCount) {
        digits(sellingCount, homeTruckTotal1, homeTruckTotal2, homeTruckTotal3, homeTruckTotal4, homeTruckTotal5);
        digits(todaySoldCount, homeTruckSellNum1, homeTruckSellNum2, homeTruckSellNum3, homeTruckSellNum4, homeTruckSellNum5);
    }

    // 数量按位显示在 5 个格子里，不足 5 位前面补 0
    private static void digits(String count, TextView... boxes) {
        // Left-pads to five characters with zeros, then keeps the last boxes.length characters.
        // "123" becomes "00123", giving 0,0,1,2,3. "%5s" never truncates, so "1234567" stays seven
        // long and substring(2) keeps "34567".
        String s = String.format("%5s", count).replace(' ', '0');
        s = s.substring(s.length() - boxes.length);
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(String.valueOf(s.charAt(i)));
        }
    }

    @Override
    public void setBrand(List<HomeBean.CarBrandBean> list) {
        // Five brands per row; each call installs a new layout manager and adapter.
        homeRvBrand.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        BrandAdapter adapter = new BrandAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new BrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String carBrand, String carBrandId) {
                // A brand tap opens BasicTruckFindActivity with action "0" and the brand name and
                // id under "cb_name" and "cb_id".
                Intent intent = new Intent(getActivity(), BasicTruckFindActivity.class);
                intent.setAction("0");
                intent.putExtra("cb_name", carBrand);
                intent.putExtra("cb_id", carBrandId);
                startActivity(intent);
            }
        });
        homeRvBrand.setAdapter(adapter);
    }

    @Override
    public void setItem(List<HomeBean.CarListBean> list) {
        // Nested scrolling is off and FullyLinearLayoutManager measures every row, so the list
        // takes its full height inside the ScrollView and scrolls with it.
        zhanzhangRvList.setNestedScrollingEnabled(false);
        zhanzhangRvList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        BottemListAdapter adapter = new BottemListAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new BottemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                // A row tap opens the truck detail screen, passing the row's id under Cnst.CMS_ID.
                Intent intent = new Intent(getActivity(), TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID, id);
                startActivity(intent);
            }
        });
        zhanzhangRvList.setAdapter(adapter);
    }
}
