package com.talrevan.truckproject.friends;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.stub.backend.Store;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Fresh users and posts in the stand-in, and a login saved as LoginActivity saves it. */
final class Friends {
    private Friends() {
    }

    static Store store() {
        return TestBackend.get().store();
    }

    /** A new user in the stand-in; returns its id. */
    static String newUser(String nickname) {
        // 10000000 plus a value below 89999999 always has eight digits, so the mobile has 11, e.g.
        // "13712345678".
        String mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
        // Copied into a HashMap because Map.of returns an immutable map.
        Map<String, Object> row = new HashMap<>(Map.of("nickname", nickname, "mobile", mobile, "password", "pw123456",
                "token", "", "snap", "", "intro", nickname + "的简介"));
        return Store.str(store().insert("users", "id", row).get("id"));
    }

    /** Logs a new user in; returns its id. */
    static String login(String nickname) {
        String id = newUser(nickname);
        TestBackend.login(store().find("users", "id", id));
        Cnst.is_logined = true;
        return id;
    }

    /** A new post of that user; returns its ctf_id. */
    static String newPost(String uid, String content, String pic, String video) {
        // Map.of takes at most ten pairs, and this row has exactly ten, so another column needs
        // another way to build it. "0" stands for none in ctf_pic and ctf_video; a post with a
        // video gets a first-frame path.
        Map<String, Object> row = new HashMap<>(Map.of("ctf_uid", uid, "ctf_content", content, "ctf_pic", pic,
                "ctf_video", video, "ctf_one_zhen", video.equals("0") ? "0" : "/uploads/x/first.jpg", "ctf_admire", "0",
                "ctf_praise_num", "0", "ctf_transmit_num", "0", "ctf_comm_num", "0", "ctf_addtime", "2026-12-10 08:00"));
        return Store.str(store().insert("truckfriends", "ctf_id", row).get("ctf_id"));
    }

    static String unique(String prefix) {
        // The first eight characters of a random UUID, e.g. "读者1b4e28ba", keep names and texts
        // apart between tests.
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }
}
