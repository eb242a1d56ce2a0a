// Stand-in for the app's REST backend, which can't be had: endpoints of the Friends part.
package com.talrevan.truckproject.stub.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed data for these endpoints goes to stubs/backend/data/&lt;part&gt;.json.
 * Table "uploads" (id, kind "img"/"video", name, type, size, url, file): each uploaded file, its bytes
 * written under a temp folder (file = that path). Uploads answer a list of one URL, "/uploads/&lt;id&gt;/&lt;name&gt;".
 * Table "truckfriends": posts (FriendsDynamicBean's ctf_* keys; "0" for no picture / video), newest first in the feed,
 * each answered with its poster's nickname and snap and whether the asking uid liked it (zan / if_zan).
 * "post_praises" (key "&lt;uid&gt;/&lt;ctf_id&gt;"): one like per user and post. "comments" (ctfc_id, ctf_id, ctfc_fromuid, ctfc_froed,
 * ctfc_path, ctfc_content, ctfc_replytime). "admires" (ctp_tfid, ctp_fromuid, ctp_touid, ctp_money, ctp_addtime).
 * "forwards" (ctf_id, p_pid, p_addtime). "share" (path): the share page address.
 * Writes act for the logged-in user (the request's token).
 */
final class FriendsEndpoints {
    private static Path uploadDir;

    private FriendsEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();
        b.on("Truckfriend/upload_img", req -> List.of(upload(s, req, "img")));
        b.on("Truckfriend/upload_video", req -> List.of(upload(s, req, "video")));

        b.on("Truckfriend/truckfriend_list", req -> {
            List<Map<String, Object>> rows = s.rows("truckfriends");
            if ("1".equals(req.param("type"))) { // 1: the user's own posts
                rows = s.findAll("truckfriends", "ctf_uid", req.require("uid"));
            }
            Collections.reverse(rows);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : Store.page(rows, req.intParam("page", 1), 10)) {
                out.add(view(s, row, req.param("uid")));
            }
            return out;
        });
        b.on("Truckfriend/trucfriend_list_mess", req -> view(s, post(s, req.require("ctf_id")), req.param("uid")));
        b.on("Truckfriend/del_my_truckfriend", req -> {
            synchronized (s) {
                if (!Store.str(post(s, req.require("ctf_id")).get("ctf_uid")).equals(Store.str(AccountEndpoints.loggedIn(s, req).get("id")))) {
                    throw new Failure("只能删除自己的动态");
                }
                s.delete("truckfriends", "ctf_id", req.param("ctf_id"));
                return "删除成功";
            }
        });
        b.on("Truckfriend/truck_praise_do", req -> {
            synchronized (s) {
                Map<String, Object> post = post(s, req.require("ctf_id"));
                String key = AccountEndpoints.loggedIn(s, req).get("id") + "/" + post.get("ctf_id");
                if (s.find("post_praises", "key", key) != null) {
                    throw new Failure("已经赞过了");
                }
                s.insert("post_praises", null, Map.of("key", key));
                return bump(post, "ctf_praise_num", 1);
            }
        });
        b.on("Truckfriend/truck_cancel_praise_do", req -> {
            synchronized (s) {
                Map<String, Object> post = post(s, req.require("ctf_id"));
                if (s.delete("post_praises", "key", AccountEndpoints.loggedIn(s, req).get("id") + "/" + post.get("ctf_id")) == 0) {
                    throw new Failure("还没有赞过");
                }
                return bump(post, "ctf_praise_num", -1);
            }
        });
        b.on("Kxy/truck_world_critics", req -> {
            Map<String, Object> post = post(s, req.require("ctf_id"));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : s.findAll("comments", "ctf_id", post.get("ctf_id"))) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                Map<String, Object> from = s.find("users", "id", c.get("ctfc_fromuid"));
                Map<String, Object> to = s.find("users", "id", c.get("ctfc_froed"));
                v.put("nick", from == null ? "" : from.get("nickname"));
                v.put("snap", from == null ? "" : from.get("snap"));
                v.put("nicknameid", c.get("ctfc_fromuid"));
                v.put("nicked", to == null ? null : to.get("nickname"));
                v.put("snaped", to == null ? null : to.get("snap"));
                comments.add(v);
            }
            return Map.of("car_truckfriend_data", List.of(Map.of("ctf_transmit_num", post.get("ctf_transmit_num"))),
                    "car_truckfriend_comm_data", comments);
        });
        b.on("Kxy/commented", req -> {
            synchronized (s) {
                Map<String, Object> post = post(s, req.require("ctf_id"));
                Object uid = AccountEndpoints.loggedIn(s, req).get("id");
                if (req.param("ctfc_content", "").trim().isEmpty()) {
                    throw new Failure("评论内容不能为空");
                }
                s.insert("comments", "ctfc_id", Map.of("ctf_id", post.get("ctf_id"), "ctfc_fromuid", uid,
                        "ctfc_froed", req.param("ctfc_froed", ""), "ctfc_path", req.param("ctfc_path", "0"),
                        "ctfc_content", req.param("ctfc_content"), "ctfc_replytime", now()));
                bump(post, "ctf_comm_num", 1);
                return "评论成功";
            }
        });
        b.on("Truckfriend/truckfriend_admire_do", req -> {
            synchronized (s) {
                Map<String, Object> post = post(s, req.require("ctf_id"));
                Object uid = AccountEndpoints.loggedIn(s, req).get("id");
                double money;
                try {
                    money = Double.parseDouble(req.require("ctp_money"));
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if (!(money > 0)) {
                    throw new Failure("请输入正确的打赏金额");
                }
                s.insert("admires", null, Map.of("ctp_tfid", post.get("ctf_id"), "ctp_fromuid", uid,
                        "ctp_touid", post.get("ctf_uid"), "ctp_money", Store.str(money), "ctp_addtime", now()));
                post.put("ctf_admire", Store.str(Double.parseDouble(Store.str(post.get("ctf_admire"))) + money));
                return "打赏成功";
            }
        });
        b.on("Truckfriend/truckfriend_admire_list", req -> {
            List<Map<String, Object>> rows = s.findAll("admires", "ctp_tfid", req.require("ctp_tfid"));
            Collections.reverse(rows);
            return withUser(s, Store.page(rows, req.intParam("page", 1), 10), "ctp_fromuid");
        });
        b.on("Truckfriend/transpond_truckfriend_num", req -> {
            synchronized (s) {
                Map<String, Object> post = post(s, req.require("ctf_id"));
                s.insert("forwards", null, Map.of("ctf_id", post.get("ctf_id"), "p_pid", AccountEndpoints.loggedIn(s, req).get("id"), "p_addtime", now()));
                return bump(post, "ctf_transmit_num", 1);
            }
        });
        b.on("Truckfriend/record", req -> withUser(s, s.findAll("forwards", "ctf_id", req.require("ctf_id")), "p_pid"));
        b.on("Kxy/forward", req -> withUser(s, Store.page(s.findAll("forwards", "p_pid", req.require("p_pid")), req.intParam("page", 1), 10), "p_pid"));
        b.on("Kxy/share_path", req -> {
            List<Map<String, Object>> share = s.rows("share");
            if (share.isEmpty()) {
                throw new Failure("暂不能分享");
            }
            return share.get(0).get("path");
        });
        b.on("Truckfriend/add_truckfriend", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            String content = req.param("ctf_content", "").trim();
            String pic = or0(req.param("ctf_pic"));
            String video = or0(req.param("ctf_video"));
            if (content.isEmpty() && pic.equals("0") && video.equals("0")) {
                throw new Failure("请输入内容或添加图片、视频");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ctf_uid", user.get("id"));
            row.put("ctf_content", content);
            row.put("ctf_pic", pic);
            row.put("ctf_video", video);
            row.put("ctf_one_zhen", or0(req.param("ctf_one_zhen")));
            row.put("ctf_admire", "0");
            row.put("ctf_praise_num", "0");
            row.put("ctf_transmit_num", "0");
            row.put("ctf_comm_num", "0");
            row.put("ctf_addtime", now());
            return Map.of("res", Store.str(s.insert("truckfriends", "ctf_id", row).get("ctf_id")));
        });
        b.on("Personcenter/otherperson_page", req -> {
            Map<String, Object> user = s.find("users", "id", req.require("other_user_id"));
            if (user == null) {
                throw new Failure("用户不存在");
            }
            Map<String, Object> mess = new LinkedHashMap<>();
            for (String k : new String[]{"id", "nickname", "snap", "intro", "sex", "birthday"}) {
                mess.put(k, user.get(k));
            }
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> row : s.findAll("truckfriends", "ctf_uid", user.get("id"))) {
                posts.add(0, view(s, row, null));
            }
            return Map.of("mess", mess, "truckfriend_list", posts);
        });
    }


    private static Map<String, Object> post(Store s, String ctfId) throws Failure {
        Map<String, Object> post = s.find("truckfriends", "ctf_id", ctfId);
        if (post == null) {
            throw new Failure("该动态不存在");
        }
        return post;
    }

    /** A post as the app reads it: with its poster's nickname and snap and whether uid liked it. */
    private static Map<String, Object> view(Store s, Map<String, Object> post, String uid) {
        Map<String, Object> v = withUser(s, List.of(post), "ctf_uid").get(0);
        int zan = s.find("post_praises", "key", uid + "/" + post.get("ctf_id")) == null ? 0 : 1;
        v.put("zan", zan);
        v.put("if_zan", zan);
        return v;
    }

    /** Copies of the rows, each with the nickname and snap of the user under key. */
    private static List<Map<String, Object>> withUser(Store s, List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> v = new LinkedHashMap<>(row);
            Map<String, Object> u = s.find("users", "id", row.get(key));
            v.put("nickname", u == null ? "" : u.get("nickname"));
            v.put("snap", u == null ? "" : u.get("snap"));
            out.add(v);
        }
        return out;
    }

    private static String bump(Map<String, Object> post, String key, int by) {
        String n = String.valueOf(Math.max(0, Long.parseLong(Store.str(post.get(key))) + by));
        post.put(key, n);
        return n;
    }

    private static String or0(String v) {
        return v == null || v.trim().isEmpty() ? "0" : v.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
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
