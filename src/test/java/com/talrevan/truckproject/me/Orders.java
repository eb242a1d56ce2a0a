package com.talrevan.truckproject.me;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.stub.backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/** Fresh users, orders and addresses in the stand-in's store for the order, address, driver and send-car tests. */
final class Orders {
    private Orders() {
    }

    static Store store() {
        return TestBackend.get().store();
    }

    /** A fresh user, logged in as LoginActivity does; returns its id. */
    static String login() {
        // Builds "139" plus eight digits, e.g. 10000000 + 5 gives "13910000005". nextInt keeps it
        // at 99999998 or below, so the mobile always has 11 digits.
        String mobile = "139" + (10000000 + new Random().nextInt(89999999));
        return TestBackend.login(store().insert("users", "id", new LinkedHashMap<>(Map.of("nickname", "u" + mobile,
                "mobile", mobile, "password", "pw", "token", "", "id_diver", "0", "diver_idid", "0")))).getId();
    }

    /** A fresh order of the buyer in the given state; returns its row. */
    static Map<String, Object> order(String buyer, String status, String name) {
        // Seed order "1" serves as a template so every other column is filled.
        Map<String, Object> o = new LinkedHashMap<>(store().find("orders", "co_id", "1"));
        // co_id is dropped so insert gives the copy a new id instead of clashing with the seed.
        o.remove("co_id");
        // nanoTime keeps each order number distinct.
        o.putAll(Map.of("uid", buyer, "co_status", status, "cms_name", name, "co_ordernum", "T" + System.nanoTime()));
        return store().insert("orders", "co_id", o);
    }

    static Map<String, Object> address(String uid, String name) {
        // The address is stored with is_default "0".
        return store().insert("addresses", "id", new LinkedHashMap<>(Map.of("uid", uid, "username", name,
                "mobile", "13700000000", "province", "河北省", "city", "石家庄", "district", "长安区",
                "address", "中山路8号", "is_default", "0")));
    }

    /**
     * Ids are compared as strings, e.g. against co_addrid.
     */
    static String id(Map<String, Object> row, String key) {
        return Store.str(row.get(key));
    }
}
