/*
 * Brand filter option with id, display name and picture path, all strings with getters only.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class BrandBean {

    private String cb_id;
    private String cb_name;
    private String cb_pic;

    public String getCb_id() {
        return cb_id;
    }

    public String getCb_name() {
        return cb_name;
    }

    public String getCb_pic() {
        return cb_pic;
    }
}
