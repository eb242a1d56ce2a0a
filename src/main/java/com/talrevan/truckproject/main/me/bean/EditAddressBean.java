package com.talrevan.truckproject.main.me.bean;

/**
 * 编辑收货地址：一条收货地址
 */
public class EditAddressBean extends AddressBean {
}
