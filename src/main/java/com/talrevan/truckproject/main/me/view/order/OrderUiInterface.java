/*
 * Contract for an order screen: it receives a list of orders and handles confirming an order by
 * its id.
 */
package com.talrevan.truckproject.main.me.view.order;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.OrderBean;

import java.util.List;

public interface OrderUiInterface extends BaseUiInterface {
    void setOrderList(List<OrderBean> list);
    void confirm(String co_id);
}
