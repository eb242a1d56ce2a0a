/*
 * Fetches pages of truck-wanted listings for a city as RxJava observables by calling the data
 * source's getWantTruck.
 */
package com.talrevan.truckproject.main.home.view.zhanzhangrecommend;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.truckfind.WantTruckBean;

import java.util.List;

import rx.Observable;

public class TruckWantManager {
    public Observable<BaseResponse<List<WantTruckBean>>> getWantTruckData(String cwb_city, int pageNum){
        return SourceFactory.create().getWantTruck(cwb_city, pageNum);
    }
    /**
     * Makes the same request as getWantTruckData, so only the caller's pageNum separates a
     * load-more from a first load.
     */
    public Observable<BaseResponse<List<WantTruckBean>>> getWantMoreData(String cwb_city, int pageNum){
        return SourceFactory.create().getWantTruck(cwb_city, pageNum);
    }
}
