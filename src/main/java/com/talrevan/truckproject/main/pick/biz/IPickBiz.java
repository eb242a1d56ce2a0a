/*
 * Declares two paged listing fetches, each returning an RxJava Observable of a response that wraps
 * a list of HotSellingBean.
 */
package com.talrevan.truckproject.main.pick.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;

import java.util.List;

import rx.Observable;

public interface IPickBiz {

    public Observable<BaseResponse<List<HotSellingBean>>> webhead_recommend_list(int page, int size);

    public Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(int page, int size);
}
