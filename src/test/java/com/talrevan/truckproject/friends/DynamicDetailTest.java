/*
 * Opens DynamicDetailActivity on a new post by a new author, with a new reader logged in. It then
 * drives the page's like, comment, reward and share controls, checking what the screen shows and
 * also the post's row in the backend store. Setup waits until the author's name is shown, which
 * means the detail request has come back. Repeated clicks on one control are throttled, so a test
 * sleeps between them. The reward flow goes through a dialog fragment and the share flow through
 * ShareSDK's test hooks.
 */
package com.talrevan.truckproject.friends;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.biz.FriendsBiz;
import com.talrevan.truckproject.main.friends.view.DynamicDetailActivity;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A post's page: like / unlike, comments, rewards and forwarding by share. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {
    /**
     * The reader's id and the author's id, both made with unique names so each run's rows stay
     * apart in the shared store.
     */
    private String me;
    private String poster;
    private String posterName;
    /**
     * ctf_id of the post made in setUp, the key for every store lookup of that post.
     */
    private String ctfId;
    private DynamicDetailActivity activity;

    @Before
    public void setUp() {
        TestBackend.get();
        me = Friends.login(Friends.unique("读者"));
        posterName = Friends.unique("作者");
        poster = Friends.newUser(posterName);
        ctfId = Friends.newPost(poster, Friends.unique("说说"), "0", "0");
        activity = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra("ctf_id", ctfId)).setup().get();
        // The detail arrives asynchronously, so setUp waits for the author's name instead of
        // sleeping for a fixed time.
        TestBackend.await(() -> posterName.equals(text(R.id.detail_name)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the post's current row on every call, so counts are checked against the backend rather
     * than against the screen.
     */
    private Object post(String key) {
        return Friends.store().find("truckfriends", "ctf_id", ctfId).get(key);
    }

    private ViewGroup list() {
        return (ViewGroup) activity.findViewById(R.id.detail_list_container);
    }

    /**
     * The clicks' throttle ignores a repeat click that comes too soon, so a second click on the
     * same control needs this gap first.
     */
    private static void pause() {
        try {
            Thread.sleep(100); // past the clicks' throttle
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aLikeIsCountedOnceAndCanBeTakenBack() {
        activity.findViewById(R.id.detail_ib_like).performClick();
        // The like button becoming selected is the page's sign that the like request succeeded.
        TestBackend.await(() -> activity.findViewById(R.id.detail_ib_like).isSelected());
        assertEquals("1", post("ctf_praise_num"));

        // A second like by the same reader, sent straight through FriendsBiz, must be refused and
        // leave the count at 1.
        BaseResponse<String> again = new FriendsBiz().truck_praise_do(me, ctfId).toBlocking().first();
        assertFalse(again.isSuccess());
        assertEquals("1", post("ctf_praise_num"));

        pause();
        activity.findViewById(R.id.detail_ib_like).performClick();
        TestBackend.await(() -> !activity.findViewById(R.id.detail_ib_like).isSelected());
        assertEquals("0", post("ctf_praise_num"));
        // Once the count is back to 0, a further unlike must fail as well.
        assertFalse(new FriendsBiz().truck_cancel_praise_do(me, ctfId).toBlocking().first().isSuccess());
    }

    @Test
    public void aCommentAndAReplyToItShowUnderThePost() {
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("路上注意安全");
        activity.findViewById(R.id.btn_comment_send).performClick();
        // The container holds one child per listed comment, so its child count follows what the
        // page has reloaded.
        TestBackend.await(() -> list().getChildCount() == 1);
        assertEquals("路上注意安全", ((TextView) list().getChildAt(0).findViewById(R.id.item_friend_content)).getText().toString());

        // Tapping a comment's reply control makes the next send a reply, which is shown as @, the
        // reader's nickname, and then the text.
        list().getChildAt(0).findViewById(R.id.item_friend_comment).performClick();
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("谢谢");
        pause();
        activity.findViewById(R.id.btn_comment_send).performClick();
        TestBackend.await(() -> list().getChildCount() == 2);
        String myName = String.valueOf(Friends.store().find("users", "id", me).get("nickname"));
        assertEquals("@" + myName + "谢谢", ((TextView) list().getChildAt(1).findViewById(R.id.item_friend_content)).getText().toString());
        // The comment and the reply each raise ctf_comm_num by one, giving 2.
        assertEquals("2", post("ctf_comm_num"));
    }

    /**
     * Opens the reward dialog, waits for it to be attached and for its view to exist, then types
     * the amount and confirms.
     */
    private void reward(String money) {
        activity.findViewById(R.id.detail_ib_reward).performClick();
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("rewarddialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rewarddialog");
        // The fragment can be found by its tag before its view has been created, hence the second
        // wait.
        TestBackend.await(() -> dialog.getView() != null);
        ((EditText) dialog.getView().findViewById(R.id.reward_money)).setText(money);
        dialog.getView().findViewById(R.id.reward_confirm).performClick();
    }

    @Test
    public void aRewardIsListedAndAWrongAmountIsRefused() {
        // A non-numeric amount must bring up the failure toast and store no admires row for this
        // post.
        reward("abc");
        TestBackend.await(() -> "打赏失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Friends.store().findAll("admires", "ctp_tfid", ctfId).isEmpty());

        pause();
        reward("8");
        // Success shows up twice: one reward row in the list and the reward label selected.
        TestBackend.await(() -> list().getChildCount() == 1 && activity.findViewById(R.id.detail_tv_reward).isSelected());
        assertEquals("8", ((TextView) list().getChildAt(0).findViewById(R.id.item_friend_reward_num)).getText().toString());
        List<Map<String, Object>> rewards = Friends.store().findAll("admires", "ctp_tfid", ctfId);
        // The stored reward goes from the reader (ctp_fromuid) to the author (ctp_touid).
        assertEquals(me, String.valueOf(rewards.get(0).get("ctp_fromuid")));
        assertEquals(poster, String.valueOf(rewards.get(0).get("ctp_touid")));
    }

    @Test
    public void aCompletedShareCountsAsAForwardAndIsListed() {
        // Clears what the share helper recorded earlier and registers a test account for the
        // platform chosen below.
        OnekeyShare.reset();
        ShareSDK.setTestAccount(Wechat.NAME, "wx-user", null);
        activity.findViewById(R.id.detail_ib_share).performClick();
        TestBackend.await(() -> OnekeyShare.lastShown() != null);
        assertEquals("https://truck.example/share/app.html", OnekeyShare.lastShown().getUrl());

        // Completing the share on the chosen platform is counted as a forward and reported with a
        // toast.
        OnekeyShare.lastShown().choosePlatform(Wechat.NAME);
        TestBackend.await(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", post("ctf_transmit_num"));

        // The forward tab lists who has forwarded the post; its single row must show the reader's
        // nickname.
        activity.findViewById(R.id.detail_tv_forward).performClick();
        TestBackend.await(() -> list().getChildCount() == 1);
        String myName = String.valueOf(Friends.store().find("users", "id", me).get("nickname"));
        assertEquals(myName, ((TextView) list().getChildAt(0).findViewById(R.id.item_friend_name)).getText().toString());
        // setTestAccount is set through a static call, so it is reset here to keep it out of later
        // tests.
        ShareSDK.reset();
    }
}
