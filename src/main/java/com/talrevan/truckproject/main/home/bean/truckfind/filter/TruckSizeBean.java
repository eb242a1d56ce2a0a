/*
 * Holds a single display String for a size, null until set.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckSizeBean {


    /**
     * show_size : 12.2米
     */

    private String show_size;

    /**
     * Returns text that includes its unit, as in the sample "12.2米", so parsing it as a number
     * fails.
     */
    public String getShow_size() {
        return show_size;
    }

    public void setShow_size(String show_size) {
        this.show_size = show_size;
    }
}
