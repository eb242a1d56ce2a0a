/*
 * Plays a video in VideoActivity, with its length supplied through the shadow media retriever, and
 * opens UserDetailActivity for a user with two posts and then for an id with no matching user. The
 * paused main looper's clock is moved forward by hand, so a 65-second run is checked without
 * waiting in real time.
 */
package com.talrevan.truckproject.friends;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.friends.view.UserDetailActivity;
import com.talrevan.truckproject.video.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Playing a post's video, and another user's page with their posts. */
@RunWith(RobolectricTestRunner.class)
public class VideoAndUserPageTest {
    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void aVideoShowsItsLengthPlaysAndStopsAtTheEnd() {
        // A unique URL per run keeps the registered metadata from matching another test's source.
        String url = "https://server.example/uploads/" + Friends.unique("v") + ".mp4";
        // A duration of 65000 ms becomes 01:05 on the page and a seek bar maximum of 65, so
        // progress counts whole seconds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, new HashMap<String, String>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("VIDIOPATH", url)).setup();
        VideoActivity activity = controller.get();
        TestBackend.await(() -> "01:05".equals(((TextView) activity.findViewById(R.id.all_player_time)).getText().toString()));
        assertEquals(65, ((SeekBar) activity.findViewById(R.id.seek_bar)).getMax());

        activity.findViewById(R.id.start_play).performClick();
        // Progress reaching 1 shows playback has started; while playing, the button shows the
        // begin drawable.
        TestBackend.await(() -> ((SeekBar) activity.findViewById(R.id.seek_bar)).getProgress() == 1);
        assertEquals(R.drawable.begin, shadowOf(activity.findViewById(R.id.start_play).getBackground()).getCreatedFromResId());
        // Moving looper time forward 66 seconds, one past the 65-second length, runs playback to
        // the end, after which the button shows the play drawable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
        assertEquals(R.drawable.play, shadowOf(activity.findViewById(R.id.start_play).getBackground()).getCreatedFromResId());
        // Each click on the full-screen button switches between landscape and portrait.
        activity.findViewById(R.id.all_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.findViewById(R.id.all_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The controller is kept so the activity can be destroyed once the checks are done.
        controller.destroy();
    }

    @Test
    public void anotherUsersPageShowsThemAndTheirPosts() {
        String name = Friends.unique("老王");
        String other = Friends.newUser(name);
        Friends.newPost(other, "第一条", "0", "0");
        Friends.newPost(other, "第二条", "0", "0");
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("other_user_id", other)).setup().get();
        // The name appears once the user request returns, and the two posts are then expected with
        // the newer one first.
        TestBackend.await(() -> name.equals(((TextView) page.findViewById(R.id.user_detail_name)).getText().toString()));
        ViewGroup posts = (ViewGroup) page.findViewById(R.id.user_detail_list);
        assertEquals(2, posts.getChildCount());
        assertEquals("第二条", ((TextView) posts.getChildAt(0).findViewById(R.id.item_friend_name)).getText().toString());

        // An id with no user behind it must end in the toast checked below.
        Robolectric.buildActivity(UserDetailActivity.class, new Intent().putExtra("other_user_id", "999999")).setup();
        TestBackend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
