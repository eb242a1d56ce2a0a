/*
 * Robolectric tests of the want-to-buy screens: publishing a request with
 * PublishWantDetailActivity, finding it in TruckWantActivity's list for a chosen city, loading a
 * second page, and opening the form from the list. Each test starts from HomeTestLogin.freshUser
 * and holds the backend's Store, which it both seeds with rows and reads back to check what the
 * screens sent. City choices are answered through chooseCity rather than by driving
 * ChooseCityActivity. Backend replies arrive asynchronously, so results are polled with
 * TestBackend.await instead of being asserted right after a click.
 */
package com.talrevan.truckproject.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.home.view.PublishWantDetailActivity;
import com.talrevan.truckproject.main.home.view.TruckWantActivity;
import com.talrevan.truckproject.stub.backend.Store;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WantToBuyTest {
    /**
     * Backend table store shared with the screens under test; the tests insert seed rows into it
     * and look up published rows by column value.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
        HomeTestLogin.freshUser();
    }

    /** Answers the city chooser the screen started with the given city. */
    private static void chooseCity(ShadowActivity shadow, String city) {
        // Takes the pending for-result intent and asserts it targets ChooseCityActivity, so a
        // click that opened nothing or another screen fails here.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChooseCityActivity.class.getName(), started.getComponent().getClassName());
        // The city goes back without the "市" suffix; the asserts below expect the screens and
        // stored rows to carry it, e.g. "拉萨" becomes "拉萨市".
        shadow.receiveResult(started, 1, new Intent().putExtra(Cnst.CITY_NAME, city));
    }

    private static void text(android.app.Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void aPublishedRequestIsListedInItsCityAndAnEmptyTitleIsRefused() throws InterruptedException {
        // setup() drives the activity through create, start and resume, so findViewById returns
        // the inflated form.
        PublishWantDetailActivity publish = Robolectric.buildActivity(PublishWantDetailActivity.class).setup().get();
        // Sending the untouched form must be refused with the title prompt before any request is
        // made.
        publish.findViewById(R.id.publish_want_btn_send).performClick();
        assertEquals("请输入求购的标题", ShadowToast.getTextOfLatestToast());

        // The random suffix makes the title unique, so looking rows up by cwb_title matches only
        // the row this test publishes.
        String title = "求购测试" + Math.random();
        text(publish, R.id.publish_want_et_title, title);
        text(publish, R.id.publish_want_et_price, "12万");
        text(publish, R.id.publish_want_et_count, "1");
        text(publish, R.id.publish_want_et_contact, "王先生");
        text(publish, R.id.publish_want_et_phone, "13912345678");
        text(publish, R.id.publish_want_location_detail, "城关区");
        publish.findViewById(R.id.publish_want_tv_city).performClick();
        chooseCity(shadowOf(publish), "拉萨");
        // The positive button accepts the dialog's default period; the await waits until the
        // chosen value is written into the field.
        publish.findViewById(R.id.publish_want_tv_valid_period).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView period = (TextView) publish.findViewById(R.id.publish_want_tv_valid_period);
        TestBackend.await(() -> period.length() > 0);
        Thread.sleep(100); // clicks on one view closer than the throttle time are dropped
        LocalDataManager.getInstance().clearLoginInfo(); // logged out: the stand-in refuses, the form stays
        SpUtils.remove("uid");
        publish.findViewById(R.id.publish_want_btn_send).performClick();
        // With the uid removed, the send fails, the screen stays open and the store gets no row,
        // which the next two asserts check.
        TestBackend.await(() -> "发布求购失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(publish.isFinishing());
        assertNull(store.find("want_buys", "cwb_title", title));
        HomeTestLogin.freshUser();
        // Same throttle as above: the send button was just clicked.
        Thread.sleep(100);
        publish.findViewById(R.id.publish_want_btn_send).performClick();
        // The form finishes itself only after a successful publish, so isFinishing marks the
        // reply.
        TestBackend.await(publish::isFinishing);
        Map<String, Object> row = store.find("want_buys", "cwb_title", title);
        assertEquals("拉萨市", row.get("cwb_city"));

        TruckWantActivity list = Robolectric.buildActivity(TruckWantActivity.class).setup().get();
        list.findViewById(R.id.want_ll_city).performClick();
        chooseCity(shadowOf(list), "拉萨");
        assertEquals("拉萨市", ((TextView) list.findViewById(R.id.want_tv_city)).getText().toString());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.want_rl_list);
        // Counted from the store rather than fixed, since seed data may already hold rows for this
        // city.
        int inLhasa = store.findAll("want_buys", "cwb_city", "拉萨市").size();
        TestBackend.await(() -> {
            // Without an explicit measure and layout the RecyclerView creates no children, so
            // getChildAt(0) would be null; repeating it on each poll picks up rows bound after the
            // reply.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 4000);
            // Position 0 must be the new row because the list is ordered newest first.
            return rows.getAdapter().getItemCount() == inLhasa
                    && title.equals(((TextView) rows.getChildAt(0).findViewById(R.id.item_truck_want_title)).getText().toString());
        });
    }

    @Test
    public void loadingMoreAddsTheNextPageOnce() {
        // Copies of the first seed row with cwb_id removed, so each insert gets its own id; 12
        // rows in a city with no other rows give a full first page of 10 and a second page of 2.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> row = new HashMap<>(store.rows("want_buys").get(0));
            row.remove("cwb_id");
            row.put("cwb_city", "那曲市");
            store.insert("want_buys", "cwb_id", row);
        }
        TruckWantActivity list = Robolectric.buildActivity(TruckWantActivity.class).setup().get();
        list.findViewById(R.id.want_ll_city).performClick();
        chooseCity(shadowOf(list), "那曲");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.want_rl_list);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollToPosition(9);       // pulled up at the end of the list
        // Waits until the list is at its bottom, the state in which a load-more is expected.
        TestBackend.await(() -> !rows.canScrollVertically(1));
        ((PtrFrameLayout) list.findViewById(R.id.want_ptr)).autoLoadMore();
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void thePublishButtonOpensTheForm() {
        TruckWantActivity list = Robolectric.buildActivity(TruckWantActivity.class).setup().get();
        list.findViewById(R.id.truck_want_publish).performClick();
        // The form is opened with a plain start, not for result, so getNextStartedActivity sees
        // it.
        assertEquals(PublishWantDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
