/*
 * Robolectric tests of the sell page, which SellHost holds, against TestBackend. The first test
 * seeds a dealer's trucks in two review states, checks that each shows in its tab, then takes one
 * off sale and deletes it, reading the store after each step. The second test checks which panel
 * shows for a user who never applied and for one whose application was refused.
 */
package com.talrevan.truckproject.sell;

import android.view.View;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The sell page: what the user's state allows, the tabs of one's trucks, taking one off sale and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class SellPageTest {
    @Before
    public void setUp() {
        // The backend is obtained before any page is built. Each test fetches it again to seed or
        // read rows.
        TestBackend.get();
    }

    @Test
    public void aDealerSeesTheirTrucksByStateTakesOneOffSaleAndDeletesOne() {
        String uid = SellTesting.login("0");
        // cms_audit "3" puts the truck under the selling tab and "1" puts it in the checking list.
        // Only the selling truck's id is kept, for the store checks.
        Object selling = SellHost.truck(uid, "在售的解放", "3").get("cms_id");
        SellHost.truck(uid, "审核中的东风", "1");
        SellHost host = SellHost.openSellTab();
        View canSell = host.findViewById(R.id.CanSellCar);
        // The status fetch started by openSellTab is asynchronous, so the test waits for the
        // dealer panel before looking at any list.
        TestBackend.await(() -> canSell.getVisibility() == View.VISIBLE);
        TestBackend.await(() -> SellTesting.hasText(host.findViewById(R.id.sell_checking_list), "审核中的东风"));

        SellTesting.tap(host.findViewById(R.id.sell_selling));
        SellTesting.click(host.findViewById(R.id.selling_list), "在售的解放", R.id.xiajia_car);
        TestBackend.await(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Taking a truck off sale changes cms_status from the "1" that SellHost.truck stored to
        // "0", but it keeps the row.
        assertEquals("0", TestBackend.get().store().find("my_trucks", "cms_id", selling).get("cms_status"));

        // The row is still listed after going off sale, so the same truck can be deleted from it.
        SellTesting.click(host.findViewById(R.id.selling_list), "在售的解放", R.id.delect_car);
        TestBackend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting removes the row from the store, so find returns null.
        assertNull(TestBackend.get().store().find("my_trucks", "cms_id", selling));
        TestBackend.await(() -> !SellTesting.hasText(host.findViewById(R.id.selling_list), "在售的解放"));
    }

    @Test
    public void whatThePageOffersFollowsTheApplication() {
        SellTesting.login(null);
        SellHost never = SellHost.openSellTab();
        // A user who never applied gets no toast to wait for, so the test waits for the page's
        // view instead.
        TestBackend.await(() -> never.page.getView() != null);
        assertEquals(View.VISIBLE, never.findViewById(R.id.wantSellCar).getVisibility());
        assertEquals(View.GONE, never.findViewById(R.id.CanSellCar).getVisibility());

        SellTesting.login("2"); // refused: may apply again
        SellHost refused = SellHost.openSellTab();
        // The refusal shows a toast once the status arrives, and the panel to apply stays visible.
        TestBackend.await(() -> "审核未通过,请重新审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.wantSellCar).getVisibility());
    }
}
