/*
 * Groups an order's details into the final price plus four nested parts: the order number, the
 * truck, the receiving address and a coupon. price_lastorder is the only numeric field, a double;
 * every other value, car prices included, is a string. The address and coupon parts add nothing to
 * the classes they extend, so their fields come from AddressBean and from the package's top-level
 * CouponBean.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 订单详情
 */
public class OrderDetailBean {

    /**
     * An unset double defaults to 0.0, so a missing price cannot be told apart from a zero price.
     */
    private double price_lastorder;
    private OrderMessBean order_mess;
    private CarMessBean car_mess;
    private UserAddrBean user_addr;
    private CouponBean coupon;

    public double getPrice_lastorder() {
        return price_lastorder;
    }

    public OrderMessBean getOrder_mess() {
        return order_mess;
    }

    public CarMessBean getCar_mess() {
        return car_mess;
    }

    public UserAddrBean getUser_addr() {
        return user_addr;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public static class OrderMessBean {
        private String co_ordernum;

        public String getCo_ordernum() {
            return co_ordernum;
        }
    }

    public static class CarMessBean {
        private String show_pic;
        private String cms_name;
        private String cms_nowprice;
        private String cms_fac_price;
        /**
         * last_type_name and cms_versions_name exist only in this car class, not in
         * DeliveryBean's.
         */
        private String last_type_name;
        private String cms_cbname;
        private String cms_platform_name;
        private String cms_versions_name;
        private String cms_horsepower;
        private String cms_caid_name;
        private String cms_size;
        private String cms_square_size;

        public String getShow_pic() {
            return show_pic;
        }

        public String getCms_name() {
            return cms_name;
        }

        public String getCms_nowprice() {
            return cms_nowprice;
        }

        public String getCms_fac_price() {
            return cms_fac_price;
        }

        public String getLast_type_name() {
            return last_type_name;
        }

        public String getCms_cbname() {
            return cms_cbname;
        }

        public String getCms_platform_name() {
            return cms_platform_name;
        }

        public String getCms_versions_name() {
            return cms_versions_name;
        }

        public String getCms_horsepower() {
            return cms_horsepower;
        }

        public String getCms_caid_name() {
            return cms_caid_name;
        }

        public String getCms_size() {
            return cms_size;
        }

        public String getCms_square_size() {
            return cms_square_size;
        }
    }

    /** The order's receiving address: the same as an entry of the address list. */
    public static class UserAddrBean extends AddressBean {
    }

    /**
     * The fully qualified name is needed because this nested CouponBean hides the top-level one
     * inside OrderDetailBean.
     */
    public static class CouponBean extends com.talrevan.truckproject.main.me.bean.CouponBean {
    }
}
