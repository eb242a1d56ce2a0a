/*
 * Drives PhotoUtils end to end under Robolectric. It opens the photo popup, clicks its second item
 * and expects a pick or get-content activity started for result. It then feeds back results: one
 * with another request code, which is ignored, one success and one cancel. Finally it checks that
 * getAbsoluteImagePath for the picked Uri names a file holding the exact bytes the content
 * resolver serves.
 */
package com.talrevan.truckproject;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.talrevan.truckproject.utils.photo.PhotoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The popup's gallery item starts a picker, and the picked Uri comes back to the listener. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUtilsTest {
    /**
     * Filled by the listener below; each success adds its Uri and each cancel increments the
     * count.
     */
    private final List<Uri> results = new ArrayList<>();
    private int cancels;

    @Test
    public void aPickedGalleryUriReachesTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoUtils photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                results.add(uri);
            }

            @Override
            public void onPhotoCancel() {
                cancels++;
            }
        });

        photoUtils.showPopwindow(activity);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Either picker action passes, so the test holds for both ways of choosing an image.
        assertTrue(started.intent.getAction(), Intent.ACTION_PICK.equals(started.intent.getAction())
                || Intent.ACTION_GET_CONTENT.equals(started.intent.getAction()));

        Uri picked = Uri.parse("content://media/external/images/media/7");
        photoUtils.onActivityResult(activity, 12, Activity.RESULT_OK, new Intent().setData(picked)); // not its request
        // Only this call uses the started request code, so results must hold exactly one Uri
        // afterwards.
        photoUtils.onActivityResult(activity, started.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(picked), results);
        // A cancel with null data counts once and adds nothing to results.
        photoUtils.onActivityResult(activity, started.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(1, cancels);

        byte[] bytes = "a truck picture".getBytes(StandardCharsets.UTF_8);
        // The shadow content resolver serves these bytes for the picked Uri, which the path lookup
        // then reads through.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        assertArrayEquals(bytes, Files.readAllBytes(Path.of(photoUtils.getAbsoluteImagePath(activity, picked))));
    }
}
