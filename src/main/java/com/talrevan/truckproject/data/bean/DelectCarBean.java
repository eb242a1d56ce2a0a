/*
 * Holds a single res string from a delete or listing-status call; there is no setter.
 */
package com.talrevan.truckproject.data.bean;

/**
 * 删除车辆 / 上下架 返回结果
 */
public class DelectCarBean {

    private String res;

    public String getRes() {
        return res;
    }
}
