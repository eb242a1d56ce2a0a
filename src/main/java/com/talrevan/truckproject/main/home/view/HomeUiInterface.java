package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen view contract. The presenter pushes each loaded part of the home page through these
 * calls. The selling and sold counts are passed as strings.
 */
public interface HomeUiInterface extends BaseUiInterface {
    /**
     * @param data imageurl
     */
    void setTopViewPager(ArrayList<String> data);

    /**
     * @param number message总条数
     */
    void getUnMessageNum(int number);

    /**
     * @param list headline
     */
    void setHeadline(ArrayList<String> list);

    /**
     * @param sellingCount 在售车辆总数量
     */
    void setSellingCount(String sellingCount, String todaySoldCount);

    /**
     * @param list 品牌
     */
    void setBrand(List<HomeBean.CarBrandBean> list);

    /**
     * @param list item
     */
    void setItem(List<HomeBean.CarListBean> list);

}
