/*
 * Holds one order record that combines the vehicle's cms_ fields with order-level co_ fields, plus
 * a carrier name and a kefu value, all as Strings behind plain getters and setters. It implements
 * Serializable, so an instance can travel whole through Java object serialization. Every field
 * stays null until set. Amounts such as co_price, co_down_payment and co_getgood_payment are text,
 * and no code here checks that they add up or relate to cms_nowprice.
 */
package com.talrevan.truckproject.main.me.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the value is computed from the class's members, so any
 * change to them makes earlier serialized copies unreadable.
 */
public class OrderBean implements Serializable {

    private String cms_id;
    private String cms_cbname;//承包商
    private String cms_name;
    private String cms_effluent_standard;//排放标准
    private String cms_fac_price;//出厂价格
    private String cms_platform_name;//平台
    private String cms_underpan_name;//底盘
    private String cms_updress_name;//车型
    private String cms_gua_factory;//承包商
    private String cms_square_size;//尺寸
    private String cms_camname;//品牌
    private String cms_caid_name;//厂商
    private String cms_size;//公里 米
    private String cms_horsepower;//功率 马力
    /**
     * By the notes, cms_nowprice is in 万 while co_price and the payments are in 元, so comparing
     * them needs a factor of 10000; a cms_nowprice of "12" equals 120000 元.
     */
    private String cms_nowprice;//价格 万
    private String cms_img;//车图
    private String co_price;//总车价 元
    private String co_id;


    private String co_down_payment;//首款 元
    private String co_getgood_payment;//预付款 元
    /**
     * co_status is compared as text. The note gives 1 and 0, yet nothing here rejects other values
     * or null, so "1".equals(getCo_status()) is the null-proof test.
     */
    private String co_status;//状态(1运行中0废弃)
    private String ct_name;//承运商
    private String kefu;
    private String co_driverid;


    /**
     * Each getter returns the stored String and each setter replaces it, null included, without
     * touching any other field.
     */
    public String getCms_fac_price() {
        return cms_fac_price;
    }

    public void setCms_fac_price(String cms_fac_price) {
        this.cms_fac_price = cms_fac_price;
    }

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

    public String getCms_caid_name() {
        return cms_caid_name;
    }

    public void setCms_caid_name(String cms_caid_name) {
        this.cms_caid_name = cms_caid_name;
    }

    public String getCms_size() {
        return cms_size;
    }

    public void setCms_size(String cms_size) {
        this.cms_size = cms_size;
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

    public String getCms_img() {
        return cms_img;
    }

    public void setCms_img(String cms_img) {
        this.cms_img = cms_img;
    }

    /**
     * Returns the total price text as it was set; it is not summed from the down payment and
     * advance payment fields.
     */
    public String getCo_price() {
        return co_price;
    }

    public void setCo_price(String co_price) {
        this.co_price = co_price;
    }

    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    public String getCo_status() {
        return co_status;
    }

    public void setCo_status(String co_status) {
        this.co_status = co_status;
    }

    public String getCt_name() {
        return ct_name;
    }

    /**
     * getKefu and setKefu sit between getCt_name and setCt_name, but the two pairs are
     * independent.
     */
    public String getKefu() {
        return kefu;
    }

    public void setKefu(String kefu) {
        this.kefu = kefu;
    }

    public void setCt_name(String ct_name) {
        this.ct_name = ct_name;
    }

    /**
     * Returns the down payment text in 元 as it was set; with no parsing or range check, empty or
     * non-numeric strings pass through.
     */
    public String getCo_down_payment() {
        return co_down_payment;
    }

    public void setCo_down_payment(String co_down_payment) {
        this.co_down_payment = co_down_payment;
    }

    public String getCo_getgood_payment() {
        return co_getgood_payment;
    }

    public void setCo_getgood_payment(String co_getgood_payment) {
        this.co_getgood_payment = co_getgood_payment;
    }

    /**
     * The driver id is kept as a String, so leading zeros and non-digit ids survive unchanged.
     */
    public String getCo_driverid() {
        return co_driverid;
    }

    public void setCo_driverid(String co_driverid) {
        this.co_driverid = co_driverid;
    }
}
