/*
 * Logs users in through LoginActivity under Robolectric and checks what a login leaves behind.
 * That means the uid in SpUtils, the token in LocalDataManager and Cnst.TOKEN, the push tag,
 * result code 1, and a started DriverLocationService for drivers. newUser inserts a user row with
 * a known password, and login fills the two fields and clicks the launch button. The third-party
 * test sets a ShareSDK test account for QQ before clicking, and tearDown resets ShareSDK so that
 * account does not carry into later tests. It also covers a wrong password, a Weibo click with no
 * account, and LoginSelectActivity opening.
 */
package com.talrevan.truckproject.login;

import android.content.Intent;
import android.location.Location;
import android.view.ViewGroup;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.base.LoginSelectActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.view.ForgetPasswordActivity1;
import com.talrevan.truckproject.main.me.view.SettingActivity;
import com.talrevan.truckproject.service.DriverLocationService;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with phone and password or a third-party account, through LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Store that user rows are inserted into and read back from after login.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
    }

    @After
    public void tearDown() {
        ShareSDK.reset();
    }

    /** A fresh user with password "pass123" in the stand-in; a driver if driver is "1". */
    public static Map<String, Object> newUser(Store store, String driver) {
        // The number is 137 followed by 10000000 plus nextInt(89999999), always 11 digits; a draw
        // of 0 gives 13710000000.
        Map<String, Object> u = new HashMap<>();
        u.put("mobile", "137" + (10000000 + new Random().nextInt(89999999)));
        u.put("nickname", "用户" + u.get("mobile"));
        u.put("password", "pass123");
        u.put("token", "");
        // The driver flag is written to both id_diver and diver_idid.
        u.put("id_diver", driver);
        u.put("diver_idid", driver);
        // Returns the inserted row, which carries the generated id used by the checks.
        return store.insert("users", "id", u);
    }

    private LoginActivity login(Object mobile, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The mobile comes as Object because rows hold Object values; String.valueOf turns it into
        // the typed text.
        a.loginEtName.setText(String.valueOf(mobile));
        a.loginEtPwd.setText(password);
        a.loginEtLaunch.performClick();
        return a;
    }

    @Test
    public void loginSavesTheUserSetsItsPushTagAndReturnsIt() {
        Map<String, Object> user = newUser(store, "0");
        LoginActivity a = login(user.get("mobile"), "pass123");
        // Finishing is the sign of a successful login.
        TestBackend.await(a::isFinishing);

        String id = Store.str(user.get("id"));
        // The token is read from the store after login, since login writes it there; the local
        // copies must match it.
        String token = Store.str(store.find("users", "id", user.get("id")).get("token"));
        assertEquals(id, SpUtils.get("uid", ""));
        assertEquals(token, LocalDataManager.getInstance().getLoginInfo().getToken());
        assertEquals(token, Cnst.TOKEN);
        // The push tag is "userid" followed by the user id; id 42 gives "userid42".
        assertTrue(JPushInterface.getTags().contains("userid" + id));
        assertEquals(1, shadowOf(a).getResultCode());
        // A non-driver login starts no service.
        assertNull(shadowOf(a).getNextStartedService());

        // What SpUtils keeps under password must not be the plain text typed.
        assertNotEquals("pass123", SpUtils.get("password", ""));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Change password in settings leads to ForgetPasswordActivity1.
        settings.findViewById(R.id.setting_change_password).performClick();
        assertEquals(ForgetPasswordActivity1.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDriverStartsTheLocationServiceWhichStopsOnceLoggedOut() {
        // The driver flag "1" is what makes the login start the location service.
        LoginActivity a = login(newUser(store, "1").get("mobile"), "pass123");
        TestBackend.await(a::isFinishing);
        Intent started = shadowOf(a).getNextStartedService();
        assertEquals(DriverLocationService.class.getName(), started.getComponent().getClassName());

        // The service is built separately; after the login info is cleared, a single location
        // update makes it stop itself.
        DriverLocationService service = Robolectric.setupService(DriverLocationService.class);
        LocalDataManager.getInstance().clearLoginInfo(); // 设置 -> 退出登录
        service.onLocationChanged(new Location("network"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aWrongPasswordShowsTheFailureAndStays() {
        LoginActivity a = login(newUser(store, "0").get("mobile"), "wrong");
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aSignedInQqAccountLogsInAndNoAccountFails() {
        // A random openid lets the lookup by openid find only this test's row.
        String openid = "qq" + new Random().nextInt(1000000);
        HashMap<String, Object> info = new HashMap<>();
        info.put("nickname", "QQ昵称");
        ShareSDK.setTestAccount(QQ.NAME, openid, info);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.loginWeibo.performClick(); // no Weibo account signed in
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());

        // QQ has an account set, so this login goes through and leaves a user row keyed by the
        // openid, with login_type "qq" and the account's nickname.
        a.loginQq.performClick();
        TestBackend.await(a::isFinishing);
        Map<String, Object> user = store.find("users", "openid", openid);
        assertEquals("qq", user.get("login_type"));
        assertEquals("QQ昵称", user.get("nickname"));
        assertEquals(user.get("token"), LocalDataManager.getInstance().getLoginInfo().getToken());
    }

    @Test
    public void loginSelectOpensWithItsLayout() {
        LoginSelectActivity a = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        // A non-empty content view shows the layout was set.
        assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
