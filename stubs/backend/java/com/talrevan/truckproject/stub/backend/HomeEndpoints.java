// Stand-in for the app's REST backend, which can't be had: endpoints of the Home part.
package com.talrevan.truckproject.stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Seed data in stubs/backend/data/home.json. Tables: "banners", "hot_brands", "news" (pic_show: in the news
 * banner), "news_comments" (hnc_hnid, hnc_uid, hnc_mess, hnc_pid), "praises" (uid, hn_id: a like of a news item
 * or of a comment, whose ids don't overlap), "news_collects" (uid, hn_id), "want_buys" (WantTruckBean),
 * "messages" (uid, m_read "0"/"1": the Me part's endpoints read and mark them).
 * The home page's truck lists read the truck-finding part's "trucks" table (cms_city without "市",
 * cms_webhead_recommend "1": station master's recommendation), today_sellcount those of them ordered today (the Order
 * part's "orders", co_addtime); new_message is the Me part's.
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();

        b.on("Homepage/home_show", req -> {
            String city = req.param("city", "").replaceAll("市$", "");
            List<Map<String, Object>> trucks = new ArrayList<>();
            for (Map<String, Object> t : s.rows("trucks")) {
                if (city.isEmpty() || city.equals(Store.str(t.get("cms_city")))) {
                    trucks.add(t);
                }
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Set<String> orderedToday = new HashSet<>();
            for (Map<String, Object> o : s.rows("orders")) {
                if (String.valueOf(o.get("co_addtime")).startsWith(today)) {
                    orderedToday.add(Store.str(o.get("co_cmid")));
                }
            }
            int todayCount = 0;
            for (Map<String, Object> t : trucks) {
                todayCount += orderedToday.contains(Store.str(t.get("cms_id"))) ? 1 : 0;
            }
            List<Map<String, Object>> list = "1".equals(req.param("type"))
                    ? Store.filter(trucks, Map.of("cms_webhead_recommend", "1")) : new ArrayList<>(trucks);
            Collections.reverse(list); // newest first
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("selling_count", String.valueOf(trucks.size()));
            home.put("today_sellcount", String.valueOf(todayCount));
            home.put("city", city);
            home.put("banner_list", s.rows("banners"));
            home.put("car_news", Store.page(s.rows("news"), 1, 5));
            home.put("car_brand", s.rows("hot_brands"));
            home.put("car_list", Store.page(list, req.intParam("page", 1), req.intParam("size", 10)));
            return home;
        });

        b.on("Carnewsmess/carnews_list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : Store.page(s.rows("news"), req.intParam("page", 1), 10)) {
                list.add(counted(s, n, null));
            }
            return Map.of("lunbo", s.findAll("news", "pic_show", "1"), "list", list);
        });

        b.on("Carnewsmess/news_commess", req -> {
            Map<String, Object> news = s.find("news", "hn_id", req.require("hn_id"));
            if (news == null) {
                throw new Failure("资讯不存在");
            }
            return counted(s, news, AccountEndpoints.userOf(s, req));
        });

        b.on("Carnewsmess/praise_hotnews_do", req -> {
            Object uid = AccountEndpoints.loggedIn(s, req).get("id");
            String id = req.require("hn_id");
            synchronized (s) {
                if (liked(s, uid, id)) { // a comment's like is toggled by the same call
                    s.delete("praises", "key", uid + "/" + id);
                    return "取消点赞";
                }
                s.insert("praises", null, Map.of("key", uid + "/" + id, "uid", uid, "hn_id", id));
            }
            return "点赞成功";
        });

        b.on("Carnewsmess/call_off_praise", req -> {
            s.delete("praises", "key", AccountEndpoints.loggedIn(s, req).get("id") + "/" + req.require("hn_id"));
            return "取消点赞";
        });

        b.on("Carnewsmess/news_ifcollect", req -> {
            String key = AccountEndpoints.loggedIn(s, req).get("id") + "/" + req.require("hn_id");
            synchronized (s) {
                s.delete("news_collects", "key", key);
                if ("1".equals(req.param("type"))) {
                    s.insert("news_collects", null, Map.of("key", key, "hn_id", req.param("hn_id")));
                    return Map.of("res", "收藏成功");
                }
            }
            return Map.of("res", "取消收藏");
        });

        b.on("Carnewsmess/comment_consult", req -> {
            Map<String, Object> user = AccountEndpoints.userOf(s, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.findAll("news_comments", "hnc_hnid", req.require("hnc_hnid"))) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                Map<String, Object> author = s.find("users", "id", c.get("hnc_uid"));
                row.put("nickname", author == null ? "" : author.get("nickname"));
                row.put("snap", author == null ? null : author.get("snap"));
                row.put("hnc_praise", String.valueOf(s.findAll("praises", "hn_id", c.get("hnc_id")).size()));
                row.put("whether", user != null && liked(s, user.get("id"), Store.str(c.get("hnc_id"))) ? "1" : "0");
                row.put("lev", "0".equals(Store.str(c.get("hnc_pid"))) ? 1 : 2);
                out.add(row);
            }
            return out;
        });

        b.on("Carnewsmess/publish_comment", req -> {
            Object uid = AccountEndpoints.loggedIn(s, req).get("id");
            String mess = req.require("hnc_mess");
            String hnid = req.require("hnc_hnid");
            if (s.find("news", "hn_id", hnid) == null) {
                throw new Failure("资讯不存在");
            }
            s.insert("news_comments", "hnc_id", Map.of("hnc_hnid", hnid, "hnc_uid", uid, "hnc_mess", mess,
                    "hnc_pid", req.param("hnc_pid", "0")));
            return "评论成功";
        });

        b.on("Caraskbuy/askbuy_list", req -> {
            List<Map<String, Object>> list = Store.filter(s.rows("want_buys"), req, "cwb_city");
            Collections.reverse(list); // newest first
            return Store.page(list, req.intParam("page", 1), 10);
        });

        b.on("Caraskbuy/up_askcarmess", req -> {
            Object uid = AccountEndpoints.loggedIn(s, req).get("id");
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"cwb_title", "cwb_pay", "cwb_count", "cwb_name", "cwb_phone", "cwb_city", "cwb_addr"}) {
                row.put(f, req.require(f));
            }
            for (String f : new String[]{"cwb_type", "cwb_brand_name", "cwb_year", "cwb_remark", "cwb_validtime"}) {
                row.put(f, req.param(f, "0"));
            }
            row.put("cwb_uid", uid);
            row.put("cwb_provice", "0");
            row.put("cwb_addtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            s.insert("want_buys", "cwb_id", row);
            return Map.of("res", "发布成功");
        });
    }


    private static boolean liked(Store s, Object uid, String id) {
        return s.find("praises", "key", uid + "/" + id) != null;
    }

    /** A news row with its comment and like counts, and (for a user) whether they collected / liked it. */
    private static Map<String, Object> counted(Store s, Map<String, Object> news, Map<String, Object> user) {
        Map<String, Object> row = new LinkedHashMap<>(news);
        Object id = news.get("hn_id");
        row.put("comm_count", String.valueOf(s.findAll("news_comments", "hnc_hnid", id).size()));
        row.put("hn_praise", String.valueOf(s.findAll("praises", "hn_id", id).size()));
        String key = (user == null ? "" : user.get("id")) + "/" + Store.str(id);
        row.put("if_coll", s.find("news_collects", "key", key) == null ? "0" : "1");
        row.put("if_pra", s.find("praises", "key", key) == null ? "0" : "1");
        return row;
    }
}
