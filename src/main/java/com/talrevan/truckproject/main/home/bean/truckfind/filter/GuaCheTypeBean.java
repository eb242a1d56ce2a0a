/*
 * Filter option holding only the ct_name string.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class GuaCheTypeBean {

    private String ct_name;

    public String getCt_name() {
        return ct_name;
    }
}
