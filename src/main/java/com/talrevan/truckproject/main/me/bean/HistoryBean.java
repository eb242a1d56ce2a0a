/*
 * Models browsing history grouped by date. Each HistoryBean carries a look time, a date_tag and a
 * rec_mess list of RecMessBean entries, each describing one truck that was viewed. Outer and inner
 * beans each have their own cl_looktime, so a group's time and each entry's time are stored apart
 * and never synced here. All values are Strings with plain accessors; nothing is parsed or
 * checked, and an unset field or list reads as null.
 */
package com.talrevan.truckproject.main.me.bean;

import java.util.List;

/**
 * 浏览历史bean
 */
public class HistoryBean {
    /**
     * cl_looktime : 日期
     * date_tag : 用于区分 日
     * rec_mess : [
     * {
     * "cl_id": "记录表ID",
     * cl_cmid:"卡车最新信息表id",
     * "cms_uid": "ID",
     * "cms_cbname": "品牌名称",
     * //卡车名称
     * "cms_name":"",
     * //卡车类型名称
     * "type_name":"",
     * //大小 长度
     * "cms_size": "",
     * //车的规格
     * "cms_caid_name": "",
     * //车的马力
     * "cms_horsepower": "马力",
     * //卡车颜色
     * "cms_color_name": "",
     * "cms_nowprice": 当前价格,
     * "cms_oldprice": 原价,
     * "cms_fac_price": 工消回来价格,
     * "cl_looktime": 浏览时间
     * }
     * ]
     */

    private String cl_looktime;
    /**
     * Only stored; this class has no grouping logic, so entries share a date_tag only if rec_mess
     * was filled that way.
     */
    private String date_tag;
    /**
     * Null until set, and may be empty, so callers need both checks before showing entries.
     */
    private List<RecMessBean> rec_mess;

    public String getCl_looktime() {
        return cl_looktime;
    }

    public void setCl_looktime(String cl_looktime) {
        this.cl_looktime = cl_looktime;
    }

    public String getDate_tag() {
        return date_tag;
    }

    public void setDate_tag(String date_tag) {
        this.date_tag = date_tag;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries through it changes
     * this bean.
     */
    public List<RecMessBean> getRec_mess() {
        return rec_mess;
    }

    public void setRec_mess(List<RecMessBean> rec_mess) {
        this.rec_mess = rec_mess;
    }

    /**
     * Shares most truck fields with CollectedTruckBean but has no cms_id, cms_ctpid, cms_img,
     * mycolled_time, last_typeid or pic_show. It adds cl_id, cl_cmid, show_pic and cl_looktime
     * instead. The two classes are unrelated types, so copying between them means mapping fields
     * by hand.
     */
    public static class RecMessBean {
        /**
         * cl_id : 记录表ID
         * cms_uid : ID
         * cms_cbname : 品牌名称
         * //卡车名称
         * "cms_name":""
         * //品类
         * "cms_effluent_standard":"",
         * "cms_platform_name":"",
         * "cms_underpan_name":"",
         * "cms_updress_name":"",
         * //车牌
         * "cms_gua_factory":""
         * //系列
         * "cms_versions_name":"",
         * //平方数
         * "cms_square_size":"",
         * "cms_camname":"",
         * //大小 长度
         * "cms_size": "",
         * //车的规格
         * "cms_caid_name": "",
         * //车的马力
         * "cms_horsepower": "马力",
         * //卡车颜色
         * "cms_color_name": "",
         * "cms_nowprice": 当前价格,
         * "cms_oldprice": 原价,
         * "cms_fac_price": 工消回来价格,
         * "show_pic": 卡车主要封面,
         * "cl_looktime": 浏览时间
         * "type_name"
         */

        private String cl_id;
        /**
         * A second id held beside cl_id; the two are set on their own and nothing here relates
         * them.
         */
        private String cl_cmid;
        private String cms_uid;
        private String cms_cbname;
        private String cms_name;
        private String cms_effluent_standard;
        private String cms_platform_name;
        private String cms_underpan_name;
        private String cms_updress_name;
        private String cms_gua_factory;
        private String cms_versions_name;
        private String cms_square_size;
        private String cms_camname;
        private String cms_size;
        private String cms_caid_name;
        private String cms_horsepower;
        private String cms_color_name;
        private String cms_nowprice;
        private String cms_oldprice;
        private String cms_fac_price;
        private String show_pic;
        /**
         * Separate from the outer HistoryBean's cl_looktime; setting one leaves the other as it
         * was.
         */
        private String cl_looktime;
        private String type_name;

        public String getCl_cmid() {
            return cl_cmid;
        }

        public void setCl_cmid(String cl_cmid) {
            this.cl_cmid = cl_cmid;
        }

        public String getCl_id() {
            return cl_id;
        }

        public void setCl_id(String cl_id) {
            this.cl_id = cl_id;
        }

        public String getCl_looktime() {
            return cl_looktime;
        }

        public void setCl_looktime(String cl_looktime) {
            this.cl_looktime = cl_looktime;
        }

        /**
         * Like every accessor in this class, it returns or stores the value as is, with no
         * trimming or null check.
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

        /**
         * Stored as plain text; comparing two entries on this field needs equals, since == on
         * Strings checks identity.
         */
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
         * Numeric-looking but stored as text; Double.parseDouble("") throws NumberFormatException,
         * so check for empty before parsing.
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

        /**
         * The String has no separate unit field, so any unit must be in the text itself or known
         * to the caller.
         */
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
         * Parse before comparing: as Strings, "90".compareTo("400") is positive, which would rank
         * 90 above 400.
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

        /**
         * Prices arrive as text; parse before doing sums, e.g. new
         * BigDecimal("199000").subtract(new BigDecimal("189000")) gives 10000, while joining the
         * Strings gives "199000189000".
         */
        public String getCms_nowprice() {
            return cms_nowprice;
        }

        public void setCms_nowprice(String cms_nowprice) {
            this.cms_nowprice = cms_nowprice;
        }

        /**
         * Not linked to cms_nowprice; a discount is not worked out here, so callers parse both and
         * subtract.
         */
        public String getCms_oldprice() {
            return cms_oldprice;
        }

        public void setCms_oldprice(String cms_oldprice) {
            this.cms_oldprice = cms_oldprice;
        }

        /**
         * A third price kept on its own, with no ordering against the other two enforced.
         */
        public String getCms_fac_price() {
            return cms_fac_price;
        }

        public void setCms_fac_price(String cms_fac_price) {
            this.cms_fac_price = cms_fac_price;
        }

        /**
         * Image reference as a String; null when unset, so check it before passing it to any image
         * view.
         */
        public String getShow_pic() {
            return show_pic;
        }

        public void setShow_pic(String show_pic) {
            this.show_pic = show_pic;
        }

        /**
         * Set on its own; nothing here checks it against the other type or category fields.
         */
        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
