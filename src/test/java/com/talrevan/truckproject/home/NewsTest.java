/*
 * Drives the news screens under Robolectric against the backend's Store. It covers the list
 * opening a detail and then its comments, liking and collecting an item and undoing both, and
 * posting, refusing and liking comments. setUp logs a fresh user in before each test, so likes and
 * comments are keyed to that user's id. freshNews inserts a news row and returns its generated
 * hn_id, and the tests open screens directly on that id through createIntent. Backend replies
 * arrive asynchronously, so checks on loaded data wait through TestBackend.await, and repeated
 * clicks on the same view are spaced past Const.VIEW_THROTTLE_TIME.
 */
package com.talrevan.truckproject.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.home.presenter.news.HotInformationDetailActivity;
import com.talrevan.truckproject.main.home.presenter.news.InforMationCommitActivity;
import com.talrevan.truckproject.main.home.view.NewsActivity;
import com.talrevan.truckproject.stub.backend.Store;
import com.talrevan.truckproject.utils.upapk.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Table store the tests insert rows into and read back what the screens wrote.
     */
    private Store store;
    /**
     * The user logged in for the current test; its id keys praises and its nickname is compared
     * with the comment row.
     */
    private LoginInfoBean me;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
        me = HomeTestLogin.freshUser();
    }

    /**
     * A random title keeps each inserted row apart from others; the id comes back as a string
     * through Store.str.
     */
    private String freshNews() {
        Map<String, Object> row = new HashMap<>();
        row.put("hn_title", "测试资讯" + Math.random());
        row.put("hn_content", "<p>内容</p>");
        row.put("hn_pic", "/n.jpg");
        row.put("hn_from", "测试");
        row.put("pic_show", "0");
        return Store.str(store.insert("news", "hn_id", row).get("hn_id"));
    }

    /**
     * Robolectric does no real layout pass, so the RecyclerView has no child views until it is
     * measured and laid out; a 480 by 4000 box is tall enough for the first rows. It is called
     * inside await conditions so each poll lays out again after new data arrives.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void theNewsListOpensAnItemsDetail() {
        LocalDataManager.getInstance().clearLoginInfo(); // logged out, as the app starts
        SpUtils.remove("uid");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.news_list);
        // More than one child means at least one news row is laid out after the header.
        TestBackend.await(() -> list.getAdapter() != null && layout(list).getChildCount() > 1);
        View first = list.getChildAt(1); // 0 is the banner header
        String title = ((TextView) first.findViewById(R.id.item_news_title)).getText().toString();
        // The first news row shown is expected to be the first row of the news table.
        assertEquals(store.rows("news").get(0).get("hn_title"), title);
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotInformationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the news id as a string extra named hotnews_id.
        assertEquals(Store.str(store.rows("news").get(0).get("hn_id")), next.getStringExtra("hotnews_id"));
        HotInformationDetailActivity detail = Robolectric.buildActivity(HotInformationDetailActivity.class, next).setup().get();
        // A non-empty comment count means the detail has loaded; only then is the comment button
        // clicked.
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.comment_count)).length() > 0);
        detail.findViewById(R.id.to_comment).performClick();
        // The comments screen is built from the intent the detail started, so it opens on the same
        // news id.
        InforMationCommitActivity comments = Robolectric.buildActivity(InforMationCommitActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> ((RecyclerView) comments.findViewById(R.id.rv_information_commit)).getAdapter() != null);
    }

    @Test
    public void likeAndCollectAreKeptAndCanBeUndone() throws InterruptedException {
        String id = freshNews();
        HotInformationDetailActivity activity = Robolectric.buildActivity(HotInformationDetailActivity.class,
                HotInformationDetailActivity.createIntent(RuntimeEnvironment(), id)).setup().get();
        TextView zanCount = (TextView) activity.findViewById(R.id.zan_count);
        // A fresh news row starts with zero likes, so waiting for "0" also waits for the detail to
        // load before any click.
        TestBackend.await(() -> "0".equals(zanCount.getText().toString()));
        // Praise and collect rows are keyed by user id and news id; user 7 and news 12 give
        // "7/12".
        String key = me.getId() + "/" + id;
        // Like and collect are different views, so clicking both back to back is not dropped by
        // the throttle.
        activity.findViewById(R.id.to_zan).performClick();
        activity.findViewById(R.id.to_collect).performClick();
        TestBackend.await(() -> store.find("praises", "key", key) != null && store.find("news_collects", "key", key) != null);
        assertEquals("1", zanCount.getText().toString());

        // A second detail instance checks that the stored like and collect come back as selected
        // buttons when the screen opens.
        activity = Robolectric.buildActivity(HotInformationDetailActivity.class,
                HotInformationDetailActivity.createIntent(RuntimeEnvironment(), id)).setup().get();
        // Effectively final copy of the reassigned variable, so the lambdas below can use it.
        HotInformationDetailActivity again = activity;
        TestBackend.await(() -> again.findViewById(R.id.to_zan).isSelected() && again.findViewById(R.id.to_collect).isSelected());
        again.findViewById(R.id.to_zan).performClick();
        again.findViewById(R.id.to_collect).performClick();
        // Clicking the selected buttons removes both rows for the key.
        TestBackend.await(() -> store.find("praises", "key", key) == null && store.find("news_collects", "key", key) == null);
        Thread.sleep(Const.VIEW_THROTTLE_TIME + 100); // clicks closer than this are dropped
        again.findViewById(R.id.to_zan).performClick(); // liked again: the count it opened with
        assertEquals("1", ((TextView) again.findViewById(R.id.zan_count)).getText().toString());
    }

    @Test
    public void aPostedCommentShowsAndAnEmptyOneIsRefused() throws InterruptedException {
        String id = freshNews();
        InforMationCommitActivity activity = Robolectric.buildActivity(InforMationCommitActivity.class,
                InforMationCommitActivity.createIntent(RuntimeEnvironment(), id)).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_information_commit);
        TestBackend.await(() -> list.getAdapter() != null);
        // The input is still empty, so the click is refused with a toast and nothing is written.
        activity.findViewById(R.id.send_commit).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // hnc_hnid links a comment to its news id; no row for it means the empty comment was not
        // posted.
        assertNull(store.find("news_comments", "hnc_hnid", id));

        TextView input = (TextView) activity.findViewById(R.id.et_commit);
        input.setText("车不错");
        Thread.sleep(Const.VIEW_THROTTLE_TIME + 100); // clicks closer than this are dropped
        activity.findViewById(R.id.send_commit).performClick();
        // the screen reloads the comments right after posting; reopen to see what the backend keeps
        TestBackend.await(() -> store.find("news_comments", "hnc_hnid", id) != null);
        // A second comment by user "1" is inserted directly, so the reopened list must show
        // exactly two rows.
        store.insert("news_comments", "hnc_id", Map.of("hnc_hnid", id, "hnc_uid", "1", "hnc_mess", "再来一条", "hnc_pid", "0"));
        InforMationCommitActivity reopened = Robolectric.buildActivity(InforMationCommitActivity.class,
                InforMationCommitActivity.createIntent(RuntimeEnvironment(), id)).setup().get();
        RecyclerView comments = (RecyclerView) reopened.findViewById(R.id.rv_information_commit);
        TestBackend.await(() -> comments.getAdapter() != null && layout(comments).getChildCount() == 2);
        // The posted comment is expected first, showing the logged-in user's nickname.
        View row = comments.getChildAt(0);
        assertEquals("车不错", ((TextView) row.findViewById(R.id.comment_shuoshuo_centent)).getText().toString());
        assertEquals(me.getNickname(), ((TextView) row.findViewById(R.id.comment_user_name)).getText().toString());

        row.findViewById(R.id.to_zan).performClick();
        // The comment's own hnc_id, read back from the store, keys its praise as user id, "/" and
        // comment id.
        String hncId = Store.str(store.find("news_comments", "hnc_hnid", id).get("hnc_id"));
        TestBackend.await(() -> store.find("praises", "key", me.getId() + "/" + hncId) != null);
        // The praise row also records the comment id in its hn_id column.
        assertNotNull(store.find("praises", "hn_id", hncId));
        Thread.sleep(Const.VIEW_THROTTLE_TIME + 100);
        row.findViewById(R.id.to_zan).performClick(); // unliked: back to the 0 it opened with
        TestBackend.await(() -> store.find("praises", "key", me.getId() + "/" + hncId) == null);
        assertEquals("0", ((TextView) row.findViewById(R.id.zan_count)).getText().toString());
        // This is another view, so no sleep is needed; the count is read with no await, so the
        // screen must update it at click time.
        comments.getChildAt(1).findViewById(R.id.to_zan).performClick(); // a second comment liked on the same screen
        assertEquals("1", ((TextView) comments.getChildAt(1).findViewById(R.id.zan_count)).getText().toString());
    }

    /**
     * The method is named like Robolectric's class, hence the fully qualified name inside; it
     * supplies the application context that createIntent needs.
     */
    private static android.content.Context RuntimeEnvironment() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
