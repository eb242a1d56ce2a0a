/*
 * Carries one record as eleven String fields with plain getters and setters and no checks, so each
 * field holds whatever was last set and stays null until then. Price and id values are text, so
 * any parsing or numeric comparison happens in the caller.
 */
package com.talrevan.truckproject.main.home.bean.truckfind;

public class GuaCheFindBean {

    /**
     *
     * cms_id : 41352
     * cms_name : 华菱H6049100 东风中型牵引车
     * cms_ctpid : 5
     * cms_gua_factory : 华菱
     * cms_camname : 4X2
     * cms_nowprice : 33.70
     * cms_oldprice : null
     * cms_fac_price : 33.60
     * cms_img :
     * ct_name : 牵引车
     * car_pic :
     */

    private String cms_id;
    private String cms_name;
    private String cms_ctpid;
    private String cms_gua_factory;
    private String cms_camname;
    /**
     * Keeping the price as text preserves the display form: "33.70" shows as written, but
     * Double.parseDouble("33.70") gives 33.7 and drops the trailing zero.
     */
    private String cms_nowprice;
    /**
     * The sample block lists this key as null, so a caller should expect null here as well as a
     * numeric string.
     */
    private String cms_oldprice;
    private String cms_fac_price;
    private String cms_img;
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

    public String getCms_ctpid() {
        return cms_ctpid;
    }

    public void setCms_ctpid(String cms_ctpid) {
        this.cms_ctpid = cms_ctpid;
    }

    public String getCms_gua_factory() {
        return cms_gua_factory;
    }

    public void setCms_gua_factory(String cms_gua_factory) {
        this.cms_gua_factory = cms_gua_factory;
    }

    public String getCms_camname() {
        return cms_camname;
    }

    public void setCms_camname(String cms_camname) {
        this.cms_camname = cms_camname;
    }

    public String getCms_nowprice() {
        return cms_nowprice;
    }

    public void setCms_nowprice(String cms_nowprice) {
        this.cms_nowprice = cms_nowprice;
    }

    /**
     * Returns exactly what was last set, with no default, so a missing old price comes back as
     * null rather than "0".
     */
    public String getCms_oldprice() {
        return cms_oldprice;
    }

    public void setCms_oldprice(String cms_oldprice) {
        this.cms_oldprice = cms_oldprice;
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
