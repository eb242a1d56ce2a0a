/*
 * Declares the callbacks a screen offers to receive lists of friends' dynamic posts through
 * setFriendDynamicList and addMore, besides the shared BaseUiInterface callbacks.
 */
package com.talrevan.truckproject.main.friends.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;

import java.util.List;

public interface FriendsUiInterface extends BaseUiInterface {


    /**
     * 设置大圈动态消息
     *
     * @param dynamicBeen
     */
    void setFriendDynamicList(List<FriendsDynamicBean> dynamicBeen);

    void addMore(List<FriendsDynamicBean> dynamicBeen);
}
