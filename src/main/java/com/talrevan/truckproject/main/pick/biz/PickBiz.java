/*
 * Implements IPickBiz by handing each call, with page and size unchanged, to the data source
 * returned by SourceFactory.create(). It keeps no state of its own.
 */
package com.talrevan.truckproject.main.pick.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;

import java.util.List;

import rx.Observable;

public class PickBiz implements IPickBiz {

    @Override
    public Observable<BaseResponse<List<HotSellingBean>>> webhead_recommend_list(int page, int size) {
        // SourceFactory.create() is invoked again on each request, and nothing is cached in this
        // class.
        return SourceFactory.create().webhead_recommend_list(page, size);
    }

    @Override
    public Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(int page, int size) {
        return SourceFactory.create().hot_sell_carlist(page, size);
    }
}
