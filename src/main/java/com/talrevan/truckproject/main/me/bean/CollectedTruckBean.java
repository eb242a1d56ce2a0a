/*
 * Holds one truck record for the collection and usage lists: brand, name, category, build details,
 * three prices, images, a timestamp and type ids. Every value is a String with a plain getter and
 * setter. Nothing is parsed, checked or derived, so numbers and times reach callers as the text
 * that was set. An unset field reads as null.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 收藏和用车记录
 */
public class CollectedTruckBean {

    /**
     * "cms_id":"5", 卡车信息表ID
     */

    private String cms_id;

    /**
     * cms_uid : ID
     */

    private String cms_uid;

    /**
     * cms_cbname : 品牌名称
     */

    private String cms_cbname;

    /**
     * //卡车名称
     */

    private String cms_name;

    /**
     * cms_ctpid : 品类
     */

    private String cms_ctpid;

    /**
     * //排量
     */

    private String cms_effluent_standard;

    /**
     * cms_platform_name : 车平台
     */

    private String cms_platform_name;

    /**
     * //车桥
     */

    private String cms_underpan_name;

    /**
     * //车厢
     */

    private String cms_updress_name;

    /**
     * //车牌
     */

    private String cms_gua_factory;

    /**
     * //系列
     */

    private String cms_versions_name;

    /**
     * cms_square_size : 平方数
     */

    private String cms_square_size;

    /**
     * //大小 厘米
     */

    private String cms_camname;

    /**
     * //车的长度
     */

    private String cms_size;

    /**
     * //车的规格
     */

    private String cms_caid_name;

    /**
     * //车的马力
     */

    private String cms_horsepower;

    /**
     * //卡车颜色
     */

    private String cms_color_name;

    /**
     * cms_nowprice : 当前价格
     */

    private String cms_nowprice;

    /**
     * cms_oldprice : 原价
     */

    private String cms_oldprice;

    /**
     * cms_fac_price : 工消回来价格
     */

    private String cms_fac_price;

    /**
     * //卡车主要封面
     */

    private String cms_img;

    /**
     * mycolled_time : 用车/收藏时间
     */

    private String mycolled_time;

    /**
     * last_typeid : 二级品牌ID
     */

    private String last_typeid;

    /**
     * pic_show : 图片
     */

    private String pic_show;

    /**
     * type_name : 卡车类型名称
     */

    private String type_name;

    /**
     * Every getter returns the stored String unchanged and every setter stores its argument
     * without checks, so a null or empty value passes straight through to the caller.
     */
    public String getCms_id() {
        return cms_id;
    }

    public void setCms_id(String cms_id) {
        this.cms_id = cms_id;
    }

    /**
     * Kept apart from cms_id; the two are set on their own and nothing here relates them.
     */
    public String getCms_uid() {
        return cms_uid;
    }

    public void setCms_uid(String cms_uid) {
        this.cms_uid = cms_uid;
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

    /**
     * Sizes like this one are text; parse before doing arithmetic, and expect
     * NumberFormatException from Double.parseDouble on empty or non-numeric text such as "".
     */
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
     * Prices are text, so compare them only after parsing: as Strings, "9".compareTo("10") is
     * positive and ranks 9 above 10, while new BigDecimal("9") is less than new BigDecimal("10").
     */
    public String getCms_nowprice() {
        return cms_nowprice;
    }

    public void setCms_nowprice(String cms_nowprice) {
        this.cms_nowprice = cms_nowprice;
    }

    /**
     * Held apart from cms_nowprice, and no difference is computed here; a caller derives it, e.g.
     * old "300000" minus now "280000" gives 20000 after parsing both.
     */
    public String getCms_oldprice() {
        return cms_oldprice;
    }

    public void setCms_oldprice(String cms_oldprice) {
        this.cms_oldprice = cms_oldprice;
    }

    /**
     * A third price stored like the other two, with no link to them.
     */
    public String getCms_fac_price() {
        return cms_fac_price;
    }

    public void setCms_fac_price(String cms_fac_price) {
        this.cms_fac_price = cms_fac_price;
    }

    /**
     * cms_img and pic_show are both plain Strings, and this class does not choose one over the
     * other.
     */
    public String getCms_img() {

        return cms_img;
    }

    public void setCms_img(String cms_img) {
        this.cms_img = cms_img;
    }

    /**
     * The time keeps whatever text form it was given; no date parsing or time zone handling
     * happens here.
     */
    public String getMycolled_time() {
        return mycolled_time;
    }

    public void setMycolled_time(String mycolled_time) {
        this.mycolled_time = mycolled_time;
    }

    /**
     * An id held as text, like cms_id; compare ids with equals, since == on two Strings checks
     * identity, not content.
     */
    public String getLast_typeid() {
        return last_typeid;
    }

    public void setLast_typeid(String last_typeid) {
        this.last_typeid = last_typeid;
    }

    public String getPic_show() {
        return pic_show;
    }

    public void setPic_show(String pic_show) {
        this.pic_show = pic_show;
    }

    /**
     * Set on its own, apart from cms_ctpid; nothing here keeps the category id and this name
     * consistent.
     */
    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
