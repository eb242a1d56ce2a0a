/*
 * Robolectric tests of the receiving-address screens, each run against TestBackend with a user
 * freshly logged in through Orders.login. Each test clicks through the add, edit or list activity
 * and then reads the resulting rows back through Orders.store(). item lays a RecyclerView out so
 * that view holders exist. listed builds on item to scan every row for a name, and serves as a
 * condition for TestBackend.await while a list loads. A click on the same view soon after an
 * earlier one is ignored, so repeated confirms are separated by a short sleep.
 */
package com.talrevan.truckproject.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.receivingaddress.AddNewAddressActivity;
import com.talrevan.truckproject.main.me.view.receivingaddress.EditAddressActivity;
import com.talrevan.truckproject.main.me.view.receivingaddress.ReceivingAddressActivity;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Receiving addresses: adding one through the wheels, editing, setting the default, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Id of the user logged in for the current test; added rows are checked to belong to it.
     */
    private String uid;

    @Before
    public void setUp() {
        TestBackend.get();
        uid = Orders.login();
    }

    /**
     * Robolectric does not lay out a RecyclerView by itself, so this measures it at exactly 1080
     * px wide and at most 4000 px tall, then lays it out, so holders exist for the positions that
     * fit. findViewHolderForAdapterPosition returns null for a position that was not laid out,
     * which makes this throw. Package-private so OrderTest can reuse it.
     */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * False while no adapter is set, which is the case until the list's data has arrived.
     * Otherwise it compares each row's name text exactly, laying the list out again for every row.
     */
    private static boolean listed(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return false;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) item(list, i).findViewById(R.id.item_address_name)).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anAddressPickedOnTheWheelsIsAddedAndListed() throws InterruptedException {
        AddNewAddressActivity add = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.add_new_address_name)).setText("王收货");
        ((EditText) add.findViewById(R.id.add_new_address_phone)).setText("13911112222");
        // The address field opens a popup window holding the wheels; the latest popup is fetched
        // through the application's shadow.
        add.findViewById(R.id.add_new_address_address).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The wheel is treated as a ViewGroup. Index childCount / 2 + 1 is the child just past the
        // middle one: with 5 children, it is index 3.
        WheelView provinces = popup.findViewById(R.id.select_address_province);
        ((ViewGroup) provinces).getChildAt(provinces.getChildCount() / 2 + 1).performClick(); // the second province
        popup.findViewById(R.id.select_address_confirm).performClick(); // its first district, as the wheel shows
        // Confirming joins province, city and district with single spaces.
        assertEquals("天津市 天津 和平区", ((TextView) add.findViewById(R.id.add_new_address_address)).getText().toString());
        Thread.sleep(100); // the screen's clicks are throttled
        // The popup stays reachable after confirming, so the district wheel of the same view is
        // used for the second pick.
        WheelView districts = popup.findViewById(R.id.select_address_district);
        ((ViewGroup) districts).getChildAt(districts.getChildCount() / 2 + 1).performClick(); // its second district
        popup.findViewById(R.id.select_address_confirm).performClick();
        assertEquals("天津市 天津 河东区", ((TextView) add.findViewById(R.id.add_new_address_address)).getText().toString());
        add.findViewById(R.id.add_new_address_confirm).performClick(); // no detail yet: nothing is sent
        // The confirm button was clicked just before, so its next click has to wait out the
        // throttle.
        Thread.sleep(100);
        ((EditText) add.findViewById(R.id.add_new_address_address_detail)).setText("解放路3号");
        add.findViewById(R.id.add_new_address_confirm).performClick();
        // The screen finishes after a successful save, so finishing marks the point at which the
        // row exists.
        TestBackend.await(add::isFinishing);
        // A count of one also shows that the first confirm, refused for lack of a detail, showed
        // no toast.
        assertEquals(1, ShadowToast.shownToastCount()); // 添加成功 only
        Map<String, Object> row = Orders.store().find("addresses", "username", "王收货");
        assertEquals(uid, row.get("uid"));
        // The picks from the wheels and the detail are each stored in their own column.
        assertEquals("天津市/天津/河东区/解放路3号", row.get("province") + "/" + row.get("city") + "/" + row.get("district") + "/" + row.get("address"));

        // A new list screen loads the addresses asynchronously, so the test waits for the name to
        // appear.
        ReceivingAddressActivity list = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.normal_address_rv_list);
        TestBackend.await(() -> listed(rv, "王收货"));
    }

    @Test
    public void aWrongMobileIsRefusedAndNothingIsAdded() {
        AddNewAddressActivity add = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.add_new_address_name)).setText("错号码");
        ((EditText) add.findViewById(R.id.add_new_address_phone)).setText("12345");
        ((EditText) add.findViewById(R.id.add_new_address_address_detail)).setText("某路");
        add.findViewById(R.id.add_new_address_address).performClick();
        // Confirming without turning a wheel keeps the default pick, so the address is filled and
        // only the five-digit phone is wrong.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select_address_confirm).performClick();
        add.findViewById(R.id.add_new_address_confirm).performClick();
        TestBackend.await(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave no row under that name.
        assertNull(Orders.store().find("addresses", "username", "错号码"));
    }

    @Test
    public void anEditedAddressIsKeptAndAnEmptyNameIsRefused() throws InterruptedException {
        // A stored address is seeded, and its id is passed to the edit screen as the "id" extra.
        String id = Orders.id(Orders.address(uid, "旧名字"), "id");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, new Intent().putExtra("id", id)).setup().get();
        EditText name = (EditText) edit.findViewById(R.id.name);
        // Waiting until the form shows the stored name keeps the later load from overwriting the
        // edits made below.
        TestBackend.await(() -> name.getText().toString().equals("旧名字"));
        name.setText("");
        edit.findViewById(R.id.edit_confirm).performClick();
        // The empty name is refused at once, with a toast and no request.
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("新名字");
        edit.findViewById(R.id.address).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView provinces = popup.findViewById(R.id.select_address_province);
        ((ViewGroup) provinces).getChildAt(provinces.getChildCount() / 2 + 1).performClick(); // 天津市, its first district
        popup.findViewById(R.id.select_address_confirm).performClick();
        // edit_confirm was clicked moments ago, so the second click on it needs the pause.
        Thread.sleep(100); // the screen's clicks are throttled
        edit.findViewById(R.id.edit_confirm).performClick();
        TestBackend.await(edit::isFinishing);
        Map<String, Object> row = Orders.store().find("addresses", "id", id);
        // The stored row now has the new name and the default first district of the second
        // province.
        assertEquals("新名字/天津市/天津/和平区", row.get("username") + "/" + row.get("province") + "/" + row.get("city") + "/" + row.get("district"));
    }

    @Test
    public void theDefaultIsSetAndAnAddressDeletedFromTheList() {
        // Two addresses for the same user, inserted in this order; the list is expected to show
        // them at positions 0 and 1.
        String first = Orders.id(Orders.address(uid, "地址甲"), "id");
        String second = Orders.id(Orders.address(uid, "地址乙"), "id");
        ReceivingAddressActivity screen = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        RecyclerView normal = (RecyclerView) screen.findViewById(R.id.normal_address_rv_list);
        // The second name appearing means both rows have loaded.
        TestBackend.await(() -> listed(normal, "地址乙"));
        item(normal, 1).findViewById(R.id.item_address_set_default_address).performClick();
        // Setting the default on the second address turns it to "1" and leaves the first at "0",
        // so only one address is the default.
        TestBackend.await(() -> "1".equals(Orders.store().find("addresses", "id", second).get("is_default")));
        assertEquals("0", Orders.store().find("addresses", "id", first).get("is_default"));

        // The edit button shows a second list, edit_address_rv_list, with delete buttons.
        screen.findViewById(R.id.receiving_address_edit).performClick();
        RecyclerView editing = (RecyclerView) screen.findViewById(R.id.edit_address_rv_list);
        TestBackend.await(() -> editing.getAdapter() != null && editing.getAdapter().getItemCount() == 2);
        // Position 0 holds the first address, so only that one may disappear.
        item(editing, 0).findViewById(R.id.item_address_edit_delete).performClick();
        TestBackend.await(() -> Orders.store().find("addresses", "id", first) == null);
        assertNotNull(Orders.store().find("addresses", "id", second));
    }
}
