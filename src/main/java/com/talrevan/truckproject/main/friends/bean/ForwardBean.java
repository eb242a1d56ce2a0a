/*
 * Forward record row with snap, nickname and p_addtime strings, exposed through getters only.
 */
package com.talrevan.truckproject.main.friends.bean;

/**
 * 转发记录
 */
public class ForwardBean {

    private String snap;
    private String nickname;
    private String p_addtime;

    public String getSnap() {
        return snap;
    }

    public String getNickname() {
        return nickname;
    }

    public String getP_addtime() {
        return p_addtime;
    }
}
