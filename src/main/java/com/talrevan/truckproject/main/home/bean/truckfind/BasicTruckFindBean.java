/*
 * Holds one record as fifteen String fields, each read and written only through its own getter and
 * setter pair. Nothing is computed or checked here: a setter stores whatever reference it
 * receives, including null or an empty string, and the matching getter returns that same
 * reference. The class declares no constructor, so the implicit no-argument one leaves every field
 * null until its setter runs. Numbers and prices are kept as text, and any arithmetic or
 * comparison is left to the caller.
 */
package com.talrevan.truckproject.main.home.bean.truckfind;

public class BasicTruckFindBean {


    /**
     * cms_id :
     * cms_name :
     * cms_cbname : 驾驶室
     * cms_ctpid :
     * cms_platform_name :
     * cms_versions_name : 版本
     * cms_square_size : 方量
     * cms_size : 长
     * cms_caid_name :
     * cms_horsepower :
     * cms_nowprice :
     * cms_fac_price :
     * cms_img :
     * ct_name :
     * car_pic :
     */

    private String cms_id;
    /**
     * Field names keep the same underscored spelling as the keys in the sample block above, so
     * renaming a field breaks that match.
     */
    private String cms_name;
    private String cms_cbname;
    private String cms_ctpid;
    private String cms_platform_name;
    private String cms_versions_name;
    /**
     * Size and horsepower values are stored as text like the rest, so a caller that sorts or
     * compares them must parse them first, because string order puts "10" before "9".
     */
    private String cms_square_size;
    private String cms_size;
    private String cms_caid_name;
    private String cms_horsepower;
    /**
     * Both prices stay as strings, so a caller needing a number must parse them:
     * Double.parseDouble fails with NumberFormatException on an empty value and with
     * NullPointerException on null.
     */
    private String cms_nowprice;
    private String cms_fac_price;
    private String cms_img;
    private String ct_name;
    private String car_pic;


    /**
     * Returns null if setCms_id was never called, because no field has an initializer.
     */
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

    public String getCms_cbname() {
        return cms_cbname;
    }

    public void setCms_cbname(String cms_cbname) {
        this.cms_cbname = cms_cbname;
    }

    public String getCms_ctpid() {
        return cms_ctpid;
    }

    public void setCms_ctpid(String cms_ctpid) {
        this.cms_ctpid = cms_ctpid;
    }

    public String getCms_platform_name() {
        return cms_platform_name;
    }

    public void setCms_platform_name(String cms_platform_name) {
        this.cms_platform_name = cms_platform_name;
    }

    public String getCms_versions_name() {
        return cms_versions_name;
    }

    public void setCms_versions_name(String cms_versions_name) {
        this.cms_versions_name = cms_versions_name;
    }

    public String getCms_square_size() {
        return cms_square_size;
    }

    public void setCms_square_size(String cms_square_size) {
        this.cms_square_size = cms_square_size;
    }

    public String getCms_size() {
        return cms_size;
    }

    public void setCms_size(String cms_size) {
        this.cms_size = cms_size;
    }

    public String getCms_caid_name() {
        return cms_caid_name;
    }

    public void setCms_caid_name(String cms_caid_name) {
        this.cms_caid_name = cms_caid_name;
    }

    public String getCms_horsepower() {
        return cms_horsepower;
    }

    public void setCms_horsepower(String cms_horsepower) {
        this.cms_horsepower = cms_horsepower;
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
