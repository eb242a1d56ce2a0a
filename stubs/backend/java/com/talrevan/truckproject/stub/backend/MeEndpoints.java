// Stand-in for the app's REST backend, which can't be had: endpoints of the Me part (profile, messages, points,
// coupons, distribution, feedback, account and bank cards, my trucks, history, about us).
package com.talrevan.truckproject.stub.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (seeds in stubs/backend/data/me.json): the profile fields (snap, nickname, sex, bir, intro, email, regtime,
 * id_diver, integral, balance) live on the "users" row of the logged-in user (the request's token);
 * "messages" (m_id, uid, m_type, m_jump_id, m_addtime, m_conment, m_admin_url, m_read "0"/"1"; seeded by the home part),
 * "integral_goods" (id, money, closetime, integral), "signs" (uid, date), "coupons" (cir_id, memid, money, cir_valid_time),
 * "distribution_records" (cdr_id, uid, cdr_carorder_price, cdr_disperice, nickname, cdr_addtime),
 * "feedback" (uid, cfb_phone, cfb_content), "cash_requests" (uid, type 0 recharge / 1 withdrawal, cio_money, cio_phone,
 * cio_bandcardnum), "bankcards" (bc_id, uid, bc_uname, bc_bank_name, bc_bank_num, bc_istype, bc_uphone, user_card_num),
 * read: "my_trucks" (the sell part's published trucks: uid, cms_audit, ...) and "dealers" (its dealer applications: uid, cd_status),
 * "trucks" and "collections" (uid, cms_id)
 * of the truck finding part,
 * "look_records" (uid, cl_id, cl_cmid, cl_looktime), "about_us" (au_id, au_mess).
 */
final class MeEndpoints {
    private MeEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();

        b.on("Personcenter/person_centerhome", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            Map<String, Object> home = pick(user, "snap", "nickname", "intro", "id_diver");
            Map<String, Object> dealer = s.find("dealers", "uid", user.get("id"));
            String status = dealer == null ? "" : Store.str(dealer.get("cd_status"));
            home.put("dealer", status.equals("0") ? "1" : status.matches("[13]") ? "2" : "0"); // passed 1, under review 2
            return home;
        });
        b.on("Personagemess/alert_mess_show", req -> pick(AccountEndpoints.loggedIn(s, req), "snap", "nickname", "sex", "bir", "intro", "email", "regtime"));
        b.on("Personagemess/alert_nickname", req -> change(s, req, "nickname", req.require("new_nickname")));
        b.on("Personagemess/alter_sex", req -> change(s, req, "sex", req.require("sexnum")));
        b.on("Personagemess/alert_bir", req -> change(s, req, "bir", req.require("birthday")));
        b.on("Personagemess/alert_intro", req -> change(s, req, "intro", req.require("intro")));
        b.on("Personagemess/alert_email", req -> {
            String email = req.require("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure("邮箱格式错误");
            }
            return change(s, req, "email", email);
        });
        b.on("Personagemess/alert_snap", req -> {
            if (req.files().isEmpty() || req.files().get(0).bytes().length == 0) {
                throw new Failure("请选择头像");
            }
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            return change(s, req, "snap", "/uploads/avatar/" + user.get("id") + "/" + req.files().get(0).filename());
        });

        b.on("Newsoneselflist/new_message", req -> {
            List<Map<String, Object>> mine = s.findAll("messages", "uid", AccountEndpoints.loggedIn(s, req).get("id"));
            return Map.of("info", Store.filter(mine, Map.of("m_read", "0")), "red", Store.filter(mine, Map.of("m_read", "1")));
        });
        b.on("Newsoneselflist/one_read", req -> {
            Object uid = AccountEndpoints.loggedIn(s, req).get("id");
            synchronized (s) {
                Map<String, Object> m = s.find("messages", "m_id", req.require("m_id"));
                if (m == null || !Store.str(uid).equals(Store.str(m.get("uid")))) {
                    throw new Failure("消息不存在");
                }
                m.put("m_read", "1");
            }
            return "已读";
        });
        b.on("Newsoneselflist/all_read", req -> {
            synchronized (s) {
                List<Map<String, Object>> unread = Store.filter(s.findAll("messages", "uid", AccountEndpoints.loggedIn(s, req).get("id")), Map.of("m_read", "0"));
                if (unread.isEmpty()) {
                    throw new Failure("无未读消息");
                }
                unread.forEach(m -> m.put("m_read", "1"));
            }
            return "全部已读";
        });

        b.on("Integralshop/my_integral", req -> {
            AccountEndpoints.loggedIn(s, req);
            return Map.of("coupon_list", s.rows("integral_goods"));
        });
        b.on("Integralshop/user_sign_do", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            String today = LocalDate.now().toString();
            synchronized (s) {
                if (!Store.filter(s.findAll("signs", "uid", user.get("id")), Map.of("date", today)).isEmpty()) {
                    throw new Failure("今天已经签到过了");
                }
                s.insert("signs", null, Map.of("uid", user.get("id"), "date", today));
                user.put("integral", points(user) + 10);
            }
            return new Endpoint.Said("签到成功,积分+10", "签到成功,积分+10");
        });
        b.on("Integralshop/at_once_exchange", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            synchronized (s) {
                Map<String, Object> goods = s.find("integral_goods", "id", req.require("id"));
                if (goods == null) {
                    throw new Failure("该优惠券不存在");
                }
                long cost = Long.parseLong(Store.str(goods.get("integral")));
                if (points(user) < cost) {
                    throw new Failure("积分不足");
                }
                user.put("integral", points(user) - cost);
                s.insert("coupons", "cir_id", Map.of("memid", user.get("id"), "money", Store.str(goods.get("money")),
                        "cir_valid_time", LocalDate.now().plusDays(Long.parseLong(Store.str(goods.get("closetime")))).toString()));
            }
            return "兑换成功";
        });
        b.on("Kxy/discount", req -> {
            List<Map<String, Object>> mine = s.findAll("coupons", "memid", AccountEndpoints.loggedIn(s, req).get("id"));
            if (mine.isEmpty()) {
                throw new Failure("无优惠券");
            }
            return mine;
        });

        b.on("Feedback/er", req -> "/uploads/qrcode/" + AccountEndpoints.loggedIn(s, req).get("id") + ".png");
        b.on("Mydistribution/mydistri_show", req -> {
            List<Map<String, Object>> records = s.findAll("distribution_records", "uid", AccountEndpoints.loggedIn(s, req).get("id"));
            return Map.of("person_num", String.valueOf(records.stream().map(r -> r.get("nickname")).distinct().count()),
                    "income_num", income(records));
        });
        b.on("Mydistribution/more_distir_record", req -> {
            List<Map<String, Object>> records = s.findAll("distribution_records", "uid", AccountEndpoints.loggedIn(s, req).get("id"));
            return Map.of("all_income", income(records), "data", Store.page(records, req.intParam("page", 1), 10));
        });
        b.on("Feedback/feedback_do", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            String phone = req.require("cfb_phone");
            if (!phone.matches("\\d{11}")) {
                throw new Failure("手机号码格式错误");
            }
            s.insert("feedback", "id", Map.of("uid", user.get("id"), "cfb_phone", phone, "cfb_content", req.require("cfb_content")));
            return Map.of();
        });

        b.on("Myaccount/myaccount_num", req -> Map.of("res", money(AccountEndpoints.loggedIn(s, req).get("balance")).toPlainString()));
        b.on("Myaccount/recharge", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            String type = req.require("type");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.require("cio_money"));
            } catch (NumberFormatException e) {
                throw new Failure("金额格式错误");
            }
            if (amount.signum() <= 0) {
                throw new Failure("金额必须大于0");
            }
            synchronized (s) {
                if ("1".equals(type)) {
                    String card = req.require("cio_bandcardnum");
                    if (Store.filter(s.findAll("bankcards", "uid", user.get("id")), Map.of("bc_bank_num", card)).isEmpty()) {
                        throw new Failure("请选择银行卡");
                    }
                    BigDecimal balance = money(user.get("balance"));
                    if (balance.compareTo(amount) < 0) {
                        throw new Failure("余额不足");
                    }
                    user.put("balance", balance.subtract(amount).toPlainString()); // held until the transfer is made
                }
                Map<String, Object> row = new LinkedHashMap<>(Map.of("uid", user.get("id"), "type", type,
                        "cio_money", amount.toPlainString(), "cio_phone", req.require("cio_phone")));
                row.put("cio_bandcardnum", req.param("cio_bandcardnum"));
                s.insert("cash_requests", "id", row);
            }
            return "提交成功";
        });

        b.on("Bankcard/add_bankcard", req -> {
            Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
            String num = req.require("bank_card_num");
            if (!num.matches("\\d{12,19}")) {
                throw new Failure("银行卡号格式错误");
            }
            String idCard = req.require("user_card_num");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new Failure("身份证号格式错误");
            }
            synchronized (s) {
                if (!Store.filter(s.findAll("bankcards", "uid", user.get("id")), Map.of("bc_bank_num", num)).isEmpty()) {
                    throw new Failure("该银行卡已添加");
                }
                s.insert("bankcards", "bc_id", Map.of("uid", user.get("id"), "bc_uname", req.require("name"),
                        "bc_bank_name", "银行卡 尾号" + num.substring(num.length() - 4), "bc_bank_num", num, "bc_istype", "1",
                        "bc_uphone", req.require("phone"), "user_card_num", idCard));
            }
            return "添加成功";
        });
        b.on("Bankcard/choose_bankcard", req -> Map.of("bankcard_list", s.findAll("bankcards", "uid", AccountEndpoints.loggedIn(s, req).get("id"))));
        b.on("Bankcard/relieve_bankcard", req -> {
            Object uid = AccountEndpoints.loggedIn(s, req).get("id");
            synchronized (s) {
                Map<String, Object> card = s.find("bankcards", "bc_id", req.require("bc_id"));
                if (card == null || !Store.str(uid).equals(Store.str(card.get("uid")))) {
                    throw new Failure("银行卡不存在");
                }
                s.delete("bankcards", "bc_id", card.get("bc_id"));
            }
            return "解绑成功";
        });

        b.on("Mycarbases/my_car_askpay", req -> {
            List<Map<String, Object>> mine = s.findAll("my_trucks", "uid", AccountEndpoints.loggedIn(s, req).get("id"));
            String type = req.param("type", "5"); // 5: every audit state
            return Store.page("5".equals(type) ? mine : Store.filter(mine, Map.of("cms_audit", type)), req.intParam("page", 1), 10);
        });
        b.on("Mycarbases/mywant_buyshow", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.findAll("collections", "uid", AccountEndpoints.loggedIn(s, req).get("id"))) {
                Map<String, Object> truck = s.find("trucks", "cms_id", c.get("cms_id"));
                if (truck != null) {
                    out.add(listed(truck, c));
                }
            }
            return Store.page(out, req.intParam("page", 1), 10);
        });
        b.on("Lookrecordmess/look_record_show", req -> {
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> r : s.findAll("look_records", "uid", AccountEndpoints.loggedIn(s, req).get("id"))) {
                Map<String, Object> truck = s.find("trucks", "cms_id", r.get("cl_cmid"));
                if (truck != null) {
                    Map<String, Object> row = listed(truck, r);
                    byDay.computeIfAbsent(Store.str(r.get("cl_looktime")).substring(0, 10), d -> new ArrayList<>()).add(row);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byDay.forEach((day, rows) -> out.add(Map.of("cl_looktime", day, "date_tag", day, "rec_mess", rows)));
            return out;
        });

        b.on("Kxy/about_us_show", req -> s.rows("about_us"));
    }


    /** Keeps one profile field on the logged-in user; answers ChangeInfoBean. */
    private static Map<String, Object> change(Store s, Req req, String field, String value) throws Failure {
        Map<String, Object> user = AccountEndpoints.loggedIn(s, req);
        synchronized (s) {
            user.put(field, value);
        }
        return Map.of("res", "修改成功");
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            Object v = row.get(k);
            out.put(k, v == null ? "" : Store.str(v));
        }
        return out;
    }

    /** A truck as the Me lists show it (picture and type name under their names), with the extra fields of the list row. */
    private static Map<String, Object> listed(Map<String, Object> truck, Map<String, Object> extra) {
        Map<String, Object> row = new LinkedHashMap<>(truck);
        row.put("pic_show", truck.get("cms_img"));
        row.put("show_pic", truck.get("cms_img"));
        row.put("type_name", truck.getOrDefault("last_type_name", "0"));
        row.putAll(extra);
        row.put("cms_id", truck.get("cms_id"));
        return row;
    }

    private static long points(Map<String, Object> user) {
        Object v = user.get("integral");
        return v == null ? 0 : Long.parseLong(Store.str(v));
    }

    private static BigDecimal money(Object v) {
        return v == null ? BigDecimal.ZERO : new BigDecimal(Store.str(v));
    }

    private static String income(List<Map<String, Object>> records) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : records) {
            sum = sum.add(money(r.get("cdr_disperice")));
        }
        return sum.toPlainString();
    }
}
