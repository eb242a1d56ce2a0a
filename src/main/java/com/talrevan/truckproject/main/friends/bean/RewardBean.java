/*
 * Reward record row: snap, nickname, ctp_addtime and ctp_money, all strings, so the amount must be
 * parsed before any arithmetic.
 */
package com.talrevan.truckproject.main.friends.bean;

/**
 * 打赏记录
 */
public class RewardBean {

    private String snap;
    private String nickname;
    private String ctp_addtime;
    private String ctp_money;

    public String getSnap() {
        return snap;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCtp_addtime() {
        return ctp_addtime;
    }

    public String getCtp_money() {
        return ctp_money;
    }
}
