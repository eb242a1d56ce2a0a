/*
 * Empty class with no state or behaviour; SellTruckPresenter creates one instance of it.
 */
package com.talrevan.truckproject.main.sell.biz;

public class SellTruckBiz {
}
