/*
 * Its only field is res, passed back as an unparsed string.
 */
package com.talrevan.truckproject.main.home.view;

/**
 * 发布求购 返回结果
 */
public class QiuGouBean {

    private String res;

    public String getRes() {
        return res;
    }
}
