/*
 * Holds one news item's detail as the response data of
 * HotInformationDetailPresenter.getInformationDeailData, which passes it to the view's
 * getInformationDetail. Every field is a String with a plain getter and setter. Values such as
 * hn_praise or comm_count therefore reach the view as text and must be parsed before use as
 * numbers.
 */
package com.talrevan.truckproject.main.home.presenter.news;

public class InforMationDetailBean {

    /**
     * No field has a default or any check, so each value stays null until its setter is called.
     */
    private String hn_id;
    private String hn_title;
    private String hn_content;
    private String hn_pic;
    private String hn_from;
    private String hn_addtime;
    private String hn_praise;
    private String comm_count;
    private String if_coll;
    private String if_pra;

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

    public String getHn_addtime() {
        return hn_addtime;
    }

    public void setHn_addtime(String hn_addtime) {
        this.hn_addtime = hn_addtime;
    }

    public String getHn_praise() {
        return hn_praise;
    }

    public void setHn_praise(String hn_praise) {
        this.hn_praise = hn_praise;
    }

    public String getComm_count() {
        return comm_count;
    }

    public void setComm_count(String comm_count) {
        this.comm_count = comm_count;
    }

    public String getIf_coll() {
        return if_coll;
    }

    public void setIf_coll(String if_coll) {
        this.if_coll = if_coll;
    }

    public String getIf_pra() {
        return if_pra;
    }

    public void setIf_pra(String if_pra) {
        this.if_pra = if_pra;
    }
}
