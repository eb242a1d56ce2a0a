/*
 * Pairs a raw horsepower value with a separate display string.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class TruckHorsePowerBean {


    /**
     * ml : 400
     * show_ml : 400马以上
     */

    private String ml;
    private String show_ml;

    /**
     * The raw value "400" parses to 400 with Integer.parseInt, while show_ml adds text and would
     * not parse, so numeric filtering should use this getter.
     */
    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }

    public String getShow_ml() {
        return show_ml;
    }

    public void setShow_ml(String show_ml) {
        this.show_ml = show_ml;
    }
}
