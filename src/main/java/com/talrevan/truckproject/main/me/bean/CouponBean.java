/*
 * Holds one coupon as three Strings with plain accessors. It is Serializable, and since String is
 * too, a whole instance can go through Java object serialization.
 */
package com.talrevan.truckproject.main.me.bean;

import java.io.Serializable;

/**
 * 优惠券实体类
 */
public class CouponBean implements Serializable {
    /**
     * cir_valid_time : 有效期
     * cir_id : 优惠券id
     * money : 面额
     */

    private String cir_valid_time;
    /**
     * Compare coupon ids with equals, not ==.
     */
    private String cir_id;
    /**
     * Amount is text; parse it, e.g. new BigDecimal("20"), before taking it off a price.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCir_valid_time() {
        return cir_valid_time;
    }

    public void setCir_valid_time(String cir_valid_time) {
        this.cir_valid_time = cir_valid_time;
    }

    public String getCir_id() {
        return cir_id;
    }

    public void setCir_id(String cir_id) {
        this.cir_id = cir_id;
    }
}
