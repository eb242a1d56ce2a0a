/*
 * Robolectric tests of the Me page. Host is a BaseActivity that adds MeFragment with commitNow, so
 * the page's views exist once setup returns. The first test starts logged out: it checks the
 * refused entry and the login intent, seeds a user, a pending dealer application and one unread
 * message, then hands back the login result. It then waits for the page to show them. The second
 * test logs in first and checks that each entry starts its screen, except the send-car entry,
 * which only opens a panel.
 */
package com.talrevan.truckproject.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.main.me.MeFragment;
import com.talrevan.truckproject.main.me.view.MessageActivity;
import com.talrevan.truckproject.main.me.view.SettingActivity;
import com.talrevan.truckproject.main.me.view.driver.DriverActivity;
import com.talrevan.truckproject.main.me.view.integration.IntegrationActivity;
import com.talrevan.truckproject.main.me.view.mydistribution.MyDistributionActivity;
import com.talrevan.truckproject.main.me.view.order.OrderActivity;
import com.talrevan.truckproject.main.me.view.user.UserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Me page: login offered and its result read, the user and unread count shown, entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    /** Stands in for MainActivity, which hosts the page. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            // The fragment is added into android.R.id.content, so the tests use none of this
            // layout's views.
            return R.layout.item_history_title;
        }

        @Override
        protected void findViews(Bundle savedInstanceState) {
            // commitNow rather than commit makes the fragment's views findable as soon as the
            // activity is set up.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, MeFragment.newInstance()).commitNow();
        }

        @Override
        protected void init() {
        }
    }

    @Before
    public void setUp() {
        TestBackend.get();
    }

    private Host open() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void loggingInFromThePageShowsTheUserAndUnreadCount() {
        // Clearing the login info makes the page open in its logged-out state.
        LocalDataManager.getInstance().clearLoginInfo();
        Host host = open();
        assertEquals(View.VISIBLE, host.findViewById(R.id.me_not_login).getVisibility());
        host.findViewById(R.id.me_my_account).performClick();
        // Without a login, the account entry only shows a toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.me_btn_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(host).getNextStartedActivityForResult();

        // The user's intro, a pending dealer application and an unread message are stored before
        // the login result is delivered, so the page's refresh after login finds all three.
        MeUser user = MeUser.login();
        user.row.put("intro", "跑长途");
        TestBackend.get().store().insert("dealers", "cd_id", Map.of("uid", user.id(), "cd_status", "1")); // applied
        TestBackend.get().store().insert("messages", "m_id", Map.of("uid", user.id(), "m_type", "0", "m_jump_id", "",
                "m_addtime", "2017-06-01", "m_conment", "欢迎", "m_admin_url", "", "m_read", "0"));
        // Result code 1 with the stored login info in "userinfo" is what the page reads as a
        // finished login.
        shadowOf(host).receiveResult(login.intent, 1, new Intent().putExtra("userinfo", LocalDataManager.getInstance().getLoginInfo()));
        TextView num = (TextView) host.findViewById(R.id.message_num);
        // The count is 1 because the only message has m_read "0".
        TestBackend.await(() -> "1".equals(num.getText().toString()));
        TestBackend.await(() -> "跑长途".equals(((TextView) host.findViewById(R.id.me_signature)).getText().toString()));
        assertEquals(user.row.get("nickname"), ((TextView) host.findViewById(R.id.me_name)).getText().toString());
        assertEquals("审核中", ((TextView) host.findViewById(R.id.is_seller)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.me_not_login).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Logging in first lets the entries open their screens instead of asking for a login.
        MeUser.login();
        Host host = open();
        // LinkedHashMap keeps the clicks in insertion order. Each click's started intent is taken
        // off the queue, so the next check sees only the next one.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.me_setting, SettingActivity.class);
        entries.put(R.id.me_login, UserActivity.class);
        entries.put(R.id.me_message, MessageActivity.class);
        entries.put(R.id.me_points, IntegrationActivity.class);
        entries.put(R.id.me_my_distribution, MyDistributionActivity.class);
        entries.put(R.id.me_my_order, OrderActivity.class);
        entries.put(R.id.me_send_car2, DriverActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            host.findViewById(e.getKey()).performClick();
            assertEquals(e.getValue().getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        host.findViewById(R.id.me_send_car).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.me_send_car_ll).getVisibility());
        // The send-car entry shows its panel and starts no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
