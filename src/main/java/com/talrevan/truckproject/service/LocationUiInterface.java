/*
 * Adds no methods of its own to the base UI contract it extends.
 */
package com.talrevan.truckproject.service;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface LocationUiInterface extends BaseUiInterface {
}
