/*
 * View callback that receives a list of BrandBean brands for brand selection.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;

import java.util.List;

public interface ChooseBrandInterface extends BaseUiInterface{
    void getBrand(List<BrandBean> brands);
}
