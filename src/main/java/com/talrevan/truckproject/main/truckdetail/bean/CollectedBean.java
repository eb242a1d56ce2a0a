/*
 * Holds the single res string returned by a collect or cancel-collect request.
 */
package com.talrevan.truckproject.main.truckdetail.bean;

/**
 * 收藏 / 取消收藏 返回结果
 */
public class CollectedBean {

    private String res;

    public String getRes() {
        return res;
    }
}
