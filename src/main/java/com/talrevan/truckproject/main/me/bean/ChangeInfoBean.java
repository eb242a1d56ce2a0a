/*
 * Carries the profile-edit response as the raw res string, unparsed.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 修改个人资料 返回结果
 */
public class ChangeInfoBean {

    private String res;

    public String getRes() {
        return res;
    }
}
