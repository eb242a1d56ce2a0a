/*
 * Robolectric tests of the app's start against TestBackend. They cover the manifest launcher
 * handing over to the main window, the bottom bar switching tabs across a recreate, the double
 * back press that exits, auto-login from a saved login, and the version check dialog. setUp resets
 * the city preferences and the static Cnst login flags, because tests such as the auto-login one
 * leave them changed. Logins are saved through loggedIn, which logs in through the app's data
 * source and blocks on the result, and the store is then changed to steer what the launch sees.
 */
package com.talrevan.truckproject.start;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.login.LoginActivityTest;
import com.talrevan.truckproject.login.splash.SplashActivity;
import com.talrevan.truckproject.main.MainActivity;
import com.talrevan.truckproject.main.friends.FriendsFragment;
import com.talrevan.truckproject.main.home.HomeFragment;
import com.talrevan.truckproject.main.me.MeFragment;
import com.talrevan.truckproject.main.pick.PickTruckFragment;
import com.talrevan.truckproject.main.sell.SellFragment;
import com.talrevan.truckproject.service.DriverLocationService;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher, the main window's tabs, the saved login and the version check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Rows seeded or changed here are the ones the screens load.
     */
    private Store store;
    private Application app;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
        app = RuntimeEnvironment.getApplication();
        SpUtils.put(Cnst.CITY_NAME, "北京");
        SpUtils.put(Cnst.DEFAULT_CITY, "北京市");
        // A saved login sets these static flags, so they are put back to the logged-out,
        // non-driver state before every test.
        Cnst.is_logined = false;
        Cnst.is_driver = "0";
    }

    /** Launches the manifest's launcher; returns it once it has moved on. */
    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry in the manifest must be SplashActivity, or the launch would test
        // another screen.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash finishes only after its asynchronous start-up work, so the caller can then
        // read what it started.
        TestBackend.await(splash::isFinishing);
        return splash;
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home tab's truck list, once the stand-in's answer is shown. */
    private static RecyclerView loaded(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.props_list);
        TestBackend.await(() -> {
            // Rows exist only after layout, so each wait measures and lays the list out at 480 by
            // 8000 pixels before counting its children.
            list.measure(0, 0);
            list.layout(0, 0, 480, 8000);
            return list.getChildCount() > 0;
        });
        return list;
    }

    private static Map<String, Object> loggedIn(Store store, String driver) {
        // Logs the new user in through the app's own login_new call and waits on the result with
        // toBlocking, then saves that answer as the stored login along with its uid.
        Map<String, Object> user = LoginActivityTest.newUser(store, driver);
        LocalDataManager.getInstance().saveLoginInfo(SourceFactory.create()
                .login_new(Store.str(user.get("mobile")), "pass123", "北京").toBlocking().first().getData());
        SpUtils.put("uid", Store.str(user.get("id")));
        return user;
    }

    @Test
    public void theLauncherOpensTheMainWindowWithTheHomeTabsData() {
        // With no saved login, the launch goes straight to the main window logged out.
        LocalDataManager.getInstance().clearLoginInfo();
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        RecyclerView list = loaded(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        // The first row shown is expected to be the last "北京" truck in the store. With three such
        // trucks, the third one inserted heads the list.
        List<Map<String, Object>> beijing = store.findAll("trucks", "cms_city", "北京");
        assertEquals(beijing.get(beijing.size() - 1).get("cms_name"),
                ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        assertTrue(list.isShown());
    }

    @Test
    public void theBottomBarShowsOneTabAtATimeAlsoOnceRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        int[] bar = {R.id.main_rl_home, R.id.main_rl_pick, R.id.main_rl_friends, R.id.main_rl_sell, R.id.main_rl_me};
        Class<?>[] tabs = {HomeFragment.class, PickTruckFragment.class, FriendsFragment.class, SellFragment.class, MeFragment.class};
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Tabs are visited in the order pick, friends, sell, me and then home again, so each
        // switch moves away from a different tab.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            main.findViewById(bar[i]).performClick();
            // The looper is idled so the fragment transaction for the click has run before
            // visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(tabs[j], fragments.get(j).getClass());
                // After the click on bar[i], only fragment i is visible and only its bar item is
                // selected. The fragment list follows the bar's order.
                assertEquals(i == j, fragments.get(j).isVisible());
                assertEquals(i == j, main.findViewById(bar[j]).isSelected());
            }
        }
        List<Fragment> recreated = controller.recreate().get().getSupportFragmentManager().getFragments();
        // After a recreate the container is expected to hold exactly five fragments, one per tab,
        // so restored fragments are not added again.
        assertEquals(tabs.length, recreated.stream().filter(f -> f != null && f.getId() == R.id.main_container).count());
    }

    @Test
    public void theBackKeyTwiceLeavesClosingTheOtherScreensAndTheDriverService() {
        // Another open screen is created first, so the test can check that leaving the app closes
        // it too.
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The first back press only warns with a toast, and the second one finishes the main
        // window.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
        // Idling after destroy lets the closing of other screens and the service stop run before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
        assertEquals(DriverLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aSavedLoginIsRenewedByAutoLoginAndStartsADriversLocationService() {
        // The user is saved as a driver, flag "1", so the auto-login is expected to start the
        // location service.
        Map<String, Object> user = loggedIn(store, "1");
        // The current city is changed after the login was saved, and the launch is expected to
        // send it, so the stored user's city becomes "上海".
        SpUtils.put(Cnst.CITY_NAME, "上海");
        SplashActivity splash = launch();

        assertTrue(Cnst.is_logined);
        assertEquals("1", Cnst.is_driver);
        assertEquals("上海", store.find("users", "id", user.get("id")).get("city"));
        // The auto-login registers a push tag made of "userid" and the user's id.
        assertTrue(JPushInterface.getTags().contains("userid" + user.get("id")));
        assertEquals(DriverLocationService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginStillOpensTheMainWindowLoggedOut() {
        Map<String, Object> user = loggedIn(store, "1");
        // The stored token is replaced after the login was saved, after which the launch is
        // expected to treat the saved login as expired.
        store.update("users", "id", user.get("id"), Map.of("token", "logged-in-elsewhere"));
        SplashActivity splash = launch();

        assertFalse(Cnst.is_logined);
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // An expired login starts no driver service, although the user is a driver.
        assertNull(shadowOf(splash).getNextStartedService());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionBringsUpTheUpdateDialogAndTheSameOneDoesNot() {
        Map<String, Object> version = store.find("versions", "system", "1");
        // The main window built here uses the unchanged "51", under which no dialog appears.
        loaded(main()); // the version check went out first
        assertNull(ShadowDialog.getLatestDialog());

        // The shared row is changed in place, so the finally block restores "51" for later tests
        // even if an assertion fails.
        version.put("apkversion", "52");
        try {
            MainActivity main = main();
            TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("检测到新版本", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 立即更新
            TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("正在下载", shadowOf(download).getTitle().toString());
            TestBackend.await(() -> !download.isShowing()); // the download server can't be reached here
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity()); // so nothing is installed
        } finally {
            version.put("apkversion", "51");
        }
    }
}
