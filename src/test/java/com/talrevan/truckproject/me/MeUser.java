package com.talrevan.truckproject.me;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

import java.util.HashMap;
import java.util.Map;

/** A fresh user logged in as LoginActivity does; its live row in the stand-in's store. */
final class MeUser {
    final Map<String, Object> row;

    private MeUser(Map<String, Object> row) {
        this.row = row;
    }

    static MeUser login() {
        String mobile = "1370000" + (1000 + (int) (Math.random() * 8999));
        String nickname = "用户" + mobile.substring(7);
        Map<String, Object> user = new HashMap<>(Map.of("nickname", nickname, "mobile", mobile, "password", "pw1234",
                "token", "", "sex", "0", "id_diver", "0", "diver_idid", "0"));
        TestBackend.get().store().insert("users", "id", user);
        BaseResponse<LoginInfoBean> r = SourceFactory.create().login_new(mobile, "pw1234", "").toBlocking().first();
        SpUtils.put("uid", r.getData().getId());
        SpUtils.put("username", nickname);
        LocalDataManager.getInstance().saveLoginInfo(r.getData());
        return new MeUser(TestBackend.get().store().find("users", "mobile", mobile));
    }

    Object id() {
        return row.get("id");
    }
}
