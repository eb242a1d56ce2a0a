/*
 * Holder for a single path string that is set in the constructor and has no setter.
 */
package com.talrevan.truckproject.data.bean;

public class VedioPathBean {

    private String path;

    public VedioPathBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
