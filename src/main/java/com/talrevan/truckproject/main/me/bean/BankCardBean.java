/*
 * Wraps a list of bank card entries. Each BankcardListBean holds six String fields with plain
 * getters and setters. Nothing is checked or converted: values are stored as given, and unset
 * fields read as null.
 */
package com.talrevan.truckproject.main.me.bean;

import java.util.List;

/**
 * 银行卡实体类
 */
public class BankCardBean {

    private List<BankcardListBean> bankcard_list;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes cards changes
     * this bean; it is null until the setter runs.
     */
    public List<BankcardListBean> getBankcard_list() {
        return bankcard_list;
    }

    public void setBankcard_list(List<BankcardListBean> bankcard_list) {
        this.bankcard_list = bankcard_list;
    }

    /**
     * All six fields are Strings, including bc_bank_num and bc_uphone, so leading zeros survive;
     * turning such a value into a number, e.g. "0123" into 123, would drop them.
     */
    public static class BankcardListBean {
        private String bc_id;
        private String bc_uname;
        private String bc_bank_name;
        private String bc_bank_num;
        private String bc_istype;
        private String bc_uphone;


        public String getBc_id() {
            return bc_id;
        }

        public void setBc_id(String bc_id) {
            this.bc_id = bc_id;
        }

        public String getBc_uname() {
            return bc_uname;
        }

        public void setBc_uname(String bc_uname) {
            this.bc_uname = bc_uname;
        }

        public String getBc_bank_name() {
            return bc_bank_name;
        }

        public void setBc_bank_name(String bc_bank_name) {
            this.bc_bank_name = bc_bank_name;
        }

        public String getBc_bank_num() {
            return bc_bank_num;
        }

        public void setBc_bank_num(String bc_bank_num) {
            this.bc_bank_num = bc_bank_num;
        }

        public String getBc_istype() {
            return bc_istype;
        }

        public void setBc_istype(String bc_istype) {
            this.bc_istype = bc_istype;
        }

        public String getBc_uphone() {
            return bc_uphone;
        }

        public void setBc_uphone(String bc_uphone) {
            this.bc_uphone = bc_uphone;
        }
    }
}
