/*
 * Callbacks through which the vehicle picker screen receives the lists it shows: brands go to
 * setpinpai, the types of one category to setchoose, and drive options to setplatform.
 */
package com.talrevan.truckproject.main.me.view.selectcartype;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.SelectCatChooseBean;
import com.talrevan.truckproject.main.me.bean.SelectCatPowerBean;
import com.talrevan.truckproject.main.me.bean.SelectCatType;

import java.util.List;

public interface SelectCarTypeUiInterface extends BaseUiInterface {
    void setpinpai(List<SelectCatType.DataBean> scb);
    void setchoose(List<SelectCatChooseBean.DataBean> scb);
    void setplatform(List<SelectCatPowerBean.DataBean> bean);
}
