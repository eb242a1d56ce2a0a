/*
 * Holds one user's profile, each field as an unparsed string: bir and regtime are not converted to
 * dates, and snap is not resolved to a full image address.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 个人资料
 */
public class UserInfoBean {

    private String snap;
    private String nickname;
    private String sex;
    private String bir;
    private String intro;
    private String email;
    private String regtime;

    public String getSnap() {
        return snap;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getBir() {
        return bir;
    }

    public String getIntro() {
        return intro;
    }

    public String getEmail() {
        return email;
    }

    public String getRegtime() {
        return regtime;
    }
}
