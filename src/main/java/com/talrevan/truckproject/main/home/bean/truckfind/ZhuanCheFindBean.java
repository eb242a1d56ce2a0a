/*
 * Carries one record as twelve String fields with plain getters and setters and no derived values.
 * Every field stays null until set and holds the last value stored. Prices and ids are text, so a
 * caller must parse them before doing arithmetic, and must compare them with equals rather than as
 * numbers.
 */
package com.talrevan.truckproject.main.home.bean.truckfind;

public class ZhuanCheFindBean {


    /**
     * cms_id : 12375
     * cms_name : 小三轴混凝土搅拌车
     * cms_effluent_standard : 国三
     * cms_underpan_name : 重汽斯太尔
     * cms_updress_name : 重汽豪沃
     * cms_nowprice : 22.00
     * cms_fac_price : 19.20
     * cms_img :
     * cms_ctpid : 24
     * last_typeid : 33
     * ct_name : 商砼车
     * car_pic :
     */

    private String cms_id;
    private String cms_name;
    private String cms_effluent_standard;
    private String cms_underpan_name;
    private String cms_updress_name;
    /**
     * With the sample values, Double.parseDouble("22.00") gives 22.0 and
     * Double.parseDouble("19.20") gives 19.2, so comparing the two prices needs parsing; string
     * comparison would order them by character instead.
     */
    private String cms_nowprice;
    private String cms_fac_price;
    private String cms_img;
    /**
     * Both this field and last_typeid hold ids as strings such as "24" and "33", so "24" and "024"
     * count as different under equals even though they parse to the same int.
     */
    private String cms_ctpid;
    private String last_typeid;
    private String ct_name;
    private String car_pic;

    public String getCms_id() {
        return cms_id;
    }

    public void setCms_id(String cms_id) {
        this.cms_id = cms_id;
    }

    public String getCms_name() {
        return cms_name;
    }

    public void setCms_name(String cms_name) {
        this.cms_name = cms_name;
    }

    public String getCms_effluent_standard() {
        return cms_effluent_standard;
    }

    public void setCms_effluent_standard(String cms_effluent_standard) {
        this.cms_effluent_standard = cms_effluent_standard;
    }

    public String getCms_underpan_name() {
        return cms_underpan_name;
    }

    public void setCms_underpan_name(String cms_underpan_name) {
        this.cms_underpan_name = cms_underpan_name;
    }

    public String getCms_updress_name() {
        return cms_updress_name;
    }

    public void setCms_updress_name(String cms_updress_name) {
        this.cms_updress_name = cms_updress_name;
    }

    public String getCms_nowprice() {
        return cms_nowprice;
    }

    public void setCms_nowprice(String cms_nowprice) {
        this.cms_nowprice = cms_nowprice;
    }

    public String getCms_fac_price() {
        return cms_fac_price;
    }

    public void setCms_fac_price(String cms_fac_price) {
        this.cms_fac_price = cms_fac_price;
    }

    public String getCms_img() {
        return cms_img;
    }

    public void setCms_img(String cms_img) {
        this.cms_img = cms_img;
    }

    /**
     * Returns the stored reference unchanged; no conversion to a number happens here.
     */
    public String getCms_ctpid() {
        return cms_ctpid;
    }

    public void setCms_ctpid(String cms_ctpid) {
        this.cms_ctpid = cms_ctpid;
    }

    public String getLast_typeid() {
        return last_typeid;
    }

    public void setLast_typeid(String last_typeid) {
        this.last_typeid = last_typeid;
    }

    public String getCt_name() {
        return ct_name;
    }

    public void setCt_name(String ct_name) {
        this.ct_name = ct_name;
    }

    public String getCar_pic() {
        return car_pic;
    }

    public void setCar_pic(String car_pic) {
        this.car_pic = car_pic;
    }

}
