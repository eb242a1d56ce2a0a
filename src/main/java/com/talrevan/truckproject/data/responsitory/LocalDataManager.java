/*
 * Singleton that keeps the logged-in user in memory and mirrors it as JSON in a private
 * preferences file, so it survives restarts. init must run before getInstance, which otherwise
 * returns null, and the constructor reads any saved copy once. A null loginInfo means nobody is
 * logged in.
 */
package com.talrevan.truckproject.data.responsitory;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

/**
 * 本地保存的数据：登录用户的信息（含 token），重启后仍可读出
 */
public class LocalDataManager {
    private static final String FILE_NAME = "local_data";
    private static final String KEY_LOGIN_INFO = "login_info";
    /**
     * Replaced on each init call; TruckApplication calls init once at startup.
     */
    private static LocalDataManager instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();
    private LoginInfoBean loginInfo;

    private LocalDataManager(Context context) {
        // The application context is used so the singleton never holds onto an activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_LOGIN_INFO, null);
        if (json != null) {
            loginInfo = gson.fromJson(json, LoginInfoBean.class);
        }
    }

    public static void init(Context context) {
        instance = new LocalDataManager(context);
    }

    public static LocalDataManager getInstance() {
        return instance;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void saveLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
        // The memory copy is set first and apply writes to disk in the background, so reads see
        // the new value at once.
        sp.edit().putString(KEY_LOGIN_INFO, gson.toJson(loginInfo)).apply();
    }

    public void clearLoginInfo() {
        loginInfo = null;
        // Clears both the memory copy and the saved JSON, so the next launch also starts logged
        // out.
        sp.edit().remove(KEY_LOGIN_INFO).apply();
    }
}
