/*
 * Holds one post's detail as thirteen String fields plus the int if_zan, each with a plain getter
 * and setter and no validation. The string fields have the same names as those in
 * FriendsDynamicBean and OtherUserInfoBean.TruckfriendListBean, so values can be copied across
 * field by field. if_zan matches no field in those classes.
 */
package com.talrevan.truckproject.main.friends.bean;

//动态的详细内容
public class DynamicDetailBean {

    /**
     * Field names keep the underscore spelling, so renaming one changes the name that any
     * field-based mapper or copier would look for.
     */
    private String ctf_id;
    private String ctf_uid;
    private String ctf_content;
    private String ctf_pic;
    private String ctf_video;
    private String ctf_admire;
    /**
     * Counts such as ctf_praise_num and ctf_comm_num are stored as text. Changing one means
     * parsing it, adjusting the number and writing the string back. Null means it was never set.
     */
    private String ctf_praise_num;
    private String ctf_transmit_num;
    private String ctf_comm_num;
    private String ctf_addtime;
    private String ctf_one_zhen;
    private String nickname;
    /**
     * As a primitive int, if_zan reads 0 when never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int if_zan;
    private String snap;

    public String getCtf_id() {
        return ctf_id;
    }

    public void setCtf_id(String ctf_id) {
        this.ctf_id = ctf_id;
    }

    public String getCtf_uid() {
        return ctf_uid;
    }

    public void setCtf_uid(String ctf_uid) {
        this.ctf_uid = ctf_uid;
    }

    public String getCtf_content() {
        return ctf_content;
    }

    public void setCtf_content(String ctf_content) {
        this.ctf_content = ctf_content;
    }

    public String getCtf_pic() {
        return ctf_pic;
    }

    public void setCtf_pic(String ctf_pic) {
        this.ctf_pic = ctf_pic;
    }

    public String getCtf_video() {
        return ctf_video;
    }

    public void setCtf_video(String ctf_video) {
        this.ctf_video = ctf_video;
    }

    public String getCtf_admire() {
        return ctf_admire;
    }

    public void setCtf_admire(String ctf_admire) {
        this.ctf_admire = ctf_admire;
    }

    public String getCtf_praise_num() {
        return ctf_praise_num;
    }

    public void setCtf_praise_num(String ctf_praise_num) {
        this.ctf_praise_num = ctf_praise_num;
    }

    public String getCtf_transmit_num() {
        return ctf_transmit_num;
    }

    public void setCtf_transmit_num(String ctf_transmit_num) {
        this.ctf_transmit_num = ctf_transmit_num;
    }

    public String getCtf_comm_num() {
        return ctf_comm_num;
    }

    public void setCtf_comm_num(String ctf_comm_num) {
        this.ctf_comm_num = ctf_comm_num;
    }

    public String getCtf_addtime() {
        return ctf_addtime;
    }

    public void setCtf_addtime(String ctf_addtime) {
        this.ctf_addtime = ctf_addtime;
    }

    public String getCtf_one_zhen() {
        return ctf_one_zhen;
    }

    public void setCtf_one_zhen(String ctf_one_zhen) {
        this.ctf_one_zhen = ctf_one_zhen;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIf_zan() {
        return if_zan;
    }

    public void setIf_zan(int if_zan) {
        this.if_zan = if_zan;
    }

    public String getSnap() {
        return snap;
    }

    public void setSnap(String snap) {
        this.snap = snap;
    }
}
