/*
 * Defines the callbacks a view implements to receive an unread message count and MeCenterInfoBean
 * data, in addition to BaseUiInterface.
 */
package com.talrevan.truckproject.main.me.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;

public interface MeUiInterface extends BaseUiInterface {
    void getUnMessageNum(int num);
    void setCenterHomeInfo(MeCenterInfoBean infoDate);
}
