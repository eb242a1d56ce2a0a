/*
 * Drives PublishDynamicActivity through its upload dialogs, with Robolectric's shadows acting as
 * the gallery, the camera and the media retriever. It then checks the post row stored in the
 * backend and the feed read back through FriendsPresenter. Each test logs in a new user, so
 * lastPostOf sees only that test's posts. A picture post goes through a GET_CONTENT picker. A
 * video post goes through VideoMainActivity and waits until the upload row for the clip exists
 * before publishing.
 */
package com.talrevan.truckproject.friends;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.RecordingUi;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.presenter.FriendsPresenter;
import com.talrevan.truckproject.main.friends.view.FriendsUiInterface;
import com.talrevan.truckproject.main.friends.view.PublishDynamicActivity;
import com.talrevan.truckproject.video.VideoMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post: text with a picture from the gallery, or a recorded video; an empty post is refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String uid;

    /**
     * Keeps the list that the presenter passes to setFriendDynamicList; addMore is not used by
     * these tests.
     */
    static class FeedUi extends RecordingUi implements FriendsUiInterface {
        volatile List<FriendsDynamicBean> list;

        @Override
        public void setFriendDynamicList(List<FriendsDynamicBean> dynamicBeen) {
            list = dynamicBeen;
        }

        @Override
        public void addMore(List<FriendsDynamicBean> dynamicBeen) {
        }
    }

    @Before
    public void setUp() {
        TestBackend.get();
        uid = Friends.login(Friends.unique("发布者"));
    }

    private PublishDynamicActivity open() {
        return Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
    }

    /** Clicks the item with that id in the dialog shown under that tag. */
    private void choose(PublishDynamicActivity activity, String tag, int item) {
        // Always opens the upload-type dialog first. For that dialog's own tag the item is clicked
        // there. For any other tag the video option is clicked instead, which opens the second
        // dialog, and the item is clicked in that dialog.
        activity.findViewById(R.id.ib_upload).performClick();
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("UploadTypeSelectDialogFragment") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UploadTypeSelectDialogFragment"))
                .getView().findViewById(tag.equals("UploadTypeSelectDialogFragment") ? item : R.id.upload_video).performClick();
        if (!tag.equals("UploadTypeSelectDialogFragment")) {
            TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView().findViewById(item).performClick();
        }
    }

    /**
     * Takes the last row in findAll's order as the newest post, and returns null when the user has
     * no posts.
     */
    private Map<String, Object> lastPostOf(String user) {
        List<Map<String, Object>> mine = Friends.store().findAll("truckfriends", "ctf_uid", user);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    @Test
    public void textWithAGalleryPictureIsPublishedAndShowsFirstInTheFeed() {
        PublishDynamicActivity activity = open();
        // With nothing entered, publish must only show a toast and leave the page open.
        activity.findViewById(R.id.publish_confirm).performClick(); // refused: nothing to publish yet
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        choose(activity, "UploadTypeSelectDialogFragment", R.id.upload_img);
        // The picture option starts a GET_CONTENT picker for a result, and the test answers that
        // request itself.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        ClipData picked = null;
        // Nine URIs are offered, one more than the limit of 8, so the test can check that the
        // extra one is dropped.
        for (int i = 0; i < 9; i++) {   // one more than the 8 asked for
            // nanoTime makes each URI distinct, and a four-byte stream is registered for each one
            // so the activity can read it.
            Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
            // The first URI creates the ClipData and each later URI is added to it as an item.
            if (picked == null) picked = ClipData.newRawUri("", uri); else picked.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        ViewGroup pics = (ViewGroup) activity.findViewById(R.id.publish_pics);
        // Nine children means 8 pictures plus the add button, so the ninth picked picture was
        // dropped.
        TestBackend.await(() -> pics.getChildCount() == 9);    // 8 pictures and the add button

        String text = Friends.unique("跑车日记");
        ((EditText) activity.findViewById(R.id.publish_content)).setText(text);
        activity.findViewById(R.id.publish_confirm).performClick();
        // The activity finishes once the post has been published.
        TestBackend.await(activity::isFinishing);

        Map<String, Object> post = lastPostOf(uid);
        assertEquals(text, post.get("ctf_content"));
        // ctf_pic starting with /uploads/ shows the pictures were uploaded before the post was
        // stored.
        assertTrue(String.valueOf(post.get("ctf_pic")), String.valueOf(post.get("ctf_pic")).startsWith("/uploads/"));
        assertEquals("0", post.get("ctf_video"));

        FeedUi feed = new FeedUi();
        // Reads the user's feed through the presenter; the post just made must come first.
        new FriendsPresenter(activity, feed).getFriendDynamicList(uid, null);
        TestBackend.await(() -> feed.list != null);
        assertEquals(text, feed.list.get(0).getCtf_content());
        assertEquals(9, pics.getChildCount());
    }

    @Test
    public void aRecordedVideoIsUploadedWithItsFirstFrame() throws Exception {
        // Recording needs the camera, audio and storage permissions, so they are granted before
        // the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PublishDynamicActivity activity = open();
        choose(activity, "UploadVideoTypeSelectDialogFragment", R.id.record);
        // Choosing record starts VideoMainActivity, and the test then builds that activity from
        // the same intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoMainActivity.class.getName(), started.getComponent().getClassName());

        File clip = tmp.newFile("clip.mp4");
        // The clip only needs to exist as a file, because the shadow retriever returns the bitmap
        // registered for its path as the frame.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        VideoMainActivity recorder = Robolectric.buildActivity(VideoMainActivity.class, started).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        // Answering the camera request with the clip's file URI makes the recorder finish and hand
        // the clip back to the publish page.
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        assertTrue(recorder.isFinishing());

        // Once a video is attached the upload button is hidden; the test then waits until the
        // backend holds a video upload named clip.mp4.
        TestBackend.await(() -> activity.findViewById(R.id.ib_upload).getVisibility() != View.VISIBLE);
        TestBackend.await(() -> Friends.store().rows("uploads").stream().anyMatch(r -> "video".equals(r.get("kind"))
                && String.valueOf(r.get("name")).equals("clip.mp4")));
        // Publishing after the upload means ctf_video ends with the clip's name and ctf_one_zhen
        // ends with .jpg, the uploaded first frame.
        activity.findViewById(R.id.publish_confirm).performClick();
        TestBackend.await(activity::isFinishing);

        Map<String, Object> post = lastPostOf(uid);
        assertTrue(String.valueOf(post.get("ctf_video")), String.valueOf(post.get("ctf_video")).endsWith("/clip.mp4"));
        assertTrue(String.valueOf(post.get("ctf_one_zhen")), String.valueOf(post.get("ctf_one_zhen")).endsWith(".jpg"));
        // A post with a video and no pictures stores the string 0 in ctf_pic.
        assertEquals("0", post.get("ctf_pic"));
    }

    @Test
    public void aPostWithNoTextPictureOrVideoIsRefused() {
        PublishDynamicActivity activity = open();
        // Publishing with no text, picture or video must show the toast checked below and store
        // nothing.
        activity.findViewById(R.id.publish_confirm).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入内容或添加图片、视频", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(null, lastPostOf(uid));
    }
}
