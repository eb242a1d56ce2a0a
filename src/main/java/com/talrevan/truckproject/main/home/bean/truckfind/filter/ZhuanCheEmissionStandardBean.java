/*
 * Holds one emission standard's name, read from ce_name, and nothing else.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class ZhuanCheEmissionStandardBean {

    private String ce_name;

    public String getCe_name() {
        return ce_name;
    }
}
