/*
 * Holds two lists of InfoBean records, info and red, each behind a plain getter and setter with no
 * checks or copying. InfoBean is a static nested class, so its instances exist without any outer
 * MessageBean. All six of its fields are Strings that stay null until set.
 */
package com.talrevan.truckproject.main.me.bean;

import java.util.List;

public class MessageBean {

    /**
     * Null until setInfo runs. The getter returns the same List object it was given, so changes a
     * caller makes to it are seen by every holder of that list.
     */
    private List<InfoBean> info;
    private List<InfoBean> red;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<InfoBean> getRed() {
        return red;
    }

    public void setRed(List<InfoBean> red) {
        this.red = red;
    }

    public static class InfoBean {

        private String m_id;
        private String m_type;
        private String m_jump_id;
        /**
         * Kept as text; parsing it or ordering by it is up to the caller.
         */
        private String m_addtime;
        private String m_conment;
        private String m_admin_url;

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getM_type() {
            return m_type;
        }

        public void setM_type(String m_type) {
            this.m_type = m_type;
        }

        public String getM_jump_id() {
            return m_jump_id;
        }

        public void setM_jump_id(String m_jump_id) {
            this.m_jump_id = m_jump_id;
        }

        public String getM_addtime() {
            return m_addtime;
        }

        public void setM_addtime(String m_addtime) {
            this.m_addtime = m_addtime;
        }

        public String getM_conment() {
            return m_conment;
        }

        public void setM_conment(String m_conment) {
            this.m_conment = m_conment;
        }

        public String getM_admin_url() {
            return m_admin_url;
        }

        public void setM_admin_url(String m_admin_url) {
            this.m_admin_url = m_admin_url;
        }
    }
}
