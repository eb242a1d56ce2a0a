/*
 * Callbacks through which UserActivity receives the loaded profile and is told to refresh its
 * avatar.
 */
package com.talrevan.truckproject.main.me.view.user;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;

public interface UserUiInterface extends BaseUiInterface {
    void setUserInfo(UserInfoBean data);

    void setAvator();
}
