/*
 * Sets out three requests that each return a BaseResponse wrapping a List of nested DataBean
 * items.
 */
package com.talrevan.truckproject.main.me.biz.selecttype;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.SelectCatChooseBean;
import com.talrevan.truckproject.main.me.bean.SelectCatPowerBean;
import com.talrevan.truckproject.main.me.bean.SelectCatType;

import java.util.List;

import rx.Observable;

public interface ISelcetTypeBiz {
    /**
     * Takes no arguments, unlike choose and platform, which each take one string.
     */
    Observable<BaseResponse<List<SelectCatType.DataBean>>> pinpai();

    Observable<BaseResponse<List<SelectCatChooseBean.DataBean>>> choose(String id);

    Observable<BaseResponse<List<SelectCatPowerBean.DataBean>>> platform(String type);
}
