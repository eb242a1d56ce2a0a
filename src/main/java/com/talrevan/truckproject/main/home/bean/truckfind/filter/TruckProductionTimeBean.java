/*
 * Production-year filter option: show_year is the display text, and val is kept as a string.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckProductionTimeBean {

    private String show_year;
    private String val;

    public String getShow_year() {
        return show_year;
    }

    public String getVal() {
        return val;
    }
}
