/*
 * Callbacks the publish screen receives: a first page to show in place of the current list, a
 * further page to append, and a signal that a deletion has finished.
 */
package com.talrevan.truckproject.main.me.view.mypublish;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;

import java.util.List;

public interface MyPublishUiInterface extends BaseUiInterface {

    void setMyFriendDynamicList(List<FriendsDynamicBean> data);

    void deleteMyFriendDynamic(String data);

    /**
     * Receives a later page of posts, which MyPublishActivity appends to its existing adapter.
     */
    void addMore(List<FriendsDynamicBean> data);
}
