/*
 * Declares one paged read, newsList, returning an Observable of BaseResponse wrapping NewsBean.
 */
package com.talrevan.truckproject.main.home.biz.news;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.NewsBean;

import rx.Observable;

public interface INewsBiz {
    Observable<BaseResponse<NewsBean>> newsList(int page);
}
