/*
 * Callbacks a news screen implements: one receives the news list items, the other receives the
 * entries for its top view pager.
 */
package com.talrevan.truckproject.main.home.view.news;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.home.bean.NewsBean;

import java.util.List;

public interface NewsUiInterface extends BaseUiInterface {

    void setNewsList(List<NewsBean.ListBean> newsList);

    void setTopViewPager(List<NewsBean.LunboBean> lunboList);
}
