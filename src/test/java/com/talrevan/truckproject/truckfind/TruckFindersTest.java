/*
 * Robolectric tests of the truck finder screens: whole trucks by type, by brand, trailers and
 * special trucks. Each test builds a finder with an action or extras, waits for its RecyclerView
 * adapter, opens filter menus and taps items through TruckFinding.tap. Expected counts are
 * computed from the backend store rather than written out, so they follow the seed data. narrow
 * depends on the screen setting a new adapter for every result, and trucks caps counts at a first
 * page of 10.
 */
package com.talrevan.truckproject.truckfind;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.view.BasicTruckFindActivity;
import com.talrevan.truckproject.main.home.view.ChooseBrandActivity;
import com.talrevan.truckproject.main.home.view.GuaCheFindActivity;
import com.talrevan.truckproject.main.home.view.TruckTypeFirstLevelActivity;
import com.talrevan.truckproject.main.sell.ChooseCarTypeActivity;
import com.talrevan.truckproject.main.home.view.special.SpecialTruckActivity;
import com.talrevan.truckproject.main.home.view.special.SpecialTruckChooseActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TruckFindersTest {
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
    }

    /**
     * The finders take their truck type as the intent action, such as "11" for the first test's
     * whole trucks and "3" for trailers.
     */
    private Intent intent(Class<?> screen, String action) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).setAction(action);
    }

    /**
     * The expected size of a first page, capped at 10 rows: 14 matching trucks give 10, and 3 give
     * 3.
     */
    private int trucks(String key, String value) {
        return Math.min(10, store.findAll("trucks", key, value).size());
    }

    /** Taps a menu choice and counts the list that comes back. */
    private static int narrow(RecyclerView menu, int position, RecyclerView list) {
        // The old adapter is kept so the wait can spot a new one; counts alone cannot, when two
        // results happen to have the same size.
        Object before = list.getAdapter();
        TruckFinding.tap(menu, position);
        TestBackend.await(() -> list.getAdapter() != before);
        return TruckFinding.count(list);
    }

    @Test
    public void wholeTrucksListTheTypeABrandNarrowsItAndAnotherTypeReplacesIt() {
        BasicTruckFindActivity find = Robolectric.buildActivity(BasicTruckFindActivity.class, intent(BasicTruckFindActivity.class, "11")).setup().get();
        RecyclerView list = (RecyclerView) find.findViewById(R.id.basic_truck_find_list);
        // count gives -1 while no adapter is set, so this cannot match before the first page
        // arrives, even when the expected count is 0.
        TestBackend.await(() -> TruckFinding.count(list) == trucks("car_type_id", "11"));

        find.findViewById(R.id.basic_filter_brand).performClick();
        RecyclerView menu = (RecyclerView) find.findViewById(R.id.right_menu_brand_list);
        // The brand menu holds one entry per car_pinpai_list row plus a leading 不限 entry, which
        // position 0 selects at the end of this test.
        TestBackend.await(() -> TruckFinding.count(menu) == store.rows("car_pinpai_list").size() + 1);
        TruckFinding.tap(menu, 2);      // 东风
        // The expected count covers every type 11 truck whose brand name is 东风.
        long dongfeng = store.findAll("trucks", "car_type_id", "11").stream().filter(r -> "东风".equals(r.get("cms_cbname"))).count();
        TestBackend.await(() -> TruckFinding.count(list) == dongfeng);
        find.findViewById(R.id.basic_filter_type).performClick();
        // Unlike the brand menu, the type menu has no extra entry: exactly the type 2 platform
        // rows.
        TestBackend.await(() -> TruckFinding.count(menu) == store.findAll("carload_platform_list", "type", "2").size());
        // Only the wait for the new list matters here; the returned count is not checked.
        narrow(menu, 2, list);          // 载货车, another type than the finder was opened with
        TruckFinding.tap(list, 0);
        assertEquals("5", shadowOf(find).getNextStartedActivity().getStringExtra(Cnst.CMS_ID)); // 东风多利卡 载货车
        // Reopening the type menu swaps the adapter on the shared menu view, which is the only
        // sign it has loaded.
        Object types = menu.getAdapter();
        find.findViewById(R.id.basic_filter_type).performClick();
        TestBackend.await(() -> menu.getAdapter() != types);
        narrow(menu, 0, list);          // 牵引车 again
        find.findViewById(R.id.basic_filter_platform).performClick();
        // For 牵引车 the platform menu shows two entries, and position 1 is 天龙.
        TestBackend.await(() -> TruckFinding.count(menu) == 2);
        assertEquals(1, narrow(menu, 1, list));     // 天龙
        Object platforms = menu.getAdapter();
        find.findViewById(R.id.basic_filter_version).performClick();
        TestBackend.await(() -> menu.getAdapter() != platforms);
        assertEquals(1, narrow(menu, 1, list));     // 天龙 KL

        // Only one truck is left after the version filter, so position 0 is that truck, cms_id 3.
        TruckFinding.tap(list, 0);
        Intent detail = shadowOf(find).getNextStartedActivity();
        assertEquals(TruckDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra(Cnst.CMS_ID));
        find.findViewById(R.id.basic_filter_brand).performClick();
        TestBackend.await(() -> TruckFinding.count(menu) == store.rows("car_pinpai_list").size() + 1);
        // The full type 11 first page comes back, so 不限 has cleared the brand and both narrower
        // filters.
        assertEquals(trucks("car_type_id", "11"), narrow(menu, 0, list));  // 不限 drops the platform and version too
    }

    @Test
    public void aBrandListPagesOnLoadMoreAndAnUnknownBrandListsNothing() {
        // A brand name unique to this run, so trucks inserted by earlier runs or tests never add
        // to the counts.
        String brand = "品牌" + System.nanoTime();
        for (int i = 0; i < 12; i++) {
            // Twelve copies of truck 1 that differ only in brand: two more than a page, so the
            // list shows 10 and then 12.
            Map<String, Object> truck = new HashMap<>(store.find("trucks", "cms_id", "1"));
            truck.remove("cms_id");
            truck.put("cms_cbname", brand);
            store.insert("trucks", "cms_id", truck);
        }
        ChooseBrandActivity choose = Robolectric.buildActivity(ChooseBrandActivity.class).setup().get();
        RecyclerView brands = (RecyclerView) choose.findViewById(R.id.choose_brand_list);
        // The brand chooser has one item per brand_listchoosecar row, with no extra entry.
        TestBackend.await(() -> TruckFinding.count(brands) == store.rows("brand_listchoosecar").size());
        TruckFinding.tap(brands, 0);
        Intent byBrand = shadowOf(choose).getNextStartedActivity();
        assertEquals("解放", byBrand.getStringExtra("cb_name"));

        // The started intent is reused with its action and extras, and only cb_name is replaced by
        // the new brand.
        BasicTruckFindActivity find = Robolectric.buildActivity(BasicTruckFindActivity.class,
                byBrand.putExtra("cb_name", brand)).setup().get();
        RecyclerView list = (RecyclerView) find.findViewById(R.id.basic_truck_find_list);
        TestBackend.await(() -> TruckFinding.count(list) == 10);
        // Load-more is triggered only when the list is at its end, so the test scrolls to the last
        // of the 10 items and waits until it cannot scroll further.
        list.scrollToPosition(9);       // pulled up at the end of the list
        TestBackend.await(() -> !list.canScrollVertically(1));
        ((PtrFrameLayout) find.findViewById(R.id.basic_truck_find_ptr)).autoLoadMore();
        TestBackend.await(() -> TruckFinding.count(list) == 12);
        // Confirming a filter reloads from the first page, so the count falls back to 10 and
        // paging has to work a second time.
        find.findViewById(R.id.right_menu_more_confirm).performClick(); // a filter chosen: its first page
        TestBackend.await(() -> TruckFinding.count(list) == 10);
        list.scrollToPosition(9);
        TestBackend.await(() -> !list.canScrollVertically(1));
        ((PtrFrameLayout) find.findViewById(R.id.basic_truck_find_ptr)).autoLoadMore();
        TestBackend.await(() -> TruckFinding.count(list) == 12);

        BasicTruckFindActivity none = Robolectric.buildActivity(BasicTruckFindActivity.class,
                intent(BasicTruckFindActivity.class, "0").putExtra("cb_name", "没有这个品牌")).setup().get();
        RecyclerView empty = (RecyclerView) none.findViewById(R.id.basic_truck_find_list);
        TestBackend.await(() -> TruckFinding.count(empty) == 0);
    }

    @Test
    public void theFirstLevelTypeOpensItsSecondLevelChoice() {
        TruckTypeFirstLevelActivity types = Robolectric.buildActivity(TruckTypeFirstLevelActivity.class).setup().get();
        // The trailer button passes action "3", the same type the trailer finder is opened with
        // below.
        types.findViewById(R.id.type_gua).performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(ChooseCarTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getAction());
    }

    @Test
    public void trailersListAndATypeNarrowsThem() {
        GuaCheFindActivity find = Robolectric.buildActivity(GuaCheFindActivity.class, intent(GuaCheFindActivity.class, "3")).setup().get();
        RecyclerView list = (RecyclerView) find.findViewById(R.id.guache_find_list);
        TestBackend.await(() -> TruckFinding.count(list) == trucks("cms_ctpid", "3"));

        find.findViewById(R.id.guache_filter_type).performClick();
        RecyclerView menu = (RecyclerView) find.findViewById(R.id.right_menu_type_list);
        // The trailer type menu holds the type 9 platform rows plus one leading entry, so position
        // 1 is the first real type.
        TestBackend.await(() -> TruckFinding.count(menu) == store.findAll("carload_platform_list", "type", "9").size() + 1);
        TruckFinding.tap(menu, 1);      // 仓栅挂车
        TestBackend.await(() -> TruckFinding.count(list) == trucks("ct_name", "仓栅挂车"));
        // Picking another type replaces the previous choice: the list matches 平板挂车 alone and is
        // not narrowed further.
        assertEquals(trucks("ct_name", "平板挂车"), narrow(menu, 2, list));
        find.findViewById(R.id.guache_filter_axis_num).performClick();
        // The axle count menu is built from the type 10 rows plus one leading entry.
        TestBackend.await(() -> TruckFinding.count(menu) == store.findAll("carload_platform_list", "type", "10").size() + 1);
        assertEquals(1, narrow(menu, 1, list));     // 两轴
    }

    @Test
    public void specialTrucksOfAChosenTypeAreListed() {
        SpecialTruckChooseActivity choose = Robolectric.buildActivity(SpecialTruckChooseActivity.class).setup().get();
        ExpandableListView types = (ExpandableListView) choose.findViewById(R.id.special_listview);
        // The type groups come from the backend, so the adapter is set only after its answer.
        TestBackend.await(() -> types.getExpandableListAdapter() != null);
        types.expandGroup(1);
        // With group 0 collapsed, flat position 0 is group 0, position 1 is group 1, and position
        // 2 is group 1's first child.
        shadowOf(types).performItemClick(2);    // the first type of the first group: 洒水车
        Intent chosen = shadowOf(choose).getNextStartedActivity();
        // last_typeid is the extra that the special truck list below is filtered by.
        assertEquals("101", chosen.getStringExtra("last_typeid"));

        SpecialTruckActivity find = Robolectric.buildActivity(SpecialTruckActivity.class, chosen).setup().get();
        RecyclerView list = (RecyclerView) find.findViewById(R.id.special_find_list);
        TestBackend.await(() -> TruckFinding.count(list) == trucks("last_typeid", "101"));
        find.findViewById(R.id.special_filter_shangzhuang).performClick();
        RecyclerView menu = (RecyclerView) find.findViewById(R.id.right_menu_type_list);
        // The 上装 menu holds the type 7 platform rows plus one leading entry, so position 2 is the
        // second real choice.
        TestBackend.await(() -> TruckFinding.count(menu) == store.findAll("carload_platform_list", "type", "7").size() + 1);
        assertEquals(1, narrow(menu, 2, list));     // 罐式
    }
}
