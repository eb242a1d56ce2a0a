package com.talrevan.truckproject.main.me.bean;

import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;

public class SelectCatChooseBean {

    /** A truck type (ct_id, ct_name) of Select/car_type_choose. */
    public static class DataBean extends TruckTypeBean {
    }
}
