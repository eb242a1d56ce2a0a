/*
 * Holds a single res string returned by a publish or favorite call.
 */
package com.talrevan.truckproject.main.friends.bean;

/**
 * 发表说说 / 收藏 返回结果
 */
public class PublishBean {

    private String res;

    public String getRes() {
        return res;
    }
}
