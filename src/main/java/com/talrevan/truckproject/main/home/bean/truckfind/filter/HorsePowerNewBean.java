/*
 * Holds a single String value, null until set.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class HorsePowerNewBean {

    /**
     * ch_value : 5马力
     */

    private String ch_value;

    /**
     * The sample value mixes a number with unit text, so it cannot be passed directly to
     * Integer.parseInt.
     */
    public String getCh_value() {
        return ch_value;
    }

    public void setCh_value(String ch_value) {
        this.ch_value = ch_value;
    }
}
