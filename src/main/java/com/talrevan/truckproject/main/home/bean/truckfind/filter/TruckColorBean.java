/*
 * Color filter option holding only the cc_name string.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckColorBean {

    private String cc_name;

    public String getCc_name() {
        return cc_name;
    }
}
