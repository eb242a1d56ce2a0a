package com.talrevan.truckproject.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.home.HomeFragment;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.home.view.NewsActivity;
import com.talrevan.truckproject.main.home.view.SearchActivity;
import com.talrevan.truckproject.main.home.view.TruckWantActivity;
import com.talrevan.truckproject.main.me.view.MessageActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab tests; each runs as a freshly logged-in user with the saved city set in setUp.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Store store;
    private LoginInfoBean me;

    /** The tab's host, as MainActivity is: a BaseActivity. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.fragment_newest_source;
        }

        @Override
        protected void findViews(Bundle savedInstanceState) {
        }

        @Override
        protected void init() {
        }
    }

    @Before
    public void setUp() {
        store = TestBackend.get().store();
        me = HomeTestLogin.freshUser();
        // The tab reads both keys; the second test expects a newly chosen city to be kept the same
        // way, with 市 appended in DEFAULT_CITY.
        SpUtils.put(Cnst.CITY_NAME, "北京");
        SpUtils.put(Cnst.DEFAULT_CITY, "北京市");
    }

    private Host start() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment before start returns, so its views can be looked up
        // right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        return host;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1 while no adapter is set, so an expected count of 0 is not met before the list has
     * loaded.
     */
    private static int count(RecyclerView list) {
        // Robolectric lays out nothing by itself; measuring and laying out 8000 px tall lets the
        // RecyclerView create a child for every row it shows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        return list.getAdapter() == null ? -1 : list.getChildCount();
    }

    @Test
    public void theHomePageShowsItsDataAndEachEntryOpensItsScreen() {
        // Two unread rows for this user, who is new, so the badge must read "2".
        for (int i = 0; i < 2; i++) {
            store.insert("messages", "m_id", Map.of("uid", me.getId(), "m_type", "0", "m_jump_id", "", "m_addtime", "",
                    "m_conment", "消息", "m_admin_url", "", "m_read", "0"));
        }
        Host host = start();
        List<Map<String, Object>> beijing = store.findAll("trucks", "cms_city", "北京");
        RecyclerView list = (RecyclerView) host.findViewById(R.id.props_list);
        RecyclerView brands = (RecyclerView) host.findViewById(R.id.home_rv_brand);
        // The truck list shows at most 10 rows; with 3 trucks in the city it waits for 3.
        TestBackend.await(() -> count(list) == Math.min(10, beijing.size()) && count(brands) > 0
                && "2".equals(text(host.getWindow().getDecorView(), R.id.message_num)));
        View root = host.getWindow().getDecorView();
        // The total is split one digit per view, zero-padded: 37 trucks gives "00037".
        String total = String.format("%05d", beijing.size());
        assertEquals(total, text(root, R.id.home_truck_total1) + text(root, R.id.home_truck_total2)
                + text(root, R.id.home_truck_total3) + text(root, R.id.home_truck_total4) + text(root, R.id.home_truck_total5));
        assertEquals(store.rows("news").get(0).get("hn_title"), text(root, R.id.scrollnews1));
        assertEquals(store.rows("hot_brands").size(), brands.getChildCount());
        // The last inserted row is expected at the top of the list: newest first.
        Map<String, Object> newest = beijing.get(beijing.size() - 1);
        assertEquals(newest.get("cms_name"), text(list.getChildAt(0), R.id.item_tv_title));

        ShadowActivity shadow = shadowOf(host);
        list.getChildAt(0).performClick();
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(TruckDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Store.str(newest.get("cms_id")), detail.getStringExtra(Cnst.CMS_ID));
        // Each entry is paired by index with the screen it must open.
        int[] entries = {R.id.home_et_search, R.id.home_want, R.id.home_headline, R.id.home_message};
        Class<?>[] screens = {SearchActivity.class, TruckWantActivity.class, NewsActivity.class, MessageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            root.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aChosenCityIsShownKeptAndItsTrucksListed() {
        // A copy of an existing truck, moved to a city of its own, so that city holds exactly one
        // truck.
        Map<String, Object> truck = new HashMap<>(store.rows("trucks").get(0));
        // Dropped so the insert assigns a new id instead of clashing with the copied row.
        truck.remove("cms_id");
        // The random suffix makes the name unique, so the row check below can only match this
        // truck.
        truck.put("cms_name", "乌鲁木齐测试车" + Math.random());
        truck.put("cms_city", "乌鲁木齐");
        Object id = store.insert("trucks", "cms_id", truck).get("cms_id");
        // One order for the truck, which the sold count for its city shows as "00001".
        SourceFactory.create().create_order(me.getId(), Store.str(id)).toBlocking().first();
        try {
            Host host = start();
            RecyclerView list = (RecyclerView) host.findViewById(R.id.props_list);
            TestBackend.await(() -> count(list) > 1); // the first city's trucks are in
            host.findViewById(R.id.home_ll_city).performClick();
            ShadowActivity shadow = shadowOf(host);
            Intent chooser = shadow.getNextStartedActivityForResult().intent;
            assertEquals(ChooseCityActivity.class.getName(), chooser.getComponent().getClassName());
            // Answers the chooser as ChooseCityActivity does: result code 1 and the city name
            // extra.
            shadow.receiveResult(chooser, 1, new Intent().putExtra(Cnst.CITY_NAME, "乌鲁木齐"));

            TestBackend.await(() -> count(list) == 1 && truck.get("cms_name").equals(text(list.getChildAt(0), R.id.item_tv_title)));
            assertEquals("乌鲁木齐", text(host.getWindow().getDecorView(), R.id.tv_city));
            View root = host.getWindow().getDecorView();
            TestBackend.await(() -> "00001".equals(text(root, R.id.home_truck_sell_num1) + text(root, R.id.home_truck_sell_num2)
                    + text(root, R.id.home_truck_sell_num3) + text(root, R.id.home_truck_sell_num4) + text(root, R.id.home_truck_sell_num5)));
            assertEquals("乌鲁木齐", SpUtils.get(Cnst.CITY_NAME, ""));
            assertEquals("乌鲁木齐市", SpUtils.get(Cnst.DEFAULT_CITY, ""));
        } finally {
            // The extra truck is removed even if an assertion fails, so later city counts stay as
            // before.
            store.delete("trucks", "cms_id", id);
        }
    }
}
