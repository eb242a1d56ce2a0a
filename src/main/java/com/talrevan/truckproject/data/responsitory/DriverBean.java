/*
 * Driver position as lat and lng strings; callers must parse them before doing any numeric work.
 */
package com.talrevan.truckproject.data.responsitory;

/**
 * 司机位置
 */
public class DriverBean {

    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
