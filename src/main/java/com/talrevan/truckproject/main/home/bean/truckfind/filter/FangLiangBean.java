/*
 * Pairs a raw size value with a separate display string, both plain Strings.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class FangLiangBean {


    /**
     * sq_size : 6.5
     * show_sq_size : 6.5方以上
     */

    private String sq_size;
    /**
     * The display text is kept apart from sq_size: "6.5" parses to 6.5, whereas the display string
     * includes extra text and would fail Double.parseDouble.
     */
    private String show_sq_size;

    public String getSq_size() {
        return sq_size;
    }

    public void setSq_size(String sq_size) {
        this.sq_size = sq_size;
    }

    public String getShow_sq_size() {
        return show_sq_size;
    }

    public void setShow_sq_size(String show_sq_size) {
        this.show_sq_size = show_sq_size;
    }
}
