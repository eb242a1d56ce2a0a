/*
 * Connects the order screen's OrderUiInterface to BasePresenter and keeps the instance from
 * getUiInterface in its own field, with no further logic.
 */
package com.talrevan.truckproject.main.me.presenter.order;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.me.view.order.OrderUiInterface;

public class OrderPresenter extends BasePresenter<OrderUiInterface> {
    private OrderUiInterface uiInterface;

    public OrderPresenter(OrderUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = getUiInterface();
    }
}
