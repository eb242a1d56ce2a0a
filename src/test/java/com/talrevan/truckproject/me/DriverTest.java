/*
 * Robolectric tests of the driver screens, each with a freshly logged-in user. One test follows a
 * delivery task on the delivery screen from taken, through the navigation intent, to arrived, then
 * finds it in the delivery record. Another feeds the driver authentication form a bad id number,
 * then no pictures, then two pictures from the gallery, and checks the stored approval and the
 * user's new state. The last stores a want-a-driver request. picture writes a small file, and pick
 * answers the picker intent with that file's Uri.
 */
package com.talrevan.truckproject.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.AuthenticationDriverActivity;
import com.talrevan.truckproject.main.me.view.delivery.DeliveryActivity;
import com.talrevan.truckproject.main.me.view.delivery.DeliveryRecordActivity;
import com.talrevan.truckproject.main.me.view.driver.DriverActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver work: the current task taken and delivered, the task list, authentication, the want-a-driver request. */
@RunWith(RobolectricTestRunner.class)
public class DriverTest {
    /**
     * The temporary folder is emptied after each test, so picture files do not accumulate.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String uid;

    @Before
    public void setUp() throws InterruptedException {
        TestBackend.get();
        uid = Orders.login();
        // Waits out the per-view click throttle before the test's first click.
        Thread.sleep(60);
    }

    /** Picks a picture the way the picker hands it back (the screen started the picker last). */
    static void pick(Activity screen, File picture) {
        // getNextStartedActivity removes the intent from the queue, so each pick needs its own
        // picker start. receiveResult delivers RESULT_OK to the screen's onActivityResult.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    File picture(String name) throws IOException {
        // The file sits under the temporary folder, with the name the caller gives; the five bytes
        // written keep it from being empty.
        File file = tmp.newFile(name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file;
    }

    @Test
    public void theDriverTakesAndDeliversTheTruckAndSeesItInTheRecord() throws InterruptedException {
        // The returned map is the stored row itself. Values put into it afterwards are seen by the
        // screens, and later reads of it show their updates.
        Map<String, Object> order = Orders.order("1", "1", "要送的车");
        // Making the logged-in user this order's driver is what puts the task on the delivery
        // screen.
        order.put("co_driverid", uid);
        order.put("co_addrid", Orders.id(Orders.address("1", "收车的人"), "id"));
        DeliveryActivity screen = Robolectric.buildActivity(DeliveryActivity.class).setup().get();
        // has_delivery becomes visible once the task has loaded.
        TestBackend.await(() -> screen.findViewById(R.id.has_delivery).getVisibility() == View.VISIBLE);
        assertEquals("收车的人", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("要送的车", ((TextView) screen.findViewById(R.id.item_tv_title)).getText().toString());

        screen.findViewById(R.id.got).performClick();
        // go_now appears only after the task is marked as taken, which sets co_taken to "1".
        TestBackend.await(() -> screen.findViewById(R.id.go_now).getVisibility() == View.VISIBLE);
        assertEquals("1", order.get("co_taken"));
        screen.findViewById(R.id.go_now).performClick(); // to the buyer's city, placed by the geocoding stand-in
        // The navigation intent's data is a geo: URI that starts with the coordinates of the
        // buyer's city.
        assertTrue(shadowOf(screen).getNextStartedActivity().getData().toString().startsWith("geo:38.0428,114.5149"));

        screen.findViewById(R.id.arrive).performClick();
        // Arriving sets co_status to "9", and the screen switches to the no-task view.
        TestBackend.await(() -> screen.findViewById(R.id.no_delivery).getVisibility() == View.VISIBLE);
        assertEquals("9", order.get("co_status"));

        DeliveryRecordActivity record = Robolectric.buildActivity(DeliveryRecordActivity.class).setup().get();
        ViewGroup list = (ViewGroup) record.findViewById(R.id.delivery_record_list);
        TestBackend.await(() -> list.getChildCount() == 1);
        // The record holds one entry, whose text starts with the truck name.
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("要送的车"));
    }

    @Test
    public void authenticationChecksTheFormAndNeedsBothPictures() throws Exception {
        // The first id number has 17 characters and is refused at once with a format toast.
        AuthenticationDriverActivity screen = Robolectric.buildActivity(AuthenticationDriverActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("刘司机");
        ((EditText) screen.findViewById(R.id.et_idcard)).setText("11010119800101123");
        ((EditText) screen.findViewById(R.id.et_id_number)).setText("13912345678");
        ((EditText) screen.findViewById(R.id.et_plate_number)).setText("京A12345");
        screen.findViewById(R.id.commit).performClick();
        assertEquals("身份证号码格式不正确,请重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_idcard)).setText("110101198001011234");
        // commit was clicked just before, so its next click waits for the throttle.
        Thread.sleep(60);
        screen.findViewById(R.id.commit).performClick();
        TestBackend.await(() -> "请上传身份证和行驶证照片".equals(ShadowToast.getTextOfLatestToast())); // the refusal's reason
        // Lacking both pictures, nothing is stored in driver_approvals.
        assertNull(Orders.store().find("driver_approvals", "uid", uid));

        for (int id : new int[]{R.id.front_idcard, R.id.front_license}) {
            screen.findViewById(id).performClick();
            // Idling the main looper runs the fragment transaction, so the dialog can be found by
            // its tag.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag("PhotoTypeDialogFragment");
            dialog.getDialog().findViewById(R.id.gallery).performClick();
            // Naming the file after the view id keeps the two pictures apart.
            pick(screen, picture(id + ".jpg"));
            // The drawee has a controller once the picked image is set on it; the loop goes on
            // only then.
            TestBackend.await(() -> ((com.facebook.drawee.view.SimpleDraweeView) screen.findViewById(id)).hasController());
        }
        Thread.sleep(60);
        screen.findViewById(R.id.commit).performClick();
        TestBackend.await(screen::isFinishing);
        Map<String, Object> row = Orders.store().find("driver_approvals", "uid", uid);
        assertEquals("刘司机/110101198001011234/京A12345", row.get("cto_username") + "/" + row.get("cto_shenfen") + "/" + row.get("cto_carpainum"));
        // Both stored picture paths keep the .jpg name.
        assertTrue(row.get("cto_shenfen_qian").toString().endsWith(".jpg") && row.get("cto_jiashi_qian").toString().endsWith(".jpg"));
        assertEquals("2", Orders.store().find("users", "id", uid).get("id_diver")); // the Me page shows 审核中
    }

    @Test
    public void aWantDriverRequestIsKept() {
        DriverActivity screen = Robolectric.buildActivity(DriverActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.driver_name_edit)).setText("找司机的人");
        ((EditText) screen.findViewById(R.id.driver_tell_edit)).setText("13955556666");
        ((EditText) screen.findViewById(R.id.driver_num_edit)).setText("2");
        ((EditText) screen.findViewById(R.id.driver_time_edit)).setText("2017-08-01");
        screen.findViewById(R.id.driver_submit).performClick();
        TestBackend.await(screen::isFinishing);
        // The request is stored under the logged-in user's id in w_uid.
        Map<String, Object> row = Orders.store().find("want_drivers", "w_uid", uid);
        assertEquals("找司机的人/2/2017-08-01", row.get("w_name") + "/" + row.get("w_driver_num") + "/" + row.get("w_appoint_time"));
    }
}
