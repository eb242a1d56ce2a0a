/*
 * Holds one option as an id and a name, both stored as Strings with no checks.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class GuaCheFactoryBean {


    /**
     * cuv_id : 4
     * cuv_name : 华菱汉马
     */

    private String cuv_id;
    private String cuv_name;

    /**
     * Returns the id as text, such as "4", so numeric use needs Integer.parseInt.
     */
    public String getCuv_id() {
        return cuv_id;
    }

    public void setCuv_id(String cuv_id) {
        this.cuv_id = cuv_id;
    }

    public String getCuv_name() {
        return cuv_name;
    }

    public void setCuv_name(String cuv_name) {
        this.cuv_name = cuv_name;
    }
}
