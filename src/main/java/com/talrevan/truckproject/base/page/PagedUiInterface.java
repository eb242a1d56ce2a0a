/*
 * Extends the base screen callbacks with two methods that each receive a list of E items.
 */
package com.talrevan.truckproject.base.page;

import com.talrevan.truckproject.base.BaseUiInterface;

import java.util.List;

public interface PagedUiInterface<E> extends BaseUiInterface {
    void showData(List<E> data);
    void appendData(List<E>  data);
}
