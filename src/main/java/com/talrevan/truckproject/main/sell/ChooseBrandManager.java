/*
 * Fetches the brand list for choosing a car from the SourceFactory data source, returning an
 * unsubscribed Observable that callers schedule and subscribe themselves.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;

import java.util.List;

import rx.Observable;

public class ChooseBrandManager {
    public Observable<BaseResponse<List<BrandBean>>> brand_listchoosecar() {
        return SourceFactory.create().brand_listchoosecar();
    }
}
