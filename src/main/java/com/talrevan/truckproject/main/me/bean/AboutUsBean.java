/*
 * Holds one about-us record as two Strings, au_id and au_mess, with plain accessors; both read
 * null until set.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 关于我们bean类
 */
public class AboutUsBean {
    private String au_id;
    private String au_mess;

    public String getAu_id() {
        return au_id;
    }

    public void setAu_id(String au_id) {
        this.au_id = au_id;
    }

    public String getAu_mess() {
        return au_mess;
    }

    public void setAu_mess(String au_mess) {
        this.au_mess = au_mess;
    }
}
