/*
 * Holds one record as fourteen String fields exposed through getter and setter pairs that neither
 * validate nor convert. Every field starts null and keeps the last value set. Counts, amounts and
 * years are all stored as text, so callers choose how to parse them and must handle empty or null
 * values themselves.
 */
package com.talrevan.truckproject.main.home.bean.truckfind;

public class WantTruckBean {
    /**
     * cwb_id : 1
     * cwb_title : 测试
     * cwb_pay : 500
     * cwb_count : 11
     * cwb_name : 测试
     * cwb_phone :
     * cwb_city : 石家庄市
     * cwb_provice : 河北省
     * cwb_addr :
     * cwb_type : 牵引车
     * cwb_brand_name : CNH
     * cwb_year : 2014-2015
     * cwb_remark : 测试
     * cwb_addtime :
     */

    private String cwb_id;
    private String cwb_title;
    /**
     * Pay and count are text: Integer.parseInt("500") gives 500 and Integer.parseInt("11") gives
     * 11, but an empty string throws NumberFormatException, so check before parsing.
     */
    private String cwb_pay;
    private String cwb_count;
    private String cwb_name;
    private String cwb_phone;
    private String cwb_city;
    private String cwb_provice;
    private String cwb_addr;
    private String cwb_type;
    private String cwb_brand_name;
    /**
     * The year can be a range, as in the sample "2014-2015", so it cannot be read as a single
     * integer: Integer.parseInt on that value throws NumberFormatException.
     */
    private String cwb_year;
    private String cwb_remark;
    /**
     * No time format is fixed here, so any parsing of this value depends on the text the setter
     * received.
     */
    private String cwb_addtime;

    public String getCwb_id() {
        return cwb_id;
    }

    public void setCwb_id(String cwb_id) {
        this.cwb_id = cwb_id;
    }

    public String getCwb_title() {
        return cwb_title;
    }

    public void setCwb_title(String cwb_title) {
        this.cwb_title = cwb_title;
    }

    public String getCwb_pay() {
        return cwb_pay;
    }

    public void setCwb_pay(String cwb_pay) {
        this.cwb_pay = cwb_pay;
    }

    public String getCwb_count() {
        return cwb_count;
    }

    public void setCwb_count(String cwb_count) {
        this.cwb_count = cwb_count;
    }

    public String getCwb_name() {
        return cwb_name;
    }

    public void setCwb_name(String cwb_name) {
        this.cwb_name = cwb_name;
    }

    public String getCwb_phone() {
        return cwb_phone;
    }

    public void setCwb_phone(String cwb_phone) {
        this.cwb_phone = cwb_phone;
    }

    public String getCwb_city() {
        return cwb_city;
    }

    public void setCwb_city(String cwb_city) {
        this.cwb_city = cwb_city;
    }

    public String getCwb_provice() {
        return cwb_provice;
    }

    public void setCwb_provice(String cwb_provice) {
        this.cwb_provice = cwb_provice;
    }

    public String getCwb_addr() {
        return cwb_addr;
    }

    public void setCwb_addr(String cwb_addr) {
        this.cwb_addr = cwb_addr;
    }

    public String getCwb_type() {
        return cwb_type;
    }

    public void setCwb_type(String cwb_type) {
        this.cwb_type = cwb_type;
    }

    public String getCwb_brand_name() {
        return cwb_brand_name;
    }

    public void setCwb_brand_name(String cwb_brand_name) {
        this.cwb_brand_name = cwb_brand_name;
    }

    public String getCwb_year() {
        return cwb_year;
    }

    public void setCwb_year(String cwb_year) {
        this.cwb_year = cwb_year;
    }

    public String getCwb_remark() {
        return cwb_remark;
    }

    public void setCwb_remark(String cwb_remark) {
        this.cwb_remark = cwb_remark;
    }

    /**
     * Returns null until setCwb_addtime is called, because the field has no initial value.
     */
    public String getCwb_addtime() {
        return cwb_addtime;
    }

    public void setCwb_addtime(String cwb_addtime) {
        this.cwb_addtime = cwb_addtime;
    }
}
