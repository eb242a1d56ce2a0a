/*
 * Carries a news payload as two lists. The lunbo entries have a picture, id, title and a flag. The
 * list entries add content, source, praise count and comment count. Both lists start out null, and
 * their getters return the stored reference rather than a copy, so edits made through a returned
 * list change this bean. Both nested classes are static and hold only plain accessors.
 */
package com.talrevan.truckproject.main.home.bean;

import java.util.List;

public class NewsBean {

    /**
     * lunbo and list are filled independently, so one may be set while the other is still null.
     */
    private List<LunboBean> lunbo;
    private List<ListBean> list;

    public List<LunboBean> getLunbo() {
        return lunbo;
    }

    public void setLunbo(List<LunboBean> lunbo) {
        this.lunbo = lunbo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * pic_show1 is a primitive boolean, so an entry where it is never set reads false rather than
     * null.
     */
    public static class LunboBean {

        private String hn_pic;
        private String hn_id;
        private String hn_title;
        private boolean pic_show1;

        public String getHn_id() {
            return hn_id;
        }

        public void setHn_id(String hn_id) {
            this.hn_id = hn_id;
        }

        public String getHn_pic() {
            return hn_pic;
        }

        public void setHn_pic(String hn_pic) {
            this.hn_pic = hn_pic;
        }

        public String getHn_title() {
            return hn_title;
        }

        public void setHn_title(String hn_title) {
            this.hn_title = hn_title;
        }

        public boolean isPic_show1() {
            return pic_show1;
        }

        public void setPic_show1(boolean pic_show1) {
            this.pic_show1 = pic_show1;
        }
    }

    /**
     * hn_praise and comm_count are Strings, so totals or sorting need parsing first. For example,
     * "12" sorts before "9" as text. pic_show is a boolean that defaults to false.
     */
    public static class ListBean {

        private String hn_content;
        private String hn_pic;
        private String hn_from;
        private String hn_id;
        private String hn_praise;
        private String hn_title;
        private boolean pic_show;
        private String comm_count;

        public String getHn_id() {
            return hn_id;
        }

        public void setHn_id(String hn_id) {
            this.hn_id = hn_id;
        }

        public String getHn_content() {
            return hn_content;
        }

        public void setHn_content(String hn_content) {
            this.hn_content = hn_content;
        }

        public String getHn_pic() {
            return hn_pic;
        }

        public void setHn_pic(String hn_pic) {
            this.hn_pic = hn_pic;
        }

        public String getHn_from() {
            return hn_from;
        }

        public void setHn_from(String hn_from) {
            this.hn_from = hn_from;
        }

        public String getHn_praise() {
            return hn_praise;
        }

        public void setHn_praise(String hn_praise) {
            this.hn_praise = hn_praise;
        }

        public String getHn_title() {
            return hn_title;
        }

        public void setHn_title(String hn_title) {
            this.hn_title = hn_title;
        }

        public boolean isPic_show() {
            return pic_show;
        }

        public void setPic_show(boolean pic_show) {
            this.pic_show = pic_show;
        }

        public String getComm_count() {
            return comm_count;
        }

        public void setComm_count(String comm_count) {
            this.comm_count = comm_count;
        }
    }
}
