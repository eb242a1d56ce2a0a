/*
 * Covers the settings page, the my-trucks page and the my-posts page, each fed by rows written
 * straight into the store for a user logged in during setUp. The truck test also publishes a truck
 * through SourceFactory's add_mytruck. It then checks the published list, the collected list and
 * the intent that opens a truck's detail page.
 */
package com.talrevan.truckproject.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.view.MyTruckActivity;
import com.talrevan.truckproject.main.me.view.SettingActivity;
import com.talrevan.truckproject.main.me.view.mypublish.MyPublishActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (account info, clear cache, log out), my trucks (published and collected) and my posts. */
@RunWith(RobolectricTestRunner.class)
public class SettingAndTrucksTest {
    private MeUser user;

    @Before
    public void setUp() {
        TestBackend.get();
        user = MeUser.login();
    }

    @Test
    public void settingsShowTheAccountClearTheCacheAndLogOut() throws Exception {
        // Set before the activity is built so the page shows it when it loads.
        user.row.put("email", "me@example.com");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView email = (TextView) a.findViewById(R.id.setting_email);
        TestBackend.await(() -> "me@example.com".equals(email.getText().toString()));

        // 4096 bytes in the cache directory give the clear-cache action something to delete.
        File junk = new File(a.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        a.findViewById(R.id.setting_clear_cache).performClick();
        // Clearing happens on the click itself: the file is gone and the label reads 0B without
        // any wait.
        assertFalse(junk.exists());
        assertEquals("清除缓存(0B)", ((TextView) a.findViewById(R.id.setting_clear_cache)).getText().toString());

        a.findViewById(R.id.setting_quit).performClick();
        // Logging out finishes the page and clears both the stored login info and the saved uid,
        // which then reads back as the "" default.
        assertTrue(a.isFinishing());
        assertNull(LocalDataManager.getInstance().getLoginInfo());
        assertEquals("", SpUtils.get("uid", ""));
    }

    @Test
    public void myTrucksListPublishedAndCollectedTrucks() {
        // The first seeded truck is the one collected; its cms_id is what the detail intent must
        // carry.
        Map<String, Object> seeded = TestBackend.get().store().rows("trucks").get(0);
        // The user id in the title keeps the name unique across tests.
        String name = "我的自卸车" + user.id();
        // A dealer row for the user is inserted before publishing, and add_mytruck is then
        // expected to succeed.
        TestBackend.get().store().insert("dealers", "cd_id", Map.of("uid", user.id(), "cd_status", "0"));
        // Blocking on the Rx call makes the publish complete before the activity is opened.
        assertTrue(SourceFactory.create().add_mytruck(String.valueOf(user.id()), "2", "/uploads/t.jpg", name, "车况好", "白色",
                "2016-5", "1", "北京市", ",2,13,", "235000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0")
                .toBlocking().first().isSuccess()); // published through the sell part
        TestBackend.get().store().insert("collections", "id", Map.of("uid", user.id(), "cms_id", seeded.get("cms_id")));

        MyTruckActivity a = Robolectric.buildActivity(MyTruckActivity.class).setup().get();
        RecyclerView published = (RecyclerView) a.findViewById(R.id.truck_mine_recyclerview);
        TestBackend.await(() -> published.getChildCount() == 1);
        assertEquals(name, ((TextView) published.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        // The 235000 price is shown in units of ten thousand: 235000 / 10000 = 23.5, hence ¥23.5万.
        assertEquals("¥23.5万", ((TextView) published.getChildAt(0).findViewById(R.id.item_real_price)).getText().toString());

        // Switching to the collected tab loads a list holding only the one inserted collection.
        a.findViewById(R.id.my_truck_collect).performClick();
        RecyclerView collected = (RecyclerView) a.findViewById(R.id.truck_collect_recyclerview);
        TestBackend.await(() -> collected.getChildCount() == 1);
        collected.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TruckDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Store.str turns the seeded id into the string form that the intent extra carries.
        assertEquals(com.talrevan.truckproject.stub.backend.Store.str(seeded.get("cms_id")), detail.getStringExtra(Cnst.CMS_ID));
    }

    @Test
    public void myPostsListOnlyTheUsersOwnPosts() {
        // Only this user's post is inserted, so a count of exactly one shows that other users'
        // posts are left out.
        TestBackend.get().store().insert("truckfriends", "ctf_id", new LinkedHashMap<>(Map.of("ctf_uid", user.id(),
                "ctf_content", "我的动态" + user.id(), "ctf_pic", "0", "ctf_video", "0", "ctf_one_zhen", "0")));
        MyPublishActivity a = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        RecyclerView posts = (RecyclerView) a.findViewById(R.id.my_publish_recyclerview);
        // Waits for the first row to appear, then asserts there is exactly one.
        TestBackend.await(() -> posts.getChildCount() > 0);
        assertEquals(1, posts.getChildCount());
        assertTrue(((TextView) posts.getChildAt(0).findViewById(R.id.item_my_publish_content)).getText().toString().contains("我的动态"));
    }
}
