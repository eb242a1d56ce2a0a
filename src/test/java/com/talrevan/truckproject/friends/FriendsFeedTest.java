/*
 * Hosts FriendsFragment in a minimal BaseActivity and checks the feed it loads from the test
 * backend. It checks pages of 10 with the newest post first, a further page once the list end is
 * reached, and a refresh from the title that drops back to one page. It also checks the taps that
 * start the detail, user and video screens, and that only the author can delete a post. The
 * fragment loads when it is added and open() returns once the first item is shown, so each test
 * inserts its posts before calling open().
 */
package com.talrevan.truckproject.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.FriendsFragment;
import com.talrevan.truckproject.main.friends.biz.FriendsBiz;
import com.talrevan.truckproject.main.friends.view.DynamicDetailActivity;
import com.talrevan.truckproject.main.friends.view.UserDetailActivity;
import com.talrevan.truckproject.video.VideoActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The friends tab: the feed pages and refreshes, its items open the post, the poster, the pictures, the video. */
@RunWith(RobolectricTestRunner.class)
public class FriendsFeedTest {
    /** Hosts the fragment as the main screen does (a BaseActivity). */
    public static class Host extends BaseActivity {
        /**
         * Any layout will do, because the fragment goes into android.R.id.content and not into
         * this layout.
         */
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void findViews(Bundle savedInstanceState) {
        }

        @Override
        protected void init() {
        }
    }

    private String uid;
    private Host host;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestBackend.get();
        uid = Friends.login(Friends.unique("车友"));
    }

    private void open() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendsFragment.newInstance()).commitNow();
        list = (RecyclerView) host.findViewById(R.id.friends_rv_list);
        // The first page counts as bound once there is an adapter and at least one item is shown.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
    }

    private String firstContent() {
        return ((TextView) list.getChildAt(0).findViewById(R.id.item_friend_content)).getText().toString();
    }

    @Test
    public void theFeedShowsNewestFirstLoadsTheNextPageAndRefreshes() {
        // Eleven posts is one more than a page, so the first page holds 10 and a second page
        // exists.
        for (int i = 1; i <= 11; i++) {
            Friends.newPost(uid, "第" + i + "条", "0", "0");
        }
        open();
        assertEquals(10, list.getAdapter().getItemCount());
        // The post inserted last is the newest, so it heads the list.
        assertEquals("第11条", firstContent());

        PtrFrameLayout ptr = (PtrFrameLayout) host.findViewById(R.id.friends_ptr);
        // Scrolls to the last loaded item and waits until the list cannot scroll down any further
        // before asking for more.
        list.scrollToPosition(9);
        TestBackend.await(() -> !list.canScrollVertically(1));
        ptr.autoLoadMore();
        // A count above 10 means the next page was appended and did not replace the first.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 10);

        String newest = Friends.unique("刚发的");
        Friends.newPost(uid, newest, "0", "0");
        // Tapping the title while scrolled down refreshes the feed: the count drops back to one
        // page of 10, with the new post first.
        host.findViewById(R.id.friends_title).performClick();    // scrolled down
        TestBackend.await(() -> list.getAdapter().getItemCount() == 10 && newest.equals(firstContent()));
    }

    @Test
    public void anItemOpensThePostThePosterThePicturesAndTheVideo() {
        String poster = Friends.newUser(Friends.unique("司机"));
        // Two pictures and one video; the item's grid shows them as three cells, with the video
        // last.
        String ctfId = Friends.newPost(poster, Friends.unique("带图和视频"), "/uploads/a.jpg,/uploads/b.jpg", "/uploads/c.mp4");
        open();
        View item = list.getChildAt(0);

        item.performClick();
        // getNextStartedActivity hands out each started intent once, so each tap is checked right
        // after it is made.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ctfId, detail.getStringExtra("ctf_id"));

        item.findViewById(R.id.item_friend_avatar).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(poster, page.getStringExtra("other_user_id"));

        ViewGroup pics = (ViewGroup) item.findViewById(R.id.friends_pic);
        assertEquals(3, pics.getChildCount());
        // A picture cell opens an image viewer as a framework fragment tagged dynamic_img, which
        // is why getFragmentManager is used and not the support manager.
        pics.getChildAt(1).performClick();
        TestBackend.await(() -> host.getFragmentManager().findFragmentByTag("dynamic_img") != null);

        pics.getChildAt(2).findViewById(R.id.img_video).performClick();
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // Only the end of the path is checked, because the app may put a server address in front
        // of the stored path.
        assertTrue(video.getStringExtra("VIDIOPATH"), video.getStringExtra("VIDIOPATH").endsWith("/uploads/c.mp4"));
    }

    @Test
    public void onlyThePosterDeletesAPostAndItLeavesTheFeed() {
        String mine = Friends.unique("要删的");
        String ctfId = Friends.newPost(uid, mine, "0", "0");
        String others = Friends.newPost(Friends.newUser(Friends.unique("别人")), Friends.unique("别人的"), "0", "0");
        FriendsBiz biz = new FriendsBiz();

        // Deleting another user's post must be refused and must leave its row in the store.
        BaseResponse<String> refused = biz.del_my_truckfriend(others).toBlocking().first();
        assertFalse(refused.isSuccess());
        assertNotNull(Friends.store().find("truckfriends", "ctf_id", others));

        assertTrue(biz.del_my_truckfriend(ctfId).toBlocking().first().isSuccess());
        assertNull(Friends.store().find("truckfriends", "ctf_id", ctfId));
        // The feed is opened after the deletion, so its first page is loaded without the removed
        // post.
        open();
        // Only the items currently shown in the list are checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(mine.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_friend_content)).getText().toString()));
        }
    }
}
