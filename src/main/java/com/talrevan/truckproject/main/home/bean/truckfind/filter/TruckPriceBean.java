/*
 * Price filter option: show_price is the display text, and val is an int that stays 0 unless set.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckPriceBean {

    private String show_price;
    private int val;

    public String getShow_price() {
        return show_price;
    }

    public int getVal() {
        return val;
    }
}
