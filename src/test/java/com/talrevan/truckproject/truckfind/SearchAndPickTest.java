/*
 * Robolectric tests of finding trucks against TestBackend. A keyword search opens the matching
 * truck's detail, and the pick tab pages through recommended trucks and then hot-selling trucks.
 * Host is a minimal BaseActivity, as the tab's real host is, so PickTruckFragment can be added to
 * it directly. TruckFinding.count and TruckFinding.tap read and click the result lists. The store
 * is filled with extra rows to force more than one page, and those rows are deleted before the
 * order is checked.
 */
package com.talrevan.truckproject.truckfind;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ScrollView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.view.SearchActivity;
import com.talrevan.truckproject.main.pick.PickTruckFragment;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests rely on TruckFinding helpers from the same package to count a list's rows and to tap
 * one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndPickTest {
    private Store store;

    /** The tab's host, as MainActivity is: a BaseActivity. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            // The tab's own layout is used as the host's content view, so the ids the test looks
            // up, such as the tab bar and the scroller, are found on the host.
            return R.layout.fragment_pick_bottem;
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
    }

    @Test
    public void aKeywordFindsTheTrucksNamingIt() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = (EditText) search.findViewById(R.id.et_search);
        keyword.setText("天龙");
        keyword.requestFocus();
        // The search is started from the Enter key on the keyword field, not from a button.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_list);
        // Exactly one truck is expected to name the keyword, and tapping it starts the detail
        // screen with that truck's cms_id, "3".
        TestBackend.await(() -> TruckFinding.count(list) == 1);
        TruckFinding.tap(list, 0);
        assertEquals("3", shadowOf(search).getNextStartedActivity().getStringExtra(Cnst.CMS_ID));
    }

    @Test
    public void thePickTabListsRecommendedThenHotSellingTrucks() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PickTruckFragment.newInstance()).commitNow();
        RecyclerView list = (RecyclerView) host.findViewById(R.id.pick_truck_recyclerview);
        // The recommended tab shows at most one page of 30. With 45 recommended trucks the wait is
        // for 30, and with 12 it is for 12.
        TestBackend.await(() -> TruckFinding.count(list) == Math.min(30, store.findAll("trucks", "cms_webhead_recommend", "1").size()));

        Map<String, Object> copy = new HashMap<>(store.rows("trucks").get(0));
        copy.putAll(Map.of("cms_city", "选车测试城", "cms_webhead_recommend", "0", "sell_sum", "0"));
        // Without its cms_id, each copy gets a new id from insert. The new city and the zero sales
        // mark the copies so they can be deleted later.
        copy.remove("cms_id");
        for (int i = 0; i < 60; i++) {  // more trucks than two pages of 30
            store.insert("trucks", "cms_id", new HashMap<>(copy));
        }
        TabLayout tabs = (TabLayout) host.findViewById(R.id.pick_truck_tablayout);
        // The second tab lists trucks by sales, and its first page holds 30.
        tabs.getTabAt(1).select();
        TestBackend.await(() -> TruckFinding.count(list) == 30);
        ScrollView scroller = (ScrollView) host.findViewById(R.id.homessss_scroller);
        for (int rows = 60; rows <= 90; rows += 30) {   // pulled up at the end: 30 more each time
            // Scrolling by 1 << 20, which is 1048576 pixels, reaches the end of any content. The
            // wait repeats until the scroller cannot move further down, and only then is load-more
            // triggered.
            TestBackend.await(() -> { scroller.scrollTo(0, 1 << 20); return !scroller.canScrollVertically(1); });
            ((PtrFrameLayout) host.findViewById(R.id.pick_truck_ptr)).autoLoadMore();
            // Each pull is expected to add up to 30 more rows, capped at the number of trucks.
            // With 20 trucks plus the 60 copies, the second pull expects 80 and not 90.
            int shown = Math.min(rows, store.rows("trucks").size());
            TestBackend.await(() -> TruckFinding.count(list) == shown);
        }
        store.delete("trucks", "cms_city", "选车测试城");
        List<Map<String, Object>> trucks = store.rows("trucks");
        // Negating sell_sum sorts the trucks from most sold to least, and a missing sell_sum
        // counts as 0. For example, 120 becomes -120 and so comes before 5, which becomes -5.
        trucks.sort(Comparator.comparingDouble(r -> r.get("sell_sum") == null ? 0 : -Double.parseDouble(Store.str(r.get("sell_sum")))));
        TruckFinding.tap(list, 0);      // the best seller first
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TruckDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row's detail must open the truck with the highest sell_sum in the store.
        assertEquals(Store.str(trucks.get(0).get("cms_id")), detail.getStringExtra(Cnst.CMS_ID));
    }
}
