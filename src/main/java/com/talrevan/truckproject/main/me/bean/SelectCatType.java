/*
 * Only the nested DataBean matters; it inherits BrandNewBean's fields and adds nothing.
 */
package com.talrevan.truckproject.main.me.bean;

import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;

public class SelectCatType {

    public static class DataBean extends BrandNewBean {
    }
}
