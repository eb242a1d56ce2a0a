// Stand-in for the app's REST backend, which can't be had: endpoints of the truck finding part.
package com.talrevan.truckproject.stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (stubs/backend/data/trucks.json): "trucks" (one row per truck, keys = the truck beans' fields:
 * cms_ctpid the first level type 1 special / 2 whole truck / 3 trailer, car_type_id the second level,
 * last_typeid the special truck type), "truck_types" (ct_id, ct_pid, ct_name); the filter menus and brands are
 * SellEndpoints' Select/* tables, to which trucks.json adds the menus only these screens use (types 2, 9, 14, 15, 17);
 * written: "collections" (uid, cms_id, mycolled_time), "look_records" (uid, cl_id, cl_cmid, cl_looktime), "orders" (co_id, uid, co_cmid, ...), "agings" (uid, cms_id).
 */
final class TruckFindEndpoints {
    private TruckFindEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();

        b.on("Choosecarlist/type_car_list", req -> {
            List<Map<String, Object>> rows = s.rows("trucks");
            String carType = req.param("car_typeid", "0"); // the chosen 车型, else the type the finder was opened with
            rows = byType(rows, carType.equals("0") ? req.param("ct_id", "0") : carType);
            Map<String, String> c = new LinkedHashMap<>();
            c.put("cms_cbname", req.param("cb_name"));
            c.put("ct_name", req.param("gua_cartype"));
            rows = Store.filter(Store.filter(rows, c), req, "cms_platform_name", "cms_versions_name", "cms_square_size",
                    "cms_size", "cms_caid_name", "cms_horsepower", "cms_leavefactory_time", "last_typeid",
                    "cms_underpan_name", "cms_updress_name", "cms_effluent_standard", "cms_camname", "cms_gua_factory");
            String price = req.param("cms_oldprice", ""); // price range: up to this many 万
            if (!price.isEmpty()) {
                rows.removeIf(r -> num(r.get("cms_nowprice")) > Double.parseDouble(price) * 10000);
            }
            return Store.page(rows, req.intParam("page", 1), 10);
        });
        b.on("Choosecarlist/expert_carchoose", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : s.findAll("truck_types", "ct_pid", req.require("ct_id"))) {
                Map<String, Object> group = new LinkedHashMap<>(g);
                group.put("under_type", s.findAll("truck_types", "ct_pid", g.get("ct_id")));
                groups.add(group);
            }
            return Store.page(groups, req.intParam("page", 1), 10);
        });
        b.on("Kxy/find_truck", req -> {
            String q = req.param("query", "");
            List<Map<String, Object>> rows = s.rows("trucks");
            rows.removeIf(r -> !(text(r.get("cms_name")).contains(q) || text(r.get("cms_cbname")).contains(q)));
            return rows;
        });
        b.on("Hotsellcar/hot_sell_carlist", req -> {
            List<Map<String, Object>> rows = s.rows("trucks");
            rows.sort(Comparator.comparingDouble(r -> -num(r.get("sell_sum"))));
            return Store.page(rows, req.intParam("page", 1), req.intParam("size", 10));
        });
        b.on("Brandchoosecar/webhead_recommend_list", req ->
                Store.page(s.findAll("trucks", "cms_webhead_recommend", "1"), req.intParam("page", 1), req.intParam("size", 10)));

        b.on("Carmess/car_mess", req -> {
            Map<String, Object> truck = s.find("trucks", "cms_id", req.require("cms_id"));
            if (truck == null) {
                throw new Failure("车辆不存在");
            }
            String uid = req.param("uid", "");
            if (!uid.isEmpty()) {   // the viewing history (Me: look_record_show)
                s.insert("look_records", "cl_id", Map.of("uid", uid, "cl_cmid", text(truck.get("cms_id")), "cl_looktime", now()));
            }
            Map<String, Object> car = new LinkedHashMap<>(truck);
            car.put("colled", collected(s, req.param("uid"), truck.get("cms_id")) ? 1 : 0);
            List<Map<String, Object>> mess = new ArrayList<>();
            String[][] items = {{"品牌", "cms_cbname"}, {"平台", "cms_platform_name"}, {"版本", "cms_versions_name"},
                    {"马力", "cms_horsepower"}, {"驱动", "cms_caid_name"}, {"颜色", "cms_color_name"}};
            for (String[] item : items) {
                if (truck.get(item[1]) != null && !"0".equals(text(truck.get(item[1])))) {
                    mess.add(Map.of("name", item[0], "val", text(truck.get(item[1]))));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("car_mess", car);
            data.put("service_phone", "400-000-0000");
            data.put("mess", mess);
            return data;
        });
        b.on("Mycarbases/add_mywant_buy", req -> {
            String uid = loggedIn(s, req);
            String cmsId = truckOf(s, req.require("cms_id"));
            synchronized (s) {
                if (!collected(s, uid, cmsId)) {
                    s.insert("collections", "id", Map.of("uid", uid, "cms_id", cmsId, "mycolled_time", now()));
                }
            }
            return Map.of("res", cmsId);
        });
        b.on("Mycarbases/del_mywant_buy", req -> {
            String uid = loggedIn(s, req);
            String cmsId = req.require("cms_id");
            synchronized (s) {
                s.rows("collections").stream().filter(r -> uid.equals(text(r.get("uid"))) && cmsId.equals(text(r.get("cms_id"))))
                        .findFirst().ifPresent(r -> s.delete("collections", "id", r.get("id")));
            }
            return Map.of("res", cmsId);
        });
        b.on("Caraging/btn_aging", req -> {
            String uid = loggedIn(s, req);
            Map<String, Object> truck = s.find("trucks", "cms_id", truckOf(s, req.require("cms_id")));
            if (!"1".equals(text(truck.get("cms_if_aging")))) {
                throw new Failure("该车暂不支持分期");
            }
            s.insert("agings", null, Map.of("uid", uid, "cms_id", text(truck.get("cms_id"))));
            return "分期申请已提交,客服会尽快联系您";
        });
    }

    /** A type id narrows by first level type (1, 2, 3) or by the second level (car_type_id); 0 doesn't narrow. */
    private static List<Map<String, Object>> byType(List<Map<String, Object>> rows, String type) {
        if ("0".equals(type)) {
            return rows;
        }
        return Store.filter(rows, Map.of(Integer.parseInt(type) <= 3 ? "cms_ctpid" : "car_type_id", type));
    }

    private static String loggedIn(Store s, Req req) throws Failure {
        Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
        if (!text(user.get("id")).equals(req.param("uid"))) {
            throw new Failure("请先登录");
        }
        return text(user.get("id"));
    }

    private static String truckOf(Store s, String cmsId) throws Failure {
        if (s.find("trucks", "cms_id", cmsId) == null) {
            throw new Failure("车辆不存在");
        }
        return cmsId;
    }

    private static boolean collected(Store s, String uid, Object cmsId) {
        return uid != null && s.rows("collections").stream()
                .anyMatch(r -> uid.equals(text(r.get("uid"))) && text(cmsId).equals(text(r.get("cms_id"))));
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String text(Object v) {
        String t = Store.str(v);
        return t == null ? "" : t;
    }

    private static double num(Object v) {
        try {
            return Double.parseDouble(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
