package com.talrevan.truckproject.main.me.bean;

/**
 * 编辑收货地址
 */
public class EditAddressBean {

    private String username;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;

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
}
