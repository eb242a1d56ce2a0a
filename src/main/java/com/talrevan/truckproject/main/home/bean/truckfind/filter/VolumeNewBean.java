/*
 * Holds a single String value, null until set.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class VolumeNewBean {


    /**
     * cs_value : 2.1立方米
     */

    private String cs_value;

    /**
     * The value includes its unit, as in "2.1立方米", so Double.parseDouble cannot read it directly.
     */
    public String getCs_value() {
        return cs_value;
    }

    public void setCs_value(String cs_value) {
        this.cs_value = cs_value;
    }
}
