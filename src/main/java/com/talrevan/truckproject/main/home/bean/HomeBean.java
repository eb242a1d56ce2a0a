/*
 * Holds the home screen's payload: two sale counts, a city value of unfixed type, and four lists
 * of nested records for banners, news headlines, brands and vehicles. It has no logic beyond
 * getters and setters, each of which returns or replaces the field reference as it is, so a caller
 * that modifies a returned list changes the list held here. A field that is never set stays null,
 * including every list, so readers need null checks before they iterate. The four nested classes
 * are static and do not depend on any HomeBean instance.
 */
package com.talrevan.truckproject.main.home.bean;

import java.util.List;

/**
 * Has only the implicit default constructor, so all state arrives through the setters.
 */
public class HomeBean {

    /**
     * Both counts are held as String rather than a number. Display can use the text directly, but
     * arithmetic or comparison needs parsing, which fails on null or non-digit text.
     */
    private String selling_count;
    private String today_sellcount;
    /**
     * Declared as Object, so it can hold any value that is assigned. A reader must check its
     * runtime type before casting, because a wrong cast throws ClassCastException.
     */
    private Object city;

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getSelling_count() {
        return selling_count;
    }

    public void setSelling_count(String selling_count) {
        this.selling_count = selling_count;
    }

    public String getToday_sellcount() {
        return today_sellcount;
    }

    public void setToday_sellcount(String today_sellcount) {
        this.today_sellcount = today_sellcount;
    }

    /**
     * Each list is null until its setter runs, so an empty list and a missing one are different
     * states for callers.
     */
    private List<BannerListBean> banner_list;
    private List<CarNewsBean> car_news;
    private List<CarBrandBean> car_brand;
    private List<CarListBean> car_list;

    /**
     * Returns the stored list itself, so changes made through it are visible to every other holder
     * of this HomeBean.
     */
    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<CarNewsBean> getCar_news() {
        return car_news;
    }

    public void setCar_news(List<CarNewsBean> car_news) {
        this.car_news = car_news;
    }

    public List<CarBrandBean> getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(List<CarBrandBean> car_brand) {
        this.car_brand = car_brand;
    }

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public void setCar_list(List<CarListBean> car_list) {
        this.car_list = car_list;
    }

    /**
     * One banner entry. banner_url and banner_img are plain strings, and nothing here checks
     * whether they are well formed.
     */
    public static class BannerListBean {

        private String id;
        private String banner_url;
        private String banner_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }
    }

    /**
     * Headline entry with a title and an id, both strings. The same hn_ field names appear in the
     * records of NewsBean.
     */
    public static class CarNewsBean {

        private String hn_title;
        private String hn_id;

        public String getHn_title() {
            return hn_title;
        }

        public void setHn_title(String hn_title) {
            this.hn_title = hn_title;
        }

        public String getHn_id() {
            return hn_id;
        }

        public void setHn_id(String hn_id) {
            this.hn_id = hn_id;
        }
    }

    /**
     * Brand entry. cb_pic is stored as a String like the other two fields, with no format check.
     */
    public static class CarBrandBean {

        private String cb_id;
        private String cb_name;
        private String cb_pic;

        public String getCb_id() {
            return cb_id;
        }

        public void setCb_id(String cb_id) {
            this.cb_id = cb_id;
        }

        public String getCb_name() {
            return cb_name;
        }

        public void setCb_name(String cb_name) {
            this.cb_name = cb_name;
        }

        public String getCb_pic() {
            return cb_pic;
        }

        public void setCb_pic(String cb_pic) {
            this.cb_pic = cb_pic;
        }
    }

    /**
     * Vehicle record with twenty-three String fields, each with its own getter and setter, so
     * prices, horsepower, sizes and times all arrive as text. The accessors are not in declaration
     * order, so find a field's pair by name rather than by position.
     */
    public static class CarListBean {

        private String cms_id;
        private String cms_caid_name;
        private String cms_ctpid;
        private String cms_name;
        private String cms_effluent_standard;
        private String cms_platform_name;
        private String cms_horsepower;
        private String cms_underpan_name;
        private String cms_updress_name;
        private String cms_gua_factory;
        private String cms_versions_name;
        private String cms_square_size;
        private String cms_camname;
        private String cms_size;
        private String cms_color_name;
        /**
         * Both prices are text, and comparing them as strings orders them character by character.
         * For example, "900" sorts after "1000" because '9' is greater than '1', so parse the
         * values before comparing.
         */
        private String cms_nowprice;
        private String cms_fac_price;
        /**
         * Kept as unparsed text. No date format is fixed or checked here.
         */
        private String cms_leavefactory_time;
        private String cms_img;
        /**
         * car_pic_show is a String, unlike the boolean pic_show flags in NewsBean, so any check on
         * it has to compare text.
         */
        private String car_pic_show;
        private String car_type_id;
        private String last_type_name;
        private String cms_cbname;

        /**
         * cms_cbname is declared last but its accessors come first. The order has no effect on
         * behaviour.
         */
        public String getCms_cbname() {
            return cms_cbname;
        }

        public void setCms_cbname(String cms_cbname) {
            this.cms_cbname = cms_cbname;
        }

        public String getCms_id() {
            return cms_id;
        }

        public void setCms_id(String cms_id) {
            this.cms_id = cms_id;
        }

        public String getCms_ctpid() {
            return cms_ctpid;
        }

        public void setCms_ctpid(String cms_ctpid) {
            this.cms_ctpid = cms_ctpid;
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

        /**
         * Horsepower is a String, so it must be parsed before any numeric use, and parsing throws
         * on null or non-digit text.
         */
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

        public String getCar_pic_show() {
            return car_pic_show;
        }

        public void setCar_pic_show(String car_pic_show) {
            this.car_pic_show = car_pic_show;
        }

        public String getCar_type_id() {
            return car_type_id;
        }

        public void setCar_type_id(String car_type_id) {
            this.car_type_id = car_type_id;
        }

        public String getLast_type_name() {
            return last_type_name;
        }

        public void setLast_type_name(String last_type_name) {
            this.last_type_name = last_type_name;
        }

        /**
         * The last accessor pair, for the field that is declared between the two prices and
         * cms_img.
         */
        public String getCms_leavefactory_time() {
            return cms_leavefactory_time;
        }

        public void setCms_leavefactory_time(String cms_leavefactory_time) {
            this.cms_leavefactory_time = cms_leavefactory_time;
        }
    }
}
