/*
 * Robolectric tests of the truck detail screen, run against the TestBackend store. Each test opens
 * TruckDetailActivity with a cms_id extra and waits with TestBackend.await for the screen to fill
 * in from the backend. It then clicks views and checks what followed: rows in the "collections" or
 * "orders" tables, the next started activity, or a toast. setUp takes the store before each test,
 * and most tests first log in a fresh user through TruckFinding.login, so the store rows can be
 * matched by that user's uid.
 */
package com.talrevan.truckproject.truckfind;

import android.content.Intent;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.me.view.order.duetopay.ConfirmBuyActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.stub.backend.Store;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TruckDetailTest {
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
    }

    /**
     * setup() creates, starts and resumes the activity, so its first load from the backend is
     * already requested when this returns, but it may not be answered yet.
     */
    private TruckDetailActivity open(String cmsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TruckDetailActivity.class).putExtra(Cnst.CMS_ID, cmsId);
        return Robolectric.buildActivity(TruckDetailActivity.class, intent).setup().get();
    }

    /**
     * Matches both columns through Store.str, so the result is the number of collection rows that
     * tie this user to this truck: 0 once uncollected, 1 after a single collect.
     */
    private long collections(String uid, String cmsId) {
        return store.rows("collections").stream()
                .filter(r -> uid.equals(Store.str(r.get("uid"))) && cmsId.equals(Store.str(r.get("cms_id")))).count();
    }

    @Test
    public void showsTheTruckThenCollectsAndUncollectsIt() {
        String uid = TruckFinding.login();
        TruckDetailActivity detail = open("1");
        TextView name = (TextView) detail.findViewById(R.id.truck_detail_name);
        // The name is filled in only after the backend answers, so asserting at once would see
        // empty text.
        TestBackend.await(() -> name.getText().length() > 0);
        assertEquals("解放J6P 牵引车", name.getText().toString());

        detail.findViewById(R.id.detail_collect).performClick();
        // The click both writes the row in the backend and marks the button selected, and the two
        // can finish at different times, so each gets its own wait.
        TestBackend.await(() -> collections(uid, "1") == 1);
        TestBackend.await(() -> detail.findViewById(R.id.detail_collect).isSelected());
        TruckDetailActivity again = open("1");    // the detail of a collected truck shows it collected
        TestBackend.await(() -> again.findViewById(R.id.detail_collect).isSelected());

        // A second click on the first screen toggles the collect off; the count falling to 0 shows
        // that no matching row is left.
        detail.findViewById(R.id.detail_collect).performClick();
        TestBackend.await(() -> collections(uid, "1") == 0);
    }

    @Test
    public void buyingPlacesAnOrderForTheTruck() {
        String uid = TruckFinding.login();
        TruckDetailActivity detail = open("3");
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.truck_detail_name)).getText().length() > 0);
        detail.findViewById(R.id.truck_detail_buy).performClick();
        // peekNextStartedActivity leaves the intent queued for getNextStartedActivity below, so
        // the order is read only after the pay screen was started.
        TestBackend.await(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        // The user is fresh from login, so the only order under this uid is the one just placed.
        Map<String, Object> order = store.find("orders", "uid", uid);
        assertEquals("3", Store.str(order.get("cms_id")));
        Intent pay = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmBuyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Store.str(order.get("co_id")), pay.getStringExtra("co_id"));
    }

    @Test
    public void collectingLoggedOutOpensTheLoginThenCollects() {
        // An empty uid is the logged-out state, so the collect click below goes to the login
        // screen instead of the backend.
        com.talrevan.truckproject.data.sharedpreference.SpUtils.put("uid", "");
        TruckDetailActivity detail = open("1");
        detail.findViewById(R.id.detail_collect).performClick();
        // The login screen is started from the click itself, so this checks it without waiting.
        assertEquals(com.talrevan.truckproject.login.LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        String uid = TruckFinding.login();   // logged in from there, back on the same detail
        detail.findViewById(R.id.detail_collect).performClick();
        TestBackend.await(() -> collections(uid, "1") == 1);
    }

    @Test
    public void failuresFromTheBackendAreShown() {
        TruckFinding.login();
        // 99999 is a cms_id with no truck in the seed data, so the load fails and its message is
        // shown as a toast.
        open("99999");
        TestBackend.await(() -> ShadowToast.showedToast("获取相关车辆信息失败"));

        TruckDetailActivity detail = open("2");      // no instalments for this truck
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.truck_detail_name)).getText().length() > 0);
        detail.findViewById(R.id.truck_detail_fenqi).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("该车暂不支持分期"));
    }
}
