/*
 * Serializable record of truck data carrying 23 properties through plain getters and setters, with
 * no validation or logic between them. Every field, ids and prices included, is a String, so
 * callers must parse values before doing arithmetic or comparing them numerically. No constructor
 * or initializer sets any field, so each getter returns null until its setter has been called.
 */
package com.talrevan.truckproject.data.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized under the old shape then fail to
 * deserialize.
 */
public class SellTruckBean implements Serializable {
    private String cms_id;//车源ID
    private String cms_name;//":"奥铃安全帽VQ",
    private String cms_ctpid;//":"9",
    private String cms_platform_name;//":"报警平台v2.0",
    /**
     * cms_underpan_name, cms_gua_factory and cms_img have no sample comment; like the rest they
     * are plain nullable strings.
     */
    private String cms_underpan_name;
    private String cms_updress_name;//":"后挡板",
    private String cms_gua_factory;
    private String cms_versions_name;//":"EQ1043",
    private String cms_square_size;//":"方箱",
    private String show_pic;//活动图片
    private String cms_camname;//":"电控铰链",
    private String cms_size;//":"zz",
    private String cms_caid_name;//":"经济型",
    private String cms_cbname;//":"奥铃",
    private String cms_horsepower;//":"1.2吨",
    private String cms_color_name;//":"白色",
    /**
     * last_typeid and last_typename form an id and name pair; nothing here keeps them in step, so
     * set both together.
     */
    private String last_typeid;//物流ID
    private String last_typename;//物流名称
    /**
     * The sample values beside both prices are numeric, but they are stored as Strings, so "2.99"
     * and "3.00" must be parsed before a discount or an ordering is computed; comparing the
     * strings directly puts "10.00" before "2.99".
     */
    private String cms_nowprice;//":2.99,
    private String cms_oldprice;//":3.00,
    /**
     * Holds a range written as text, as its sample shows, so it cannot be parsed as a single
     * number.
     */
    private String cms_fac_price;//":"5000-10000",
    private String cms_img;
    private String cms_effluent_standard;//":"国四"

    /**
     * Each getter returns the stored reference as is, and each setter overwrites it, accepting
     * null or empty text without complaint.
     */
    public String getCms_id() {
        return cms_id;
    }

    public void setCms_id(String cms_id) {
        this.cms_id = cms_id;
    }

    public String getCms_cbname() {
        return cms_cbname;
    }

    public void setCms_cbname(String cms_cbname) {
        this.cms_cbname = cms_cbname;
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

    public String getCms_effluent_standard() {
        return cms_effluent_standard;
    }

    public void setCms_effluent_standard(String cms_effluent_standard) {
        this.cms_effluent_standard = cms_effluent_standard;
    }

    public String getCms_platform_name() {
        return cms_platform_name;
    }

    public void setCms_platform_name(String cms_platform_name) {
        this.cms_platform_name = cms_platform_name;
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

    public String getCms_gua_factory() {
        return cms_gua_factory;
    }

    public void setCms_gua_factory(String cms_gua_factory) {
        this.cms_gua_factory = cms_gua_factory;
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

    public String getCms_camname() {
        return cms_camname;
    }

    public void setCms_camname(String cms_camname) {
        this.cms_camname = cms_camname;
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

    public String getCms_color_name() {
        return cms_color_name;
    }

    public void setCms_color_name(String cms_color_name) {
        this.cms_color_name = cms_color_name;
    }

    /**
     * Returns the text exactly as it was set: "2.99" stays a String, and an unset price comes back
     * as null.
     */
    public String getCms_nowprice() {
        return cms_nowprice;
    }

    public void setCms_nowprice(String cms_nowprice) {
        this.cms_nowprice = cms_nowprice;
    }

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

    /**
     * cms_img and show_pic are separate properties; setting one leaves the other untouched.
     */
    public String getCms_img() {
        return cms_img;
    }

    public void setCms_img(String cms_img) {
        this.cms_img = cms_img;
    }

    public String getLast_typeid() {
        return last_typeid;
    }

    public void setLast_typeid(String last_typeid) {
        this.last_typeid = last_typeid;
    }


    public String getShow_pic() {
        return show_pic;
    }

    public void setShow_pic(String show_pic) {
        this.show_pic = show_pic;
    }

    public String getLast_typename() {
        return last_typename;
    }

    public void setLast_typename(String last_typename) {
        this.last_typename = last_typename;
    }
}
