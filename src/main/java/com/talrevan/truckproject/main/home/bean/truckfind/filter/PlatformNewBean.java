/*
 * Holds one option as an id and a value, both Strings set without validation.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class PlatformNewBean {


    /**
     * czm_id : 3
     * czm_value : 6.8米
     */

    private String czm_id;
    private String czm_value;

    public String getCzm_id() {
        return czm_id;
    }

    public void setCzm_id(String czm_id) {
        this.czm_id = czm_id;
    }

    /**
     * The value carries its unit in the text, as in the sample, so it is meant for display rather
     * than arithmetic.
     */
    public String getCzm_value() {
        return czm_value;
    }

    public void setCzm_value(String czm_value) {
        this.czm_value = czm_value;
    }
}
