/*
 * Carries the truck detail result that TruckDetailPresenter.getTruckDetailInfo takes from
 * BaseResponse.getData() and hands unchanged to the view's setTruckDetailInfo. The outer bean
 * groups one CarMessBean of vehicle values, a service phone string and a list of MessBean
 * name/value pairs. Every field is a plain mutable field behind a getter/setter pair with no
 * checks, conversion or defaulting. Each reference field therefore reads as null until it is set,
 * and the one int field reads as 0.
 */
package com.talrevan.truckproject.main.truckdetail.bean;

import java.util.List;

public class TruckDetailBean {

    /**
     * Null until setCar_mess is called, and nothing here supplies an empty CarMessBean, so code
     * that reads the vehicle values must check it first.
     */
    private CarMessBean car_mess;
    /**
     * Kept as raw text, with no format or length check on set or get.
     */
    private String service_phone;
    /**
     * Stored by reference: setMess keeps the caller's list object and getMess returns that same
     * object, so edits made through either side are seen by both. A list that was never set reads
     * as null rather than empty.
     */
    private List<MessBean> mess;


    public CarMessBean getCar_mess() {
        return car_mess;
    }

    /**
     * Replaces the whole nested object; individual values are not merged.
     */
    public void setCar_mess(CarMessBean car_mess) {
        this.car_mess = car_mess;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public List<MessBean> getMess() {
        return mess;
    }

    public void setMess(List<MessBean> mess) {
        this.mess = mess;
    }

    /**
     * A bare name/val text pair. Entries keep whatever order the list given to setMess has, and
     * nothing here sorts them or drops duplicate names.
     */
    public static class MessBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * Every field but colled is a String, including those named for prices, times, sizes and
     * horsepower. Any arithmetic or comparison therefore needs the caller to parse the text and
     * handle null or malformed values itself.
     */
    public static class CarMessBean {

        private String cms_name;
        private String cms_img;
        private String cms_uid;
        private String cms_nventory;
        /**
         * Held as text with no date parsing, so its format is exactly what the source supplied.
         */
        private String cms_leavefactory_time;
        private String cms_deploy_mess;
        private String cms_fac_price;
        /**
         * The price fields cms_fac_price, cms_nowprice and cms_oldprice are independent strings;
         * nothing here relates them or checks that they parse as numbers.
         */
        private String cms_nowprice;
        private String cms_color_name;
        private String cms_oldprice;
        /**
         * The cms_if_* values are Strings rather than booleans, so tests on them must compare
         * text, and an absent value is null rather than false.
         */
        private String cms_if_saleprice;
        private String cms_if_payeasy;
        private String cms_if_getsafe;
        private String cms_if_aftersale;
        private String cms_if_aging;
        private String cms_iftoday_specprice;
        private String cms_webhead_recommend;
        private String cms_fuid_type;
        private String cms_cbname;
        private String cms_platform_name;
        private String cms_versions_name;
        private String cms_square_size;
        private String cms_caid_name;
        private String cms_horsepower;
        private String last_typename;

        /**
         * The only primitive field: when never set it reads as 0, so a zero cannot be told apart
         * from a missing value.
         */
        private int colled;

        public String getCms_name() {
            return cms_name;
        }

        public void setCms_name(String cms_name) {
            this.cms_name = cms_name;
        }

        public String getCms_img() {
            return cms_img;
        }

        public void setCms_img(String cms_img) {
            this.cms_img = cms_img;
        }

        public String getCms_uid() {
            return cms_uid;
        }

        public void setCms_uid(String cms_uid) {
            this.cms_uid = cms_uid;
        }

        public String getCms_nventory() {
            return cms_nventory;
        }

        public void setCms_nventory(String cms_nventory) {
            this.cms_nventory = cms_nventory;
        }

        public String getCms_leavefactory_time() {
            return cms_leavefactory_time;
        }

        public void setCms_leavefactory_time(String cms_leavefactory_time) {
            this.cms_leavefactory_time = cms_leavefactory_time;
        }

        public String getCms_deploy_mess() {
            return cms_deploy_mess;
        }

        public void setCms_deploy_mess(String cms_deploy_mess) {
            this.cms_deploy_mess = cms_deploy_mess;
        }

        public String getCms_fac_price() {
            return cms_fac_price;
        }

        public void setCms_fac_price(String cms_fac_price) {
            this.cms_fac_price = cms_fac_price;
        }

        public String getCms_nowprice() {
            return cms_nowprice;
        }

        public void setCms_nowprice(String cms_nowprice) {
            this.cms_nowprice = cms_nowprice;
        }

        public String getCms_color_name() {
            return cms_color_name;
        }

        public void setCms_color_name(String cms_color_name) {
            this.cms_color_name = cms_color_name;
        }

        public String getCms_oldprice() {
            return cms_oldprice;
        }

        public void setCms_oldprice(String cms_oldprice) {
            this.cms_oldprice = cms_oldprice;
        }

        public String getCms_if_saleprice() {
            return cms_if_saleprice;
        }

        public void setCms_if_saleprice(String cms_if_saleprice) {
            this.cms_if_saleprice = cms_if_saleprice;
        }

        public String getCms_if_payeasy() {
            return cms_if_payeasy;
        }

        public void setCms_if_payeasy(String cms_if_payeasy) {
            this.cms_if_payeasy = cms_if_payeasy;
        }

        public String getCms_if_getsafe() {
            return cms_if_getsafe;
        }

        public void setCms_if_getsafe(String cms_if_getsafe) {
            this.cms_if_getsafe = cms_if_getsafe;
        }

        public String getCms_if_aftersale() {
            return cms_if_aftersale;
        }

        public void setCms_if_aftersale(String cms_if_aftersale) {
            this.cms_if_aftersale = cms_if_aftersale;
        }

        public String getCms_if_aging() {
            return cms_if_aging;
        }

        public void setCms_if_aging(String cms_if_aging) {
            this.cms_if_aging = cms_if_aging;
        }

        public String getCms_iftoday_specprice() {
            return cms_iftoday_specprice;
        }

        public void setCms_iftoday_specprice(String cms_iftoday_specprice) {
            this.cms_iftoday_specprice = cms_iftoday_specprice;
        }

        public String getCms_webhead_recommend() {
            return cms_webhead_recommend;
        }

        public void setCms_webhead_recommend(String cms_webhead_recommend) {
            this.cms_webhead_recommend = cms_webhead_recommend;
        }

        public String getCms_fuid_type() {
            return cms_fuid_type;
        }

        public void setCms_fuid_type(String cms_fuid_type) {
            this.cms_fuid_type = cms_fuid_type;
        }

        public String getCms_cbname() {
            return cms_cbname;
        }

        public void setCms_cbname(String cms_cbname) {
            this.cms_cbname = cms_cbname;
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

        public String getLast_typename() {
            return last_typename;
        }

        public void setLast_typename(String last_typename) {
            this.last_typename = last_typename;
        }

        public int getColled() {
            return colled;
        }

        /**
         * Accepts any int, negatives included; no range is enforced.
         */
        public void setColled(int colled) {
            this.colled = colled;
        }
    }
}
