/*
 * Implements INewsBiz by passing the page number straight to SourceFactory.create().newsList. It
 * calls create() each time and checks no range.
 */
package com.talrevan.truckproject.main.home.biz.news;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.NewsBean;

import rx.Observable;

public class NewsBiz implements INewsBiz {
    @Override
    public Observable<BaseResponse<NewsBean>> newsList(int page) {
        return SourceFactory.create().newsList(page);
    }
}
