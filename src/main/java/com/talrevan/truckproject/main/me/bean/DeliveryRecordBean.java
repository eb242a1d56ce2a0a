/*
 * Holds one delivery record as eleven String fields with plain getters and setters. Ids, times,
 * names, address and contact details are stored as given, with no parsing or checks. Unset fields
 * read as null.
 */
package com.talrevan.truckproject.main.me.bean;

public class DeliveryRecordBean {
    /**
     * cdr_id : 出车表记录id
     * cdr_coid : 卡车消费表id
     * cdr_addtime : 出车时间
     * cdr_deliverytime : 送车时间
     * cdr_gettrucktime : 车主取车时间
     * ct_name : 车的类型名称
     * cms_name : 车辆名称
     * addrid:地址ID
     * getgoods_addr:"取车地址",
     * conn_username:"卖家手机",
     * phone:"联系方式"
     */

    private String cdr_id;
    /**
     * Links to another record only by this id text; nothing here looks it up or checks it.
     */
    private String cdr_coid;
    private String cdr_addtime;
    private String cdr_deliverytime;
    private String cdr_gettrucktime;
    private String ct_name;
    private String cms_name;
    private String addrid;
    private String getgoods_addr;
    private String conn_username;
    private String phone;

    public String getCdr_id() {
        return cdr_id;
    }

    public void setCdr_id(String cdr_id) {
        this.cdr_id = cdr_id;
    }

    public String getCdr_coid() {
        return cdr_coid;
    }

    public void setCdr_coid(String cdr_coid) {
        this.cdr_coid = cdr_coid;
    }

    /**
     * The three times cdr_addtime, cdr_deliverytime and cdr_gettrucktime are stored separately,
     * with no order enforced, so a later step may be null while an earlier one is set.
     */
    public String getCdr_addtime() {
        return cdr_addtime;
    }

    public void setCdr_addtime(String cdr_addtime) {
        this.cdr_addtime = cdr_addtime;
    }

    public String getCdr_deliverytime() {
        return cdr_deliverytime;
    }

    public void setCdr_deliverytime(String cdr_deliverytime) {
        this.cdr_deliverytime = cdr_deliverytime;
    }

    public String getCdr_gettrucktime() {
        return cdr_gettrucktime;
    }

    public void setCdr_gettrucktime(String cdr_gettrucktime) {
        this.cdr_gettrucktime = cdr_gettrucktime;
    }

    public String getCt_name() {
        return ct_name;
    }

    public void setCt_name(String ct_name) {
        this.ct_name = ct_name;
    }

    public String getCms_name() {
        return cms_name;
    }

    public void setCms_name(String cms_name) {
        this.cms_name = cms_name;
    }

    /**
     * addrid and getgoods_addr are set separately; neither is derived from the other, so both must
     * be filled for them to match.
     */
    public String getAddrid() {
        return addrid;
    }

    public void setAddrid(String addrid) {
        this.addrid = addrid;
    }

    public String getGetgoods_addr() {
        return getgoods_addr;
    }

    public void setGetgoods_addr(String getgoods_addr) {
        this.getgoods_addr = getgoods_addr;
    }

    /**
     * conn_username and phone both hold contact text; as Strings they keep a leading zero or plus
     * sign that a number type would drop.
     */
    public String getConn_username() {
        return conn_username;
    }

    public void setConn_username(String conn_username) {
        this.conn_username = conn_username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
