/*
 * Holds one saved receiving address, with every field, is_default included, as a string. It is
 * Serializable, so a whole entry can travel in an Intent extra, and OrderDetailBean.UserAddrBean
 * reuses it unchanged.
 */
package com.talrevan.truckproject.main.me.bean;

import java.io.Serializable;

/**
 * 收货地址实体类
 */
public class AddressBean implements Serializable {

    private String id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Kept as the server's string; nothing here converts it to a boolean.
     */
    private String is_default;

    public String getId() {
        return id;
    }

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

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }
}
