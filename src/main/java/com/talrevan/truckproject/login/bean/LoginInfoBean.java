/*
 * Logged-in user data, including the token, that LocalDataManager saves and restores as JSON; it
 * has getters only and is Serializable, so it can travel in intents and bundles.
 */
package com.talrevan.truckproject.login.bean;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class LoginInfoBean implements Serializable {

    private String id;
    private String nickname;
    private String token;
    private String id_diver;
    private String diver_idid;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public String getId_diver() {
        return id_diver;
    }

    public String getDiver_idid() {
        return diver_idid;
    }
}
