// Stand-in for the app's REST backend, which can't be had: endpoints of the Order part
// (orders, receiving addresses, sending a truck, driver work).
package com.talrevan.truckproject.stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (seed in stubs/backend/data/orders.json):
 * "orders": OrderBean fields (co_id, uid buyer, co_cmid truck, co_status, co_ordernum, prices, co_driverid, the truck's cms_* / ct_name,
 * kefu) plus co_addrid, co_taken, co_addtime (the order's date). co_status: 0 to pay, 1 paid (being delivered), 9 delivered, 2 received (to evaluate),
 * 4 evaluated. "addresses": AddressBean fields plus uid. "delivery_records": DeliveryRecordBean fields plus uid (driver).
 * "driver_locations" (cdm_id, lat, lng), "send_cars", "want_drivers", "driver_approvals": what the forms sent.
 */
final class OrderEndpoints {
    private static final String[] TRUCK_KEYS = {"cms_id", "cms_cbname", "cms_name", "cms_effluent_standard", "cms_fac_price",
        "cms_platform_name", "cms_underpan_name", "cms_updress_name", "cms_gua_factory", "cms_square_size", "cms_camname",
        "cms_caid_name", "cms_size", "cms_horsepower", "cms_nowprice", "cms_img", "ct_name", "cms_versions_name"};

    private OrderEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();

        b.on("Carordermess/create_order", req -> {
            Map<String, Object> truck = s.find("trucks", "cms_id", req.require("co_cmid"));
            if (truck == null) {
                throw new Failure("车辆不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : TRUCK_KEYS) {
                row.put(k, truck.get(k) == null ? "0" : Store.str(truck.get(k)));
            }
            double price = Double.parseDouble(row.get("cms_nowprice").toString());
            row.put("uid", req.require("uid"));
            row.put("co_cmid", Store.str(truck.get("cms_id")));
            row.put("co_status", "0");
            row.put("co_ordernum", "CO" + System.nanoTime());
            row.put("co_price", Store.str(price));
            row.put("co_down_payment", Store.str(Math.rint(price / 10)));
            row.put("co_getgood_payment", Store.str(price - Math.rint(price / 10)));
            row.put("co_driverid", "");
            row.put("kefu", "4008000000");
            row.put("co_addtime", java.time.LocalDate.now().toString());
            return Store.str(s.insert("orders", "co_id", row).get("co_id"));
        });

        b.on("Kxy/my_order", req -> {
            String status = req.param("co_status", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.findAll("orders", "uid", req.require("id"))) {
                String st = Store.str(o.get("co_status"));
                if (!status.matches("[0-4]") || st.equals(status) || status.equals("1") && st.equals("9")) {
                    out.add(o);
                }
            }
            return out;
        });

        b.on("Carordermess/order_last_mess", req -> {
            Map<String, Object> o = order(s, req.require("co_id"));
            Map<String, Object> car = new LinkedHashMap<>(o);
            car.put("show_pic", o.get("cms_img"));
            car.put("last_type_name", o.get("ct_name"));
            Map<String, Object> addr = null;
            for (Map<String, Object> a : s.findAll("addresses", "uid", o.get("uid"))) {
                if (addr == null || "1".equals(Store.str(a.get("is_default")))) {
                    addr = a;
                }
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("price_lastorder", Double.parseDouble(Store.str(o.get("co_down_payment"))));
            detail.put("order_mess", Map.of("co_ordernum", o.get("co_ordernum")));
            detail.put("car_mess", car);
            detail.put("user_addr", addr != null ? addr : Map.of("username", "0"));
            detail.put("coupon", Map.of("money", "0", "cir_id", "", "cir_valid_time", ""));
            return detail;
        });

        b.on("Carordermess/buy_btnok", req -> {
            synchronized (s) {
                Map<String, Object> o = s.find("orders", "co_ordernum", req.require("co_ordernum"));
                if (o == null) {
                    throw new Failure("订单不存在");
                }
                if (!"0".equals(Store.str(o.get("co_status")))) {
                    throw new Failure("该订单已付款");
                }
                if (req.param("id", "").isEmpty() || s.find("addresses", "id", req.param("id")) == null) {
                    throw new Failure("请选择收货地址");
                }
                Map<String, Object> paid = new LinkedHashMap<>();
                paid.put("co_status", "1");
                paid.put("co_addrid", req.param("id"));
                paid.put("co_username", req.param("co_username", ""));
                paid.put("co_mobile", req.param("mobile", ""));
                paid.put("co_paid", req.param("co_price", ""));
                paid.put("co_cir_id", req.param("cir_id", ""));
                o.putAll(paid);
            }
            return "购买成功";
        });

        b.on("Kxy/heading_order", req -> {
            synchronized (s) {
                Map<String, Object> o = order(s, req.require("co_id"));
                if (!Store.str(o.get("uid")).equals(req.require("id"))) {
                    throw new Failure("订单不存在");
                }
                String status = Store.str(o.get("co_status"));
                if (req.require("co_status").equals("1")) {
                    if (!status.equals("9")) {
                        throw new Failure("车辆尚未送达");
                    }
                    o.put("co_status", "2");
                    return "收货成功";
                }
                if (!status.equals("2")) {
                    throw new Failure("该订单不能评价");
                }
                o.putAll(Map.of("co_status", "4", "co_star", req.require("star"), "co_content", req.param("content", "")));
                return "评价成功";
            }
        });

        b.on("User/set_cardiver", req -> {
            String driver = req.require("cdm_id");
            if (req.param("type", "").equals("1")) {
                s.delete("driver_locations", "cdm_id", driver);
                s.insert("driver_locations", null, Map.of("cdm_id", driver, "lat", req.require("lat"), "lng", req.require("lng")));
                return Map.of("cdm_id", driver, "lat", req.param("lat"), "lng", req.param("lng"));
            }
            Map<String, Object> at = s.find("driver_locations", "cdm_id", driver);
            if (at == null) {
                throw new Failure("暂无司机位置");
            }
            return at;
        });

        registerAddresses(b, s);
        registerDriver(b, s);
    }

    private static void registerAddresses(Backend b, Store s) {
        b.on("Personcenter/address", req -> s.findAll("addresses", "uid", req.require("user_id")));

        b.on("Personcenter/add_site", req -> {
            Map<String, Object> row = addressFields(req);
            String uid = req.require("uid");
            row.put("uid", uid);
            row.put("is_default", s.findAll("addresses", "uid", uid).isEmpty() ? "1" : "0");
            s.insert("addresses", "id", row);
            return "添加成功";
        });

        b.on("Personcenter/compile", req -> address(s, req.require("id")));

        b.on("Personcenter/amend", req -> {
            Map<String, Object> changes = addressFields(req);
            address(s, req.require("id")).putAll(changes);
            return "修改成功";
        });

        b.on("Personcenter/acquiesce_in", req -> {
            synchronized (s) {
                String uid = req.require("user_id");
                Map<String, Object> chosen = address(s, req.require("id"));
                if (!Store.str(chosen.get("uid")).equals(uid)) {
                    throw new Failure("地址不存在");
                }
                for (Map<String, Object> a : s.findAll("addresses", "uid", uid)) {
                    a.put("is_default", a == chosen ? "1" : "0");
                }
            }
            return "设置成功";
        });

        b.on("Personcenter/eliminate", req -> {
            Map<String, Object> a = address(s, req.require("id"));
            if (!Store.str(a.get("uid")).equals(req.require("user_id"))) {
                throw new Failure("地址不存在");
            }
            s.delete("addresses", "id", a.get("id"));
            return "删除成功";
        });

        b.on("user/sendCar", req -> {
            Map<String, Object> row = new LinkedHashMap<>(req.params());
            row.remove("token");
            row.remove("device");
            for (String k : new String[]{"s_uid", "s_name", "s_mobile", "s_start_address", "s_end_address"}) {
                req.require(k);
            }
            return s.insert("send_cars", "s_id", row);
        });

        b.on("user/wantDriver", req -> {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"w_uid", "w_name", "w_mobile", "w_driver_num"}) {
                row.put(k, req.require(k));
            }
            row.put("w_appoint_time", req.param("w_appoint_time", ""));
            row.put("w_explain", req.param("w_explain", ""));
            return s.insert("want_drivers", "w_id", row);
        });
    }

    private static void registerDriver(Backend b, Store s) {
        b.on("Senttruck/approve_diver", req -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", req.require("uid"));
            for (String k : new String[]{"cto_username", "cto_phone", "cto_shenfen", "cto_carpainum"}) {
                row.put(k, req.require(k));
            }
            if (req.param("cto_shenfen_qian", "").isEmpty() || req.param("cto_jiashi_qian", "").isEmpty()) {
                throw new Failure("请上传身份证和行驶证照片", "请上传身份证和行驶证照片"); // the screen shows the answer's data
            }
            row.put("cto_shenfen_qian", req.param("cto_shenfen_qian"));
            row.put("cto_jiashi_qian", req.param("cto_jiashi_qian"));
            row.put("status", "0");
            s.insert("driver_approvals", "cto_id", row);
            s.update("users", "id", row.get("uid"), Map.of("id_diver", "2")); // under review
            return "提交成功,请等待审核";
        });

        b.on("Senttruck/if_have_sent_act", req -> {
            String uid = req.require("uid");
            for (Map<String, Object> o : s.findAll("orders", "co_driverid", uid)) {
                if ("1".equals(Store.str(o.get("co_status")))) {
                    return Store.str(o.get("co_id"));
                }
            }
            throw new Failure("暂无送车任务");
        });

        b.on("Senttruck/diver_task_gettruck", req -> {
            Map<String, Object> o = order(s, req.require("co_id"));
            if (!Store.str(o.get("co_driverid")).equals(req.require("uid"))) {
                throw new Failure("不是您的送车任务");
            }
            Map<String, Object> car = new LinkedHashMap<>(o);
            car.put("pic_show", o.get("cms_img"));
            Map<String, Object> a = s.find("addresses", "id", o.get("co_addrid"));
            Map<String, Object> user = new LinkedHashMap<>(a == null ? Map.of() : a);
            user.put("addr", user.get("address"));
            return Map.of("car_mess", car, "getuser", user);
        });

        b.on("Senttruck/diver_get_truck_btn", req -> {
            synchronized (s) {
                Map<String, Object> o = order(s, req.require("co_id"));
                if (!"1".equals(Store.str(o.get("co_status"))) || "1".equals(Store.str(o.get("co_taken")))) {
                    throw new Failure("该车已取");
                }
                o.put("co_taken", "1");
                o.put("co_gettrucktime", String.valueOf(System.currentTimeMillis() / 1000));
            }
            return "取车成功";
        });

        b.on("Senttruck/diver_avied_btn", req -> {
            synchronized (s) {
                Map<String, Object> o = order(s, req.require("co_id"));
                if (!"1".equals(Store.str(o.get("co_taken"))) || !"1".equals(Store.str(o.get("co_status")))) {
                    throw new Failure("请先确认取车");
                }
                o.put("co_status", "9");
                Map<String, Object> a = s.find("addresses", "id", o.get("co_addrid"));
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("uid", o.get("co_driverid"));
                record.put("cdr_coid", o.get("co_id"));
                record.put("cdr_addtime", o.get("co_gettrucktime"));
                record.put("cdr_gettrucktime", o.get("co_gettrucktime"));
                record.put("cdr_deliverytime", String.valueOf(System.currentTimeMillis() / 1000));
                record.put("ct_name", o.get("ct_name"));
                record.put("cms_name", o.get("cms_name"));
                record.put("addrid", o.get("co_addrid"));
                record.put("getgoods_addr", a == null ? "" : a.get("province") + " " + a.get("city") + " " + a.get("address"));
                record.put("conn_username", a == null ? "" : a.get("username"));
                record.put("phone", a == null ? "" : a.get("mobile"));
                s.insert("delivery_records", "cdr_id", record);
            }
            return "送达成功";
        });

        b.on("Senttruck/diver_sent_record", req -> s.findAll("delivery_records", "uid", req.require("uid")));
    }

    private static Map<String, Object> order(Store s, String coId) throws Failure {
        Map<String, Object> o = s.find("orders", "co_id", coId);
        if (o == null) {
            throw new Failure("订单不存在");
        }
        return o;
    }

    private static Map<String, Object> address(Store s, String id) throws Failure {
        Map<String, Object> a = s.find("addresses", "id", id);
        if (a == null) {
            throw new Failure("地址不存在");
        }
        return a;
    }

    /** The form's fields under AddressBean's names; all required, the mobile 11 digits. */
    private static Map<String, Object> addressFields(Req req) throws Failure {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("username", req.require("username"));
        String mobile = req.require("mobile");
        if (!mobile.matches("\\d{11}")) {
            throw new Failure("手机号码格式错误");
        }
        row.put("mobile", mobile);
        row.put("province", req.require("province"));
        row.put("city", req.require("city"));
        row.put("district", req.param("district", ""));
        row.put("address", req.require("adderss"));
        return row;
    }
}
