/*
 * Describes one car-delivery task as two nested parts: car_mess, with the truck's picture, names,
 * prices and sizes, and getuser, with a person's contact and address. Every value is kept as a
 * string, prices included, so any arithmetic or formatting is up to the caller. The nested classes
 * are static, so they can be created on their own without an outer instance.
 */
package com.talrevan.truckproject.main.me.bean;

/**
 * 送车任务
 */
public class DeliveryBean {

    /**
     * Nothing here fills in defaults, so a part missing from the response stays null.
     */
    private CarMessBean car_mess;
    private GetuserBean getuser;

    public CarMessBean getCar_mess() {
        return car_mess;
    }

    public GetuserBean getGetuser() {
        return getuser;
    }

    public static class CarMessBean {
        /**
         * Named pic_show here but show_pic in OrderDetailBean.CarMessBean, so the two car classes
         * cannot be swapped.
         */
        private String pic_show;
        private String cms_name;
        private String cms_nowprice;
        private String cms_fac_price;
        private String cms_cbname;
        private String cms_platform_name;
        private String cms_horsepower;
        private String cms_caid_name;
        private String cms_size;
        private String cms_square_size;

        public String getPic_show() {
            return pic_show;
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

        public String getCms_cbname() {
            return cms_cbname;
        }

        public String getCms_platform_name() {
            return cms_platform_name;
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

    public static class GetuserBean {
        private String username;
        private String mobile;
        private String province;
        private String city;
        private String district;
        /**
         * The street address is addr here, while AddressBean uses address.
         */
        private String addr;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddr() {
            return addr;
        }
    }
}
