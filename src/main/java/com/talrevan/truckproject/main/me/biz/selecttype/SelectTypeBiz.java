/*
 * Carries out ISelcetTypeBiz by forwarding pinpai, choose and platform to SourceFactory.create()
 * and returning their Observables unchanged.
 */
package com.talrevan.truckproject.main.me.biz.selecttype;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.SelectCatChooseBean;
import com.talrevan.truckproject.main.me.bean.SelectCatPowerBean;
import com.talrevan.truckproject.main.me.bean.SelectCatType;

import java.util.List;

import rx.Observable;

public class SelectTypeBiz implements ISelcetTypeBiz {
    @Override
    public Observable<BaseResponse<List<SelectCatType.DataBean>>> pinpai() {
        // Nothing is passed through, so the same request is made on every call.
        return SourceFactory.create().pinpai();
    }

    @Override
    public Observable<BaseResponse<List<SelectCatChooseBean.DataBean>>> choose(String id) {
        // The id is forwarded as is.
        return SourceFactory.create().choose(id);
    }

    @Override
    public Observable<BaseResponse<List<SelectCatPowerBean.DataBean>>> platform(String type) {
        // The type string is forwarded as is.
        return SourceFactory.create().platform(type);
    }
}
