/*
 * Creates a user with a random mobile number and inserts it into the users table. It logs that
 * user in through TestBackend.login and saves the nickname under "username" in SpUtils. It keeps
 * the stored row, so tests can change fields, such as intro, that screens read afterwards.
 */
package com.talrevan.truckproject.me;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;

import java.util.HashMap;
import java.util.Map;

/** A fresh user logged in as LoginActivity does; its live row in the stand-in's store. */
final class MeUser {
    /**
     * The row as stored by the backend, with its generated id.
     */
    final Map<String, Object> row;

    private MeUser(Map<String, Object> row) {
        this.row = row;
    }

    static MeUser login() {
        // Math.random() * 8999 cast to int gives 0 to 8998, so the suffix runs from 1000 to 9998
        // and the mobile always has 11 digits. Random suffixes make clashes between tests
        // unlikely, but not impossible.
        String mobile = "1370000" + (1000 + (int) (Math.random() * 8999));
        // substring(7) keeps the last four digits: mobile 13700001234 gives the nickname 用户1234.
        String nickname = "用户" + mobile.substring(7);
        // Wrapped in a HashMap because Map.of is immutable.
        Map<String, Object> user = new HashMap<>(Map.of("nickname", nickname, "mobile", mobile, "password", "pw1234",
                "token", "", "sex", "0", "id_diver", "0", "diver_idid", "0"));
        Map<String, Object> row = TestBackend.get().store().insert("users", "id", user);
        TestBackend.login(row);
        SpUtils.put("username", nickname);
        return new MeUser(row);
    }

    /**
     * The id column named in insert above.
     */
    Object id() {
        return row.get("id");
    }
}
