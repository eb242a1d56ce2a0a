/*
 * The outer class has no members; its nested DataBean holds one option's ca_id and ca_name
 * strings.
 */
package com.talrevan.truckproject.main.me.bean;

public class SelectCatPowerBean {

    public static class DataBean {
        private String ca_id;
        private String ca_name;

        public String getCa_id() {
            return ca_id;
        }

        public String getCa_name() {
            return ca_name;
        }
    }
}
