/*
 * Callback contract a registration view implements for signalling successful registration.
 */
package com.talrevan.truckproject.login.view;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface RegisterUiInterface extends BaseUiInterface {
    /**
     * 注册成功
     */
    void registerSucceed();
}
