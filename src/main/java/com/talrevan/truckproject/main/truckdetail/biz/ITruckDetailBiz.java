/*
 * Declares the remote calls behind the truck detail screen, each returning an RxJava Observable of
 * a BaseResponse that wraps the payload type.
 */
package com.talrevan.truckproject.main.truckdetail.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.truckdetail.bean.CollectedBean;
import com.talrevan.truckproject.main.truckdetail.bean.TruckDetailBean;

import java.util.List;

import rx.Observable;

public interface ITruckDetailBiz {
    /**
     * cmsId is an int here but a String in the other id-taking methods, so callers must hold or
     * convert both forms.
     */
    Observable<BaseResponse<TruckDetailBean>> getTruckDetailInfo(int cmsId, String uid);

    Observable<BaseResponse<String>> create_order(String uId, String cmsId);

    Observable<BaseResponse<CollectedBean>> add_mywant_buy(String uId, String cmsId);

    Observable<BaseResponse<CollectedBean>> del_mywant_buy(String uId, String cmsId);

    Observable<BaseResponse<String>> btn_aging(String uId, String cmsId);

    Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(int page, int pageItem);


    Observable<BaseResponse<HomeBean>> homeInfo(int width, int offSet, String city, String lastType);
}
