// Stand-in for the app's REST backend, which can't be had: endpoints of the Sell part.
package com.talrevan.truckproject.stub.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed data in stubs/backend/data/sell.json. Option tables, named after their endpoint (the truck-finding screens
 * read them too): "carload_platform_list" (rows of every option kind, picked by "type"), "car_type_choose" (ct_id,
 * ct_name, ct_pid: the parent type), "car_pinpai_list", "car_bpb_list" and "car_banben_list" (czm_id, czm_value
 * [, czm_pic], pid: brand, then platform of a brand, then version of a platform), "car_mali_list",
 * "car_squiresize_list", "brand_listchoosecar".
 * "dealers": one application a user (uid, the add_dealers fields, cd_status: "1" under review, "0" passed,
 * "2" not passed, "3" being certified). "my_trucks": the user's published trucks (uid and MyTruckBean's fields;
 * cms_audit "1" under review, "2" not passed, "3" selling, "4" sold; cms_status "1" on sale, "0" off), listed by
 * MeEndpoints' my_car_askpay (type = cms_audit).
 */
final class SellEndpoints {
    private static final String[] TRUCK_FIELDS = {"cms_img", "cms_name", "cms_deploy_mess", "cms_color_name",
            "cms_leavefactory_time", "cms_nventory", "cms_city", "cms_ctpid", "cms_fac_price", "cms_cbname",
            "cms_platform_name", "cms_versions_name", "cms_square_size", "cms_size", "cms_caid_name", "cms_horsepower",
            "cms_effluent_standard", "cms_underpan_name", "cms_updress_name", "cms_camname", "cms_gua_factory",
            "cms_if_aging"};

    private SellEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();
        b.on("Select/carload_platform_list", req -> s.findAll("carload_platform_list", "type", req.require("type")));
        b.on("Select/car_pinpai_list", req -> s.rows("car_pinpai_list"));
        b.on("Select/car_bpb_list", req -> s.findAll("car_bpb_list", "pid", req.require("czm_id")));
        b.on("Select/car_banben_list", req -> s.findAll("car_banben_list", "pid", req.require("czm_id")));
        b.on("Brandchoosecar/brand_listchoosecar", req -> s.rows("brand_listchoosecar"));
        b.on("Select/car_mali_list", req -> s.rows("car_mali_list"));
        b.on("Select/car_squiresize_list", req -> s.rows("car_squiresize_list"));
        b.on("Select/car_type_choose", req -> {
            List<Map<String, Object>> types = s.findAll("car_type_choose", "ct_pid", req.require("ct_id"));
            if (types.isEmpty()) {
                throw new Failure("没有更多数据"); // a leaf type: the app takes the chosen path
            }
            return types;
        });

        b.on("Kxy/add_dealers", req -> {
            String uid = owner(s, req);
            String phone = req.require("cd_phone");
            Map<String, Object> sms = s.find("sms", "mobile", phone);
            if (sms == null || !req.require("code").equals(Store.str(sms.get("code")))) {
                throw new Failure("验证码错误");
            }
            synchronized (s) {
                Map<String, Object> old = s.find("dealers", "uid", uid);
                if (old != null && !"2".equals(old.get("cd_status"))) {
                    throw new Failure("您已提交过申请");
                }
                s.delete("dealers", "uid", uid);
                Map<String, Object> row = new LinkedHashMap<>(req.params());
                row.remove("token");
                row.remove("device");
                row.put("cd_status", "1");
                s.insert("dealers", "cd_id", row);
            }
            return "提交成功";
        });

        b.on("Newsoneselflist/now_status", req -> {
            Map<String, Object> dealer = s.find("dealers", "uid", owner(s, req));
            return Map.of("res", dealer == null ? "-1" : Store.str(dealer.get("cd_status")));
        });

        b.on("Mycarbases/put_out_carmess", req -> {
            String type = req.require("type");
            if (!type.equals("0") && !type.equals("1")) {
                throw new Failure("操作类型错误");
            }
            if (s.update("my_trucks", "cms_id", req.require("cms_id"), Map.of("cms_status", type)) == null) {
                throw new Failure("车辆不存在");
            }
            return Map.of("res", type.equals("1") ? "上架成功" : "下架成功");
        });

        b.on("Mycarbases/del_thiscar_mess", req -> {
            String uid = owner(s, req);
            synchronized (s) {
                Map<String, Object> truck = s.find("my_trucks", "cms_id", req.require("cms_id"));
                if (truck == null || !uid.equals(Store.str(truck.get("uid")))) {
                    throw new Failure("车辆不存在");
                }
                s.delete("my_trucks", "cms_id", truck.get("cms_id"));
            }
            return Map.of("res", "删除成功");
        });

        b.on("Mycarbases/add_mytruck", req -> {
            String uid = owner(s, req);
            Map<String, Object> dealer = s.find("dealers", "uid", uid);
            if (dealer == null || !"0".equals(dealer.get("cd_status"))) {
                throw new Failure("您还不是经销商");
            }
            Map<String, Object> row = truck(s, req);
            row.put("uid", uid);
            row.put("cms_audit", "1");
            row.put("cms_status", "0");
            s.insert("my_trucks", "cms_id", row);
            return "发布成功,请等待审核";
        });

        b.on("Carmess/alter_car_mess", req -> {
            Map<String, Object> row = truck(s, req);
            row.put("cms_audit", "1"); // edited trucks are reviewed again
            synchronized (s) {
                Map<String, Object> old = s.find("my_trucks", "cms_id", req.require("cms_id"));
                if (old == null || !owner(s, req).equals(Store.str(old.get("uid")))) {
                    throw new Failure("车辆不存在");
                }
                old.putAll(row);
            }
            return "修改成功,请等待审核";
        });
    }

    /** The logged-in user's id, which must also be the uid the app sends (when it sends one). */
    private static String owner(Store s, Req req) throws Failure {
        Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
        String uid = req.param("uid");
        if (uid != null && !uid.equals(Store.str(user.get("id")))) {
            throw new Failure("请先登录");
        }
        return Store.str(user.get("id"));
    }

    /** A truck row from the publish form: unset features are "0" (the lists skip those), type and pictures. */
    private static Map<String, Object> truck(Store s, Req req) throws Failure {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : TRUCK_FIELDS) {
            row.put(field, req.param(field, "0"));
        }
        row.put("cms_nowprice", row.get("cms_fac_price")); // the price the seller enters is the truck's price
        String[] imgs = req.require("cms_img").split(",");
        row.put("show_pic", imgs[0]);
        row.put("first_typeid", req.param("type", req.param("first_type", "0")));
        String[] path = req.require("cms_ctpid").replaceAll("^,+|,+$", "").split(",+");
        Map<String, Object> last = s.find("car_type_choose", "ct_id", path[path.length - 1]);
        row.put("last_typeid", path[path.length - 1]);
        row.put("last_typename", last == null ? "0" : last.get("ct_name"));
        return row;
    }
}
