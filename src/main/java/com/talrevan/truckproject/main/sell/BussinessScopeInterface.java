/*
 * View callback that receives the option list loaded for the scope selection screen.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.base.BaseUiInterface;

import java.util.List;

public interface BussinessScopeInterface extends BaseUiInterface {
    void getBussinessScopeData(List<BussinessScopeBean> bussinessScopeBean);
}
