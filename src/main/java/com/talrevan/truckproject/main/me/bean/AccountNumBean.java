/*
 * Carries the account balance as the raw res string, unparsed.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 账户余额
 */
public class AccountNumBean {

    private String res;

    public String getRes() {
        return res;
    }
}
