/*
 * Declares what the basic truck search screen implements to receive data: the truck list and
 * further results, brand and type lists, title and api lists with a selected index, and the filter
 * sets for the right-hand panel. Every method returns void, so data flows only into the
 * implementer.
 */
package com.talrevan.truckproject.main.home.view.truckfind;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.truckfind.BasicTruckFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.FangLiangBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckDriveBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckHorsePowerBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckSizeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：卡车基本选车页面
 */
public interface BasicTruckFindUiInterface extends BaseUiInterface {
    void initTruckList(List<BasicTruckFindBean> list);
    void addMore(List<BasicTruckFindBean> list);
    void initBrandType(List<BrandNewBean> list);
    /**
     * Despite its name, this takes a list and returns nothing, like the other callbacks.
     */
    void getTruckTypeList(List<TruckTypeBean> list);
    void initDefaultInfo(ArrayList<String> titleList, ArrayList<String> apis, int selected);
    /**
     * All six filter lists arrive in one call, so an implementer receives them together rather
     * than one at a time.
     */
    void initRightMore(List<TruckHorsePowerBean> horseList,// 马力
                       List<TruckDriveBean> drive,//驱动
                       List<TruckProductionTimeBean> productionTime,//生产时间
                       List<TruckPriceBean> truckPrice,//价格区间
                       List<TruckSizeBean> truckSize,//箱长
                       List<FangLiangBean> lianFangList//方量
                       );
}
