package com.talrevan.truckproject.main.sell.bean;

import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;

/** A truck type (ct_id, ct_name) of Select/car_type_choose. */
public class TypeBean extends TruckTypeBean {
}
