/*
 * Robolectric tests of the order screens, each with a freshly logged-in user. Orders are seeded in
 * given states, and the test checks which tab lists each one. It then drives paying, confirming
 * receipt and evaluating, and re-reads co_status from the store after each step. row waits until a
 * list shows a row with the truck name and returns its view. count reads a list's size once row
 * has waited for it. The detail test first makes a driver report a position through
 * DriverLocationService, then checks the buttons the detail shows and the request it sends.
 */
package com.talrevan.truckproject.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.view.order.OrderActivity;
import com.talrevan.truckproject.main.me.view.order.duetopay.ConfirmBuyActivity;
import com.talrevan.truckproject.main.me.view.order.evaluation.EvaluationActivity;
import com.talrevan.truckproject.main.me.view.order.orderdetail.OrderDetailActivity;
import com.talrevan.truckproject.service.DriverLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Orders: the lists by state, paying, confirming receipt, evaluating, the detail with its driver. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Id of the user logged in for the current test, who owns the seeded orders.
     */
    private String uid;

    @Before
    public void setUp() throws InterruptedException {
        TestBackend.get();
        uid = Orders.login();
        Thread.sleep(60); // clicks are throttled per view
    }

    /** The row of the list showing the truck name, once the list holds it. */
    private static View row(OrderActivity screen, int list, String name) {
        RecyclerView rv = (RecyclerView) screen.findViewById(list);
        // A one-slot array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        TestBackend.await(() -> {
            // Checks for the adapter on each pass, as the list has none until its data arrives.
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                View item = AddressTest.item(rv, i);
                if (((TextView) item.findViewById(R.id.item_tv_title)).getText().toString().equals(name)) {
                    found[0] = item;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Expects the adapter to be set, so call it only after row has waited for the list.
     */
    private static int count(OrderActivity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Reads the stored row again by co_id, so each check sees the backend's current status.
     */
    private static String status(Map<String, Object> order) {
        return (String) Orders.store().find("orders", "co_id", order.get("co_id")).get("co_status");
    }

    @Test
    public void anOrderToPayIsListedByItsStateAndPaidWithTheDefaultAddress() {
        String addr = Orders.id(Orders.address(uid, "付款人"), "id");
        // Status "0" lands only in the to-pay list, and "9" only in the receiving list; the all
        // list holds both.
        Map<String, Object> order = Orders.order(uid, "0", "待付的车");
        Orders.order(uid, "9", "已送到的车");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View row = row(screen, R.id.due_to_pay_rv_list, "待付的车");
        assertEquals(1, count(screen, R.id.due_to_pay_rv_list));
        row(screen, R.id.receiving_goods_rv_list, "已送到的车");
        assertEquals(1, count(screen, R.id.receiving_goods_rv_list));
        row(screen, R.id.order_all_list, "已送到的车"); // the all list's answer may come last
        assertEquals(2, count(screen, R.id.order_all_list));

        // The pay button starts ConfirmBuyActivity. That intent is then used to build the screen,
        // so it keeps whatever extras the row put in it.
        row.findViewById(R.id.item_truck_pay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmBuyActivity.class.getName(), pay.getComponent().getClassName());
        ConfirmBuyActivity buy = Robolectric.buildActivity(ConfirmBuyActivity.class, pay).setup().get();
        // Waits for the user's address to load before submitting.
        TestBackend.await(() -> ((TextView) buy.findViewById(R.id.confirm_buy_name_and_phone)).getText().toString().startsWith("付款人"));
        buy.findViewById(R.id.detail_btn_service).performClick();
        TestBackend.await(buy::isFinishing);
        // Paying sets co_status to "1" and stores the shown address's id in co_addrid.
        assertEquals("1", status(order));
        assertEquals(addr, Orders.store().find("orders", "co_id", order.get("co_id")).get("co_addrid"));
    }

    @Test
    public void payingWithoutAnAddressIsRefused() {
        Map<String, Object> order = Orders.order(uid, "0", "没地址的车");
        // Opened directly with the order's co_id, for a user with no address at all.
        ConfirmBuyActivity buy = Robolectric.buildActivity(ConfirmBuyActivity.class,
                new Intent().putExtra("co_id", Orders.id(order, "co_id"))).setup().get();
        TestBackend.await(() -> ((TextView) buy.findViewById(R.id.item_tv_title)).getText().toString().equals("没地址的车"));
        assertEquals("无默认收货地址", ((TextView) buy.findViewById(R.id.confirm_buy_name_and_phone)).getText().toString());
        buy.findViewById(R.id.detail_btn_service).performClick();
        TestBackend.await(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the order unpaid.
        assertEquals("0", status(order));
    }

    @Test
    public void aDeliveredTruckIsReceivedAfterConfirming() {
        Map<String, Object> order = Orders.order(uid, "9", "送到了的车");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Opens the receiving tab before looking for the row.
        screen.findViewById(R.id.order_receiving_goods).performClick();
        View row = row(screen, R.id.receiving_goods_rv_list, "送到了的车");
        assertEquals("确认收货", ((TextView) row.findViewById(R.id.item_btn_confirm)).getText().toString());
        row.findViewById(R.id.item_btn_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> "2".equals(status(order)));
    }

    @Test
    public void anEvaluationNeedsStarsAndIsKept() throws InterruptedException {
        // An order in status "2" shows up in the evaluation list.
        Map<String, Object> order = Orders.order(uid, "2", "要评价的车");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        screen.findViewById(R.id.order_evaluation).performClick();
        row(screen, R.id.evaluation_rv_list, "要评价的车").findViewById(R.id.item_btn_evaluate).performClick();
        Intent evaluate = shadowOf(screen).getNextStartedActivity();
        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class, evaluate).setup().get();
        ((EditText) evaluation.findViewById(R.id.evaluation_text)).setText("车况很好");
        evaluation.findViewById(R.id.evaluation_confirm).performClick();
        // Without stars the evaluation is refused at once.
        assertEquals("请打星", ShadowToast.getTextOfLatestToast());
        evaluation.findViewById(R.id.star4).performClick();
        // The confirm button needs the pause before it takes a second click.
        Thread.sleep(60);
        evaluation.findViewById(R.id.evaluation_confirm).performClick();
        TestBackend.await(evaluation::isFinishing);
        Map<String, Object> row = Orders.store().find("orders", "co_id", order.get("co_id"));
        // Saving sets both co_status and co_star to "4" and keeps the text in co_content.
        assertEquals("4/4/车况很好", row.get("co_status") + "/" + row.get("co_star") + "/" + row.get("co_content"));
    }

    @Test
    public void theDetailShowsTheStateAndAsksWhereTheDriverIs() {
        Map<String, Object> order = Orders.order(uid, "9", "在路上的车");
        order.put("co_driverid", "2");
        TestBackend.login(Orders.store().find("users", "id", "2")); // the seed driver reports where it is
        Location at = new Location("network");
        at.setLatitude(31.5);
        // The service is set up and given a fix directly, and it stores latitude 31.5 under the
        // logged-in driver's id.
        Robolectric.setupService(DriverLocationService.class).onLocationChanged(at);
        TestBackend.await(() -> "31.5".equals(Orders.store().find("driver_locations", "cdm_id", "2").get("lat")));
        // A Gson round trip turns the order row into an OrderBean through matching field names, as
        // the detail screen expects it in "orderbean".
        OrderBean bean = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(order), OrderBean.class);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderbean", bean)).setup().get();
        // For status "9" the detail shows the check button and hides the pay button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_btn_check).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_btn_pay).getVisibility());
        TestBackend.await(() -> TestBackend.get().lastRequest().path().equals("user/set_cardiver"));
        // The detail asks for the order's driver by passing co_driverid as cdm_id.
        assertEquals("2", TestBackend.get().lastRequest().param("cdm_id"));
    }
}
