/*
 * Holds one option as an id and a name, both plain Strings.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckVersionBean {


    /**
     * cvs_id : 21
     * cvs_name : 豪沃
     */

    private String cvs_id;
    private String cvs_name;

    /**
     * The getter order differs from the field order, but no accessor depends on another, so the
     * order has no effect.
     */
    public String getCvs_name() {
        return cvs_name;
    }

    public void setCvs_name(String cvs_name) {
        this.cvs_name = cvs_name;
    }

    public String getCvs_id() {
        return cvs_id;
    }

    public void setCvs_id(String cvs_id) {
        this.cvs_id = cvs_id;
    }
}
