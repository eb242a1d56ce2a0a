/*
 * Callback that a search screen implements to receive its list of search results.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseUiInterface;

import java.util.List;

public interface SearchInterface extends BaseUiInterface {
    void getSearchData(List<SearchBean> list);
}
