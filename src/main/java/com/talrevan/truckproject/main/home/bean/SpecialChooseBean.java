/*
 * Represents one category, with its id and name, plus a list of sub-entries that each carry their
 * own ct_id, ct_pid and ct_name. The outer and inner classes reuse the names ct_id and ct_name, so
 * code that handles both levels must keep track of which level a value came from. under_type stays
 * null until it is set.
 */
package com.talrevan.truckproject.main.home.bean;

import java.util.List;

public class SpecialChooseBean {

    private String ct_id;
    private String ct_name;

    private List<UnderTypeBean> under_type;

    public String getCt_id() {
        return ct_id;
    }

    public void setCt_id(String ct_id) {
        this.ct_id = ct_id;
    }

    public String getCt_name() {
        return ct_name;
    }

    public void setCt_name(String ct_name) {
        this.ct_name = ct_name;
    }

    public List<UnderTypeBean> getUnder_type() {
        return under_type;
    }

    public void setUnder_type(List<UnderTypeBean> under_type) {
        this.under_type = under_type;
    }

    /**
     * A static nested class, so its entries can be created without an enclosing SpecialChooseBean.
     */
    public static class UnderTypeBean {
        private String ct_id;
        private String ct_pid;
        private String ct_name;

        public String getCt_id() {
            return ct_id;
        }

        public void setCt_id(String ct_id) {
            this.ct_id = ct_id;
        }

        public String getCt_pid() {
            return ct_pid;
        }

        public void setCt_pid(String ct_pid) {
            this.ct_pid = ct_pid;
        }

        public String getCt_name() {
            return ct_name;
        }

        public void setCt_name(String ct_name) {
            this.ct_name = ct_name;
        }
    }
}
