/*
 * Drive filter option holding only the ca_name string.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckDriveBean {

    private String ca_name;

    public String getCa_name() {
        return ca_name;
    }
}
