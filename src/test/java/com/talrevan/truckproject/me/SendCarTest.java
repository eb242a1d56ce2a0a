/*
 * Fills the send-car form as a user would. choose builds each chooser screen from the intent the
 * form started, drives it, and feeds its result back to the form. The place screen opens its own
 * city picker, which is answered with a hand-made result intent instead of being built. The
 * picture goes through DriverTest.pick. After submit, the send_cars row stored for the logged-in
 * user is checked field by field, and an empty form must leave no row.
 */
package com.talrevan.truckproject.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.me.view.sendcar.SendCarActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending a truck: brand, drive and type from SelectCatTypeActivity, places from SelectCarAdressActivity, a picture, submit. */
@RunWith(RobolectricTestRunner.class)
public class SendCarTest {
    /**
     * Gives each test its own directory for the picture file; the JUnit rule deletes it after the
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String uid;

    @Before
    public void setUp() throws InterruptedException {
        TestBackend.get();
        // The new user's id is the s_uid used to look up the stored row.
        uid = Orders.login();
        Thread.sleep(60);
    }

    /** Opens the screen the form started last, lets pickOne choose, and hands its result back to the form. */
    private static void choose(Activity form, java.util.function.Consumer<Activity> pickOne) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so choose must be
        // called exactly once, right after each click that opens a chooser.
        Intent started = shadowOf(form).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Activity chooser = Robolectric.buildActivity((Class<Activity>) classOf(started), started).setup().get();
        pickOne.accept(chooser);
        ShadowActivity shadow = shadowOf(chooser);
        // A pick is expected to close the chooser; this assertion catches a click that did not.
        assertTrue(chooser.isFinishing());
        // The original intent is passed back so the form can match the result to the request it
        // made.
        shadowOf(form).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * Resolves the chooser class from the intent's component name; an unknown class fails the test
     * as an AssertionError.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTruckSentWithItsTypePlacesAndPictureIsKept() throws Exception {
        SendCarActivity form = Robolectric.buildActivity(SendCarActivity.class).setup().get();
        form.findViewById(R.id.sendcar_submit).performClick(); // refused: no name, no picture
        TestBackend.await(() -> "s_name is required".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.sendcar_name_edit)).setText("送车人");
        ((EditText) form.findViewById(R.id.sendcar_tell_edit)).setText("13933334444");
        ((EditText) form.findViewById(R.id.sendcar_num_edit)).setText("2");

        // The brand and drive choosers share the same RecyclerView layout, so one loop picks the
        // first option of each.
        for (int field : new int[]{R.id.sendcar_brands_edit, R.id.sendcar_drive_edit}) {
            form.findViewById(field).performClick();
            choose(form, chooser -> {
                RecyclerView list = (RecyclerView) chooser.findViewById(R.id.rv_list);
                // Options load asynchronously, and the adapter can be null until they do.
                TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
                AddressTest.item(list, 0).performClick();
            });
        }
        // The type chooser uses a ListView, so its first row is built through the adapter's
        // getView and clicked.
        form.findViewById(R.id.sendcar_type_edit).performClick();
        choose(form, types -> {
            ListView list = (ListView) types.findViewById(R.id.rv_listsssss2);
            TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            list.getAdapter().getView(0, null, list).performClick();
        });
        form.findViewById(R.id.sendcar_adress_edit).performClick();
        choose(form, places -> {
            places.findViewById(R.id.sendcar_address_text).performClick();
            // The city picker that the place screen starts is not built; instead each request gets
            // result code 1 with CITY_NAME 北京, then 天津 for the end city.
            shadowOf(places).receiveResult(shadowOf(places).getNextStartedActivity(), 1, new Intent().putExtra(Cnst.CITY_NAME, "北京"));
            places.findViewById(R.id.sendcar_address_texts).performClick();
            shadowOf(places).receiveResult(shadowOf(places).getNextStartedActivity(), 1, new Intent().putExtra(Cnst.CITY_NAME, "天津"));
            ((EditText) places.findViewById(R.id.start_address_edit)).setText("朝阳区甲路");
            ((EditText) places.findViewById(R.id.end_address_edit)).setText("和平区乙路");
            // The place screen joins each city with its street text, giving 北京朝阳区甲路 and 天津和平区乙路 in
            // the stored row.
            places.findViewById(R.id.sendcar_address_submit).performClick();
        });

        File picture = tmp.newFile("certificate.jpg");
        // A tiny file is enough, because only its name is checked in the stored path.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7});
        form.findViewById(R.id.sendcar_ib_upload).performClick();
        DriverTest.pick(form, picture);
        ViewGroup pics = (ViewGroup) form.findViewById(R.id.sendcar_pics);
        // The await ends once the picked picture has been added to the sendcar_pics strip, which
        // then holds two children.
        TestBackend.await(() -> pics.getChildCount() == 2);

        form.findViewById(R.id.sendcar_submit).performClick();
        TestBackend.await(form::isFinishing);
        Map<String, Object> row = Orders.store().find("send_cars", "s_uid", uid);
        // Name, count and both full places are joined with "/" in one assertion, so a failure
        // shows all four values at once.
        assertEquals("送车人/2/北京朝阳区甲路/天津和平区乙路", row.get("s_name") + "/" + row.get("s_num") + "/"
                + row.get("s_start_address") + "/" + row.get("s_end_address"));
        assertTrue(!row.get("s_cb_id").toString().isEmpty() && !row.get("s_ct_id").toString().isEmpty());
        assertEquals("1", row.get("s_ca_id")); // 4X2
        // The stored image must be a single path with no comma, starting with /uploads/ and ending
        // with the original file name.
        assertTrue(row.get("s_qualified_img").toString(), row.get("s_qualified_img").toString().matches("/uploads/[^,]*/certificate.jpg"));
    }

    @Test
    public void anEmptyFormIsRefused() {
        SendCarActivity form = Robolectric.buildActivity(SendCarActivity.class).setup().get();
        form.findViewById(R.id.sendcar_submit).performClick();
        // Waits for any toast first, so the exact text is compared only after the refusal has
        // arrived.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("s_name is required", ShadowToast.getTextOfLatestToast());
        // The refused submit must leave no send_cars row for this user.
        assertNull(Orders.store().find("send_cars", "s_uid", uid));
    }
}
