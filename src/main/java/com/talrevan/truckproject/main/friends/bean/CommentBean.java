/*
 * Holds two separate lists from one response: CarTruckfriendDataBean entries, each carrying only
 * ctf_transmit_num, and CarTruckfriendCommDataBean entries with the per-comment strings. The two
 * lists are independent. No method reads one to fill the other, and neither setter checks, copies
 * or sorts its input. Both lists stay null until their setters run.
 */
package com.talrevan.truckproject.main.friends.bean;

import java.util.List;

//评论与动态的bean
public class CommentBean {
    /**
     * Null until setCar_truckfriend_data runs, and that is different from an empty list, so
     * callers must handle each state.
     */
    private List<CarTruckfriendDataBean> car_truckfriend_data;
    private List<CarTruckfriendCommDataBean> car_truckfriend_comm_data;

    /**
     * Returns the stored list itself, so edits made through the returned reference change this
     * bean's contents.
     */
    public List<CarTruckfriendDataBean> getCar_truckfriend_data() {
        return car_truckfriend_data;
    }

    public void setCar_truckfriend_data(List<CarTruckfriendDataBean> car_truckfriend_data) {
        this.car_truckfriend_data = car_truckfriend_data;
    }

    public List<CarTruckfriendCommDataBean> getCar_truckfriend_comm_data() {
        return car_truckfriend_comm_data;
    }

    public void setCar_truckfriend_comm_data(List<CarTruckfriendCommDataBean> car_truckfriend_comm_data) {
        this.car_truckfriend_comm_data = car_truckfriend_comm_data;
    }


    /**
     * Carries a single string. The transmit count is kept as text, so any arithmetic needs
     * parsing, and the caller must handle a null or non-numeric value.
     */
    public static class CarTruckfriendDataBean {
        private String ctf_transmit_num;

        public String getCtf_transmit_num() {
            return ctf_transmit_num;
        }

        public void setCtf_transmit_num(String ctf_transmit_num) {
            this.ctf_transmit_num = ctf_transmit_num;
        }
    }

    /**
     * Every field is a String with no default, so each getter returns null for a value that was
     * never set. Any value used as a number or date must be parsed by the caller.
     */
    public static class CarTruckfriendCommDataBean {
        private String ctfc_content;
        private String ctfc_replytime;
        /**
         * snaped and nicked sit beside snap and nick as separate fields. The setters for one pair
         * never touch the other, so each pair must be filled on its own.
         */
        private String snaped;
        private String snap;
        private String nicked;
        private String nick;
        private String nicknameid;
        private String ctfc_id;
        private String ctfc_path;
        private String lev;

        public String getCtfc_content() {
            return ctfc_content;
        }

        public void setCtfc_content(String ctfc_content) {
            this.ctfc_content = ctfc_content;
        }

        public String getCtfc_replytime() {
            return ctfc_replytime;
        }

        public void setCtfc_replytime(String ctfc_replytime) {
            this.ctfc_replytime = ctfc_replytime;
        }

        public String getSnaped() {
            return snaped;
        }

        public void setSnaped(String snaped) {
            this.snaped = snaped;
        }

        public String getSnap() {
            return snap;
        }

        public void setSnap(String snap) {
            this.snap = snap;
        }

        public String getNicked() {
            return nicked;
        }

        public void setNicked(String nicked) {
            this.nicked = nicked;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getNicknameid() {
            return nicknameid;
        }

        public void setNicknameid(String nicknameid) {
            this.nicknameid = nicknameid;
        }

        public String getCtfc_id() {
            return ctfc_id;
        }

        public void setCtfc_id(String ctfc_id) {
            this.ctfc_id = ctfc_id;
        }

        public String getCtfc_path() {
            return ctfc_path;
        }

        public void setCtfc_path(String ctfc_path) {
            this.ctfc_path = ctfc_path;
        }

        public String getLev() {
            return lev;
        }

        public void setLev(String lev) {
            this.lev = lev;
        }
    }
}
