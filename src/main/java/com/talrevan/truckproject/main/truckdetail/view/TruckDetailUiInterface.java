package com.talrevan.truckproject.main.truckdetail.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.truckdetail.bean.TruckDetailBean;

import java.util.List;

/**
 * View callbacks for the truck detail screen: detail data, the guess-you-like list, collecting and
 * uncollecting by truck id, and buying with an order id.
 */
public interface TruckDetailUiInterface extends BaseUiInterface {

	/**
	 * 设置车辆的数据
	 * @param detailBean
	 */
	void setTruckDetailInfo(TruckDetailBean detailBean);

	/**
	 * 设置猜你喜欢的车辆的数据
	 * @param carList
	 */
	void setGuessULikeList(List<HomeBean.CarListBean> carList);

	/**
	 * 设置收藏的车辆
	 * @param truckId
     */
	void setCollected(String truckId);

	/**
	 * 已收藏的车辆取消收藏
	 * @param truckId
     */
	void cancelCollected(String truckId);

	/**
	 * 购买车辆
	 * @param orderId
     */
	void buy(String orderId);

}
