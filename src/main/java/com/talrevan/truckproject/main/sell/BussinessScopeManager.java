/*
 * Returns the Observable, not yet subscribed, from a fresh SourceFactory data source for the
 * option list of a given type. Threading is left to the caller.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import java.util.List;

import rx.Observable;

public class BussinessScopeManager {
    public Observable<BaseResponse<List<BussinessScopeBean>>> getBussinessScope(String type) {
        return SourceFactory.create().bussinessScope(type);
    }
}
