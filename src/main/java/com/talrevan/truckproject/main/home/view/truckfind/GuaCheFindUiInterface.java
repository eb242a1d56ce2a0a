/*
 * Declares the callbacks a GuaChe search screen implements: the result list, the factory,
 * axis-number, type and price filter lists, and addMore.
 */
package com.talrevan.truckproject.main.home.view.truckfind;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.truckfind.GuaCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheAxisNumberBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheFactoryBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;

import java.util.List;

public interface GuaCheFindUiInterface extends BaseUiInterface {
    void setGuaCheList(List<GuaCheFindBean> guaCheList);

    void setFactoryList(List<GuaCheFactoryBean> factoryList);

    void setAxisNumberList(List<GuaCheAxisNumberBean> axisNumberList);

    void setGuaCheTypeList(List<GuaCheTypeBean> guaCheTypeList);

    void setPriceList(List<TruckPriceBean> priceList);

    /**
     * Takes the same GuaCheFindBean list type as setGuaCheList, so the implementer can tell the
     * two apart only by the method called.
     */
    void addMore(List<GuaCheFindBean> guaCheList);
}
