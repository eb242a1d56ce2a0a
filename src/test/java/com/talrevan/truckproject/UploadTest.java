/*
 * Writes a file of seeded random bytes to a temporary folder and uploads it through the app's data
 * source. It then checks the reply and the backend's store together: the answered URL must match
 * an upload row whose saved file holds exactly the bytes sent. The upload is awaited with
 * toBlocking, so nothing here depends on the main looper.
 */
package com.talrevan.truckproject;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.stub.backend.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A picture uploaded through the app's RetrofitSource lands in the stand-in under the URL it answers. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * JUnit gives each test run a fresh folder and deletes it afterwards, so the fixed file name
     * cannot clash between runs.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void anUploadedPictureIsKeptUnderTheAnsweredUrl() throws Exception {
        // The backend is also where the stored upload row is looked up at the end.
        Backend backend = TestBackend.get();
        byte[] picture = new byte[3000];
        // Seed 7 gives the same 3000 bytes on each run, so a failing comparison can be reproduced.
        new java.util.Random(7).nextBytes(picture);
        // The first two bytes are overwritten, so the file always starts with the same pair of
        // values whatever the random bytes are.
        picture[0] = (byte) 0xFF;
        picture[1] = (byte) 0xD8;
        File file = tmp.newFile("truck.jpg");
        Files.write(file.toPath(), picture);

        BaseResponse<List<String>> answer = SourceFactory.create().upload_img(file.getAbsolutePath()).toBlocking().first();
        assertTrue(answer.getMsg(), answer.isSuccess());
        assertEquals(1, answer.getData().size());
        String url = answer.getData().get(0);
        // Only the prefix and the file name are fixed; the backend chooses the part between them.
        assertTrue(url, url.startsWith("/uploads/") && url.endsWith("/truck.jpg"));

        Map<String, Object> row = backend.store().find("uploads", "url", url);
        assertNotNull(row);
        assertEquals("img", row.get("kind"));
        // The row's file column is the path of the backend's saved copy, and equal bytes show the
        // body was not changed on the way.
        assertArrayEquals(picture, Files.readAllBytes(Path.of((String) row.get("file"))));
    }
}
