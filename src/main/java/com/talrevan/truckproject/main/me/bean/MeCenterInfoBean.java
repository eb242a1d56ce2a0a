/*
 * Supplies MeFragment.setCenterHomeInfo, which joins snap onto a server base as the avatar path
 * and maps id_diver and dealer through one shared status lookup.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 个人中心：头像、昵称、签名，司机认证状态(id_diver: 0 未认证, 1 已认证, 2 审核中)，经销商状态(dealer: 同上)
 */
public class MeCenterInfoBean {
    private String snap;
    private String nickname;
    private String intro;
    private String id_diver;
    private String dealer;

    public String getSnap() {
        return snap;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntro() {
        return intro;
    }

    public String getId_diver() {
        return id_diver;
    }

    public String getDealer() {
        return dealer;
    }
}
