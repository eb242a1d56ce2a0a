// Stand-in for the app's REST backend, which can't be had: account endpoints (register, codes, login).
package com.talrevan.truckproject.stub.backend;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables: "users" (id, nickname, mobile, password, token, snap, sex, city, id_diver, diver_idid, regtime, openid, login_type)
 * and "sms" (mobile, code, verified, time): the last code sent to a mobile, readable by tests.
 * Logins answer the user row without its password (LoginInfoBean: getId, getToken, getNickname, getId_diver,
 * getDiver_idid) and store a fresh token on the user, which autoLogin and the `token` query parameter then identify.
 */
final class AccountEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();

        b.on("SMS/sendTemplateSMS", req -> {
            String mobile = req.require("to");
            if (!mobile.matches("\\d{11}")) {
                throw new Failure("手机号码格式错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            synchronized (s) {
                s.delete("sms", "mobile", mobile);
                s.insert("sms", null, Map.of("mobile", mobile, "code", code, "verified", false,
                        "time", System.currentTimeMillis()));
            }
            System.out.println("stand-in SMS to " + mobile + ": " + code);
            return "验证码已发送";
        });

        b.on("User/verifica", req -> {
            String mobile = req.require("contactno");
            checkCode(s, mobile, req.require("verification"));
            s.update("sms", "mobile", mobile, Map.of("verified", true));
            return "验证成功";
        });

        b.on("User/enroll", req -> {
            String mobile = req.require("number");
            String password = req.require("password");
            synchronized (s) {
                checkCode(s, mobile, req.require("verification"));
                if (s.find("users", "mobile", mobile) != null) {
                    throw new Failure("该手机号已注册");
                }
                s.insert("users", "id", newUser(mobile, mobile, password));
                s.delete("sms", "mobile", mobile);
            }
            return "注册成功";
        });

        b.on("User/savepassword", req -> {
            String mobile = req.require("number");
            String password = req.require("password");
            synchronized (s) {
                Map<String, Object> sms = s.find("sms", "mobile", mobile);
                if (sms == null || !Boolean.TRUE.equals(sms.get("verified"))) {
                    throw new Failure("请先验证手机号");
                }
                if (!password.equals(req.param("pass"))) {
                    throw new Failure("两次密码不一致");
                }
                if (s.update("users", "mobile", mobile, Map.of("password", password)) == null) {
                    throw new Failure("该手机号未注册");
                }
                s.delete("sms", "mobile", mobile);
            }
            return "修改成功";
        });

        b.on("User/login_new", req -> {
            String account = req.require("nickname");
            String password = req.require("password");
            synchronized (s) {
                Map<String, Object> user = s.find("users", "mobile", account);
                if (user == null) {
                    user = s.find("users", "nickname", account);
                }
                if (user == null) {
                    throw new Failure("用户不存在");
                }
                if (!password.equals(user.get("password"))) {
                    throw new Failure("密码错误");
                }
                return loginData(s, user, req);
            }
        });

        b.on("user/autoLogin", req -> {
            synchronized (s) {
                Map<String, Object> user = userOf(s, req);
                if (user == null) {
                    throw new Failure("登录已失效,请重新登录");
                }
                String city = req.param("city");
                if (city != null && !city.isEmpty()) {
                    user.put("city", city);
                }
                return publicView(user);
            }
        });

        b.on("auth/login", req -> {
            String openid = req.require("openid");
            String type = req.require("type");
            synchronized (s) {
                List<Map<String, Object>> found = Store.filter(s.rows("users"), Map.of("openid", openid, "login_type", type));
                Map<String, Object> user;
                if (found.isEmpty()) {
                    Map<String, Object> payload = parse(req.param("payload"));
                    Map<String, Object> row = newUser(first(payload, type + "用户", "nickname", "name", "screen_name"), "", "");
                    row.put("snap", first(payload, "", "headimgurl", "figureurl_qq_2", "avatar_hd", "profile_image_url"));
                    row.put("openid", openid);
                    row.put("login_type", type);
                    user = s.insert("users", "id", row);
                } else {
                    user = found.get(0);
                }
                return loginData(s, user, req);
            }
        });
    }

    /** The user whose token the request carries (the `token` query parameter), or null. */
    public static Map<String, Object> userOf(Store s, Req req) {
        String token = req.token();
        return token.isEmpty() ? null : s.find("users", "token", token);
    }

    /** The user whose token the request carries, else a failure: the endpoints that need a login. */
    public static Map<String, Object> loggedIn(Store s, Req req) throws Failure {
        Map<String, Object> user = userOf(s, req);
        if (user == null) {
            throw new Failure("请先登录");
        }
        return user;
    }

    private static void checkCode(Store s, String mobile, String code) throws Failure {
        Map<String, Object> sms = s.find("sms", "mobile", mobile);
        if (sms == null || !code.equals(Store.str(sms.get("code")))) {
            throw new Failure("验证码错误");
        }
    }

    private static Map<String, Object> newUser(String nickname, String mobile, String password) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("nickname", nickname);
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("token", "");
        u.put("snap", "");
        u.put("sex", "0");
        u.put("city", "");
        u.put("id_diver", "0");
        u.put("diver_idid", "0");
        u.put("regtime", LocalDate.now().toString());
        return u;
    }

    /** A fresh token (and the city, if given) stored on the user; answers the user without its password. */
    private static Map<String, Object> loginData(Store s, Map<String, Object> user, Req req) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("token", UUID.randomUUID().toString().replace("-", ""));
        String city = req.param("city");
        if (city != null && !city.isEmpty()) {
            changes.put("city", city);
        }
        return publicView(s.update("users", "id", user.get("id"), changes));
    }

    private static Map<String, Object> publicView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        return view;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parse(String json) {
        try {
            Map<String, Object> m = new Gson().fromJson(json, Map.class);
            return m == null ? Map.of() : m;
        } catch (RuntimeException e) {
            return Map.of();
        }
    }

    private static String first(Map<String, Object> m, String def, String... keys) {
        for (String k : keys) {
            Object v = m.get(k);
            if (v != null && !v.toString().isEmpty()) {
                return v.toString();
            }
        }
        return def;
    }
}
