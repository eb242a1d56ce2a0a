/*
 * Plain data holder for a response with two lists, lunbo and com_news, each reached through a
 * getter and setter pair. Both element types carry hn_id, hn_title, hn_pic and hn_content strings.
 * ComNewsBean also has hn_from, comm_num and hn_content_simpl. Every field is a String, including
 * counts, so callers parse any number themselves, and every field stays null until it is set.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import java.io.Serializable;
import java.util.List;

public class HotInformationBean implements Serializable {

    
    /**
     * The getter returns this stored list itself, not a copy.
     */
    private List<LunboBean> lunbo;
    
    private List<ComNewsBean> com_news;

    public List<LunboBean> getLunbo() {
        return lunbo;
    }

    public void setLunbo(List<LunboBean> lunbo) {
        this.lunbo = lunbo;
    }

    public List<ComNewsBean> getCom_news() {
        return com_news;
    }

    public void setCom_news(List<ComNewsBean> com_news) {
        this.com_news = com_news;
    }

    /**
     * All four fields are plain strings. Nothing here checks them or fills in defaults.
     */
    public static class LunboBean {

        private String hn_id;
        private String hn_title;
        private String hn_pic;
        private String hn_content;

        public String getHn_id() {
            return hn_id;
        }

        public void setHn_id(String hn_id) {
            this.hn_id = hn_id;
        }

        public String getHn_title() {
            return hn_title;
        }

        public void setHn_title(String hn_title) {
            this.hn_title = hn_title;
        }

        public String getHn_pic() {
            return hn_pic;
        }

        public void setHn_pic(String hn_pic) {
            this.hn_pic = hn_pic;
        }

        public String getHn_content() {
            return hn_content;
        }

        public void setHn_content(String hn_content) {
            this.hn_content = hn_content;
        }
    }

    /**
     * Has the four fields of LunboBean plus three more. The two classes share no supertype, so
     * code cannot treat them interchangeably.
     */
    public static class ComNewsBean {

        private String hn_id;
        private String hn_title;
        private String hn_from;
        private String hn_pic;
        private String hn_content;
        /**
         * The count is kept as text. A caller that needs a number must parse it and deal with a
         * null or non-numeric value.
         */
        private String comm_num;
        /**
         * Stored apart from hn_content. Neither one is derived from the other in this class.
         */
        private String hn_content_simpl;

        public String getHn_id() {
            return hn_id;
        }

        public void setHn_id(String hn_id) {
            this.hn_id = hn_id;
        }

        public String getHn_title() {
            return hn_title;
        }

        public void setHn_title(String hn_title) {
            this.hn_title = hn_title;
        }

        public String getHn_from() {
            return hn_from;
        }

        public void setHn_from(String hn_from) {
            this.hn_from = hn_from;
        }

        public String getHn_pic() {
            return hn_pic;
        }

        public void setHn_pic(String hn_pic) {
            this.hn_pic = hn_pic;
        }

        public String getHn_content() {
            return hn_content;
        }

        public void setHn_content(String hn_content) {
            this.hn_content = hn_content;
        }

        public String getComm_num() {
            return comm_num;
        }

        public void setComm_num(String comm_num) {
            this.comm_num = comm_num;
        }

        public String getHn_content_simpl() {
            return hn_content_simpl;
        }

        public void setHn_content_simpl(String hn_content_simpl) {
            this.hn_content_simpl = hn_content_simpl;
        }
    }
}
