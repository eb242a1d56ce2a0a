/*
 * Truck type filter option with the ct_id and ct_name strings, read through getters.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckTypeBean {

    private String ct_id;
    private String ct_name;

    public String getCt_id() {
        return ct_id;
    }

    public String getCt_name() {
        return ct_name;
    }
}
