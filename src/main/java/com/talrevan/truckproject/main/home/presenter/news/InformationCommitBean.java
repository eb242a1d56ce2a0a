/*
 * One comment row shown by InforMationCommitActivity, delivered as a list by
 * InformationCommitPresenter.PingLunData. The fields are plain properties with no logic, and the
 * class is Serializable so an instance can be put into an Intent or Bundle.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import java.io.Serializable;

public class InformationCommitBean implements Serializable {

    /**
     * Serves as the reply target sent with a new post and as the id sent when the comment is
     * liked.
     */
    private String hnc_id;
    private String hnc_mess;
    private String nickname;
    private String snap;
    private String hnc_pid;
    /**
     * Compared against "0" and "1" when a row is bound, to pick the like icon and the starting
     * like state.
     */
    private String whether;
    /**
     * Stored as text, but the row's like button parses it as an int to move the count by one.
     */
    private String hnc_praise;
    /**
     * An int, so it is 0 unless set; the row hides its second label only when it is 1.
     */
    private int lev;

    public String getHnc_mess() {
        return hnc_mess;
    }

    public void setHnc_mess(String hnc_mess) {
        this.hnc_mess = hnc_mess;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSnap() {
        return snap;
    }

    public void setSnap(String snap) {
        this.snap = snap;
    }

    public String getHnc_pid() {
        return hnc_pid;
    }

    public void setHnc_pid(String hnc_pid) {
        this.hnc_pid = hnc_pid;
    }

    public String getHnc_id() {
        return hnc_id;
    }

    public void setHnc_id(String hnc_id) {
        this.hnc_id = hnc_id;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }

    public String getHnc_praise() {
        return hnc_praise;
    }

    public void setHnc_praise(String hnc_praise) {
        this.hnc_praise = hnc_praise;
    }

    public int getLev() {
        return lev;
    }

    public void setLev(int lev) {
        this.lev = lev;
    }

}
