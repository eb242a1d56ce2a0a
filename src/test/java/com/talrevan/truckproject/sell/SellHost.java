package com.talrevan.truckproject.sell;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.sell.SellFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Holds the sell page as MainActivity does (which fetches the status whenever the tab shows), and runs choosers. */
public class SellHost extends BaseActivity {
    /**
     * Set by openSellTab; SellPageTest awaits its view.
     */
    SellFragment page;

    @Override
    protected int getLayoutId() {
        // Any layout will do, because the page goes into android.R.id.content rather than into
        // this layout.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
    }

    @Override
    protected void init() {
    }

    /** The sell tab shown: the page added and its status fetched. */
    static SellHost openSellTab() {
        // commitNow attaches the page synchronously, so its views exist before getStatus is
        // called.
        SellHost host = Robolectric.buildActivity(SellHost.class).setup().get();
        host.page = SellFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host.page).commitNow();
        // Called by hand, since this host does not fetch the status when the tab shows.
        host.page.getStatus();
        return host;
    }

    /** Runs the activity the opener started for result, picks the row showing item and hands its result back. */
    static void pick(Activity opener, int listId, String item) {
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
        // The city list is a ListView matched by adapter item, so item must equal the entry
        // exactly. Other lists are RecyclerViews searched by shown text.
        if (listId == R.id.choose_city_list) {
            ListView cities = (ListView) chooser.findViewById(listId);
            for (int i = 0; i < cities.getCount(); i++) {
                if (item.equals(cities.getItemAtPosition(i))) {
                    cities.performItemClick(null, i, i);
                }
            }
        } else {
            SellTesting.click(chooser.findViewById(listId), item, 0);
        }
        // Single-choice choosers finish on the click. Only a chooser still open with a confirm
        // button needs it tapped.
        if (!chooser.isFinishing() && chooser.findViewById(R.id.confirm) != null) {
            SellTesting.tap(chooser.findViewById(R.id.confirm)); // several may be picked
        }
        // The result is handed back only after the chooser has finished.
        assertTrue(chooser.isFinishing());
        shadowOf(opener).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Answers the picture picker the opener started with a picture. */
    static void pickPicture(Activity opener, String name) {
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        Uri picture = Uri.parse("content://media/external/images/media/" + name);
        // Registered so the app can read the picture's bytes through the content resolver. Three
        // bytes are enough.
        shadowOf(opener.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(opener).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wrapped so a bad component fails the test without a checked exception.
            throw new AssertionError(e);
        }
    }

    /** A truck of the user in the store, in a list state (cms_audit), its unset features "0" as the app sends them. */
    static Map<String, Object> truck(String uid, String name, String audit) {
        // Keeps insertion order. The returned row carries the new cms_id.
        Map<String, Object> row = new LinkedHashMap<>();
        for (String f : new String[]{"cms_color_name", "cms_cbname", "cms_platform_name", "cms_versions_name",
                "cms_square_size", "cms_size", "cms_caid_name", "cms_horsepower", "cms_effluent_standard",
                "cms_underpan_name", "cms_updress_name", "cms_camname", "cms_gua_factory"}) {
            row.put(f, "0");
        }
        row.put("uid", uid);
        row.put("cms_name", name);
        row.put("cms_img", "/uploads/t.jpg");
        row.put("cms_audit", audit);
        row.put("cms_status", "1");
        return TestBackend.get().store().insert("my_trucks", "cms_id", row);
    }
}
