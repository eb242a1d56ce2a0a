/*
 * Holds one option as three String fields, an id, a value and a picture, each null until its
 * setter runs.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class BrandNewBean {


    /**
     * czm_id : 26
     * czm_value : 陕汽
     * czm_pic :
     */

    private String czm_id;
    private String czm_value;
    private String czm_pic;

    /**
     * The id comes back as text such as "26", so compare it with equals, since two equal Strings
     * can be different objects and == would miss them.
     */
    public String getCzm_id() {
        return czm_id;
    }

    public void setCzm_id(String czm_id) {
        this.czm_id = czm_id;
    }

    public String getCzm_value() {
        return czm_value;
    }

    public void setCzm_value(String czm_value) {
        this.czm_value = czm_value;
    }

    public String getCzm_pic() {
        return czm_pic;
    }

    public void setCzm_pic(String czm_pic) {
        this.czm_pic = czm_pic;
    }
}
