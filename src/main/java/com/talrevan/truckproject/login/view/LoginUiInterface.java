/*
 * Declares the login view callback that receives user info after a successful password login or
 * third-party login.
 */
package com.talrevan.truckproject.login.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

public interface LoginUiInterface extends BaseUiInterface {
    void setUserInfo(LoginInfoBean reponse);
}
