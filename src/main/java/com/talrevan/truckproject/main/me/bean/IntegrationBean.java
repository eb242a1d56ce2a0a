/*
 * Wraps the points page's coupon_list, each entry holding id, money, closetime and integral as
 * strings. Nothing here substitutes an empty list for a missing coupon_list.
 */
package com.talrevan.truckproject.main.me.bean;

import java.util.List;

/**
 * 我的积分
 */
public class IntegrationBean {

    private List<CouponListBean> coupon_list;

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public static class CouponListBean {
        private String id;
        private String money;
        private String closetime;
        private String integral;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getClosetime() {
            return closetime;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
