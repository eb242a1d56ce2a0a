/*
 * Marker interface: the detail screen needs only the shared base UI callbacks.
 */
package com.talrevan.truckproject.main.me.view.mydistribution;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface DistributionDetailUiInterface extends BaseUiInterface {
}
