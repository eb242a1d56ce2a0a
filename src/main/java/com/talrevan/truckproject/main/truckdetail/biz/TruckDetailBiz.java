/*
 * Implements ITruckDetailBiz by forwarding every call to the object returned by
 * SourceFactory.create(), with the arguments unchanged and in the same order. No scheduling,
 * caching or error mapping happens here, and the returned Observable is passed straight back.
 * TruckDetailPresenter adds subscribeOn and observeOn itself.
 */
package com.talrevan.truckproject.main.truckdetail.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.truckdetail.bean.CollectedBean;
import com.talrevan.truckproject.main.truckdetail.bean.TruckDetailBean;

import java.util.List;

import rx.Observable;

public class TruckDetailBiz implements ITruckDetailBiz {

    @Override
    public Observable<BaseResponse<TruckDetailBean>> getTruckDetailInfo(int cmsId, String uid) {
        // The detail call goes to the source's car_mess method; only the name differs from the
        // interface method.
        return SourceFactory.create().car_mess(cmsId, uid);
    }

    @Override
    public Observable<BaseResponse<String>> create_order(String uId, String cmsId) {
        return SourceFactory.create().create_order(uId, cmsId);
    }

    @Override
    public Observable<BaseResponse<CollectedBean>> add_mywant_buy(String uId, String cmsId) {
        return SourceFactory.create().add_mywant_buy(uId, cmsId);

    }

    @Override
    public Observable<BaseResponse<CollectedBean>> del_mywant_buy(String uId, String cmsId) {
        return SourceFactory.create().del_mywant_buy(uId, cmsId);
    }

    @Override
    public Observable<BaseResponse<String>> btn_aging(String uId, String cmsId) {
        return SourceFactory.create().btn_aging(uId, cmsId);
    }

    @Override
    public Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(int page, int pageItem) {
        return SourceFactory.create().hot_sell_carlist(page, pageItem);
    }



    @Override
    public Observable<BaseResponse<HomeBean>> homeInfo(int width, int offSet, String city, String lastType) {
        // TruckDetailPresenter.getHotSellingList calls this with width 1, offSet 30, city null and
        // lastType "1", and all four are forwarded as given.
        return SourceFactory.create().homeInfo(width, offSet, city, lastType);
    }
}
