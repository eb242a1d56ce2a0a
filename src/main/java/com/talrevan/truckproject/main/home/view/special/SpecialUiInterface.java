/*
 * Declares the callbacks a special-truck search screen implements to receive data: one typed list
 * for each filter (shangzhuang, chassis, production time, emission standard, price) and the truck
 * results.
 */
package com.talrevan.truckproject.main.home.view.special;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.truckfind.ZhuanCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheDiPanBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheEmissionStandardBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheShangZhuangBean;

import java.util.List;

public interface SpecialUiInterface extends BaseUiInterface {
    void setShangZhuang(List<ZhuanCheShangZhuangBean> shangZhuangList);

    void setChassis(List<ZhuanCheDiPanBean> chassisList);

    void setProductionTime(List<TruckProductionTimeBean> productionTimeList);

    void setEmissionStandard(List<ZhuanCheEmissionStandardBean> emissionStandardList);

    void setSpecialTruckList(List<ZhuanCheFindBean> truckList);

    void setPriceList(List<TruckPriceBean> priceList);

    /**
     * Takes the same ZhuanCheFindBean list type as setSpecialTruckList, so an implementer can tell
     * the two apart only by which method is called, not by the data.
     */
    void addMore(List<ZhuanCheFindBean> truckList);

}
