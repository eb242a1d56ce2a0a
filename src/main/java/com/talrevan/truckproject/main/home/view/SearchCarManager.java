/*
 * Fetches search results for the given text from the data source and returns the unscheduled
 * Observable to the caller.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import java.util.List;

import rx.Observable;

public class SearchCarManager {

    public Observable<BaseResponse<List<SearchBean>>> getSearchData(String search) {
        return SourceFactory.create().getSearchData(search);
    }
}
