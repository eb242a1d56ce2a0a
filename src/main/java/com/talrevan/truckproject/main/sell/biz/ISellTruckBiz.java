/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package com.talrevan.truckproject.main.sell.biz;

public interface ISellTruckBiz {
}
