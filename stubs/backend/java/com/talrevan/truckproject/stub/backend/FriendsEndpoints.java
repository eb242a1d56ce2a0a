// Stand-in for the app's REST backend, which can't be had: endpoints of the Friends part.
package com.talrevan.truckproject.stub.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * Seed data for these endpoints goes to stubs/backend/data/&lt;part&gt;.json.
 * Table "uploads" (id, kind "img"/"video", name, type, size, url, file): each uploaded file, its bytes
 * written under a temp folder (file = that path). Uploads answer a list of one URL, "/uploads/&lt;id&gt;/&lt;name&gt;".
 */
final class FriendsEndpoints {
    private static Path uploadDir;

    private FriendsEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();
        b.on("Truckfriend/upload_img", req -> List.of(upload(s, req, "img")));
        b.on("Truckfriend/upload_video", req -> List.of(upload(s, req, "video")));
    }

    private static String upload(Store s, Req req, String kind) throws Failure {
        if (req.files().isEmpty() || req.files().get(0).bytes().length == 0) {
            throw new Failure("请选择要上传的文件");
        }
        Req.Upload file = req.files().get(0);
        String name = file.filename().replaceAll("[^\\w.-]", "_");
        synchronized (s) {
            long id = s.nextId("uploads", "id");
            String url = "/uploads/" + id + "/" + name;
            try {
                Path path = Files.write(Files.createTempFile(dir(), id + "_", "_" + name), file.bytes());
                s.insert("uploads", null, Map.of("id", id, "kind", kind, "name", name,
                        "type", String.valueOf(file.contentType()), "size", (long) file.bytes().length,
                        "url", url, "file", path.toString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return url;
        }
    }

    private static synchronized Path dir() throws IOException {
        if (uploadDir == null) {
            uploadDir = Files.createTempDirectory("truck-uploads");
        }
        return uploadDir;
    }
}
