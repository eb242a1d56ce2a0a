/*
 * Pairs two String values, person_num and income_num, through plain getters and setters; both are
 * null until set, and callers must parse them before doing any arithmetic.
 */
package com.talrevan.truckproject.main.me.bean;

public class MyDistributionBean {

    private String person_num;//关联人数
    private String income_num;//总收入

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public String getIncome_num() {
        return income_num;
    }

    public void setIncome_num(String income_num) {
        this.income_num = income_num;
    }
}
