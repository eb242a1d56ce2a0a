package com.talrevan.truckproject.main.sell.bean;

public class TypeBean {

    private String ct_id;
    private String ct_name;

    public String getCt_id() {
        return ct_id;
    }

    public String getCt_name() {
        return ct_name;
    }
}
