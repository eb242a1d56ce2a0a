package com.talrevan.truckproject.home;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

import java.util.HashMap;
import java.util.Map;

/** Logs a fresh user in as LoginActivity does (the saved login info and the uid in SpUtils). */
final class HomeTestLogin {
    private HomeTestLogin() {
    }

    static LoginInfoBean freshUser() {
        // Gives 1000 to 9998, so the mobile always has 11 digits, e.g. "13755551234".
        String mobile = "1375555" + (1000 + (int) (Math.random() * 8999));
        Map<String, Object> row = new HashMap<>();
        row.put("nickname", "用户" + mobile);
        row.put("mobile", mobile);
        row.put("password", "pw" + mobile);
        row.put("token", "");
        // The inserted row is logged in and its login info returned.
        return TestBackend.login(TestBackend.get().store().insert("users", "id", row));
    }
}
