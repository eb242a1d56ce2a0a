/*
 * Callback through which the presenter hands the published want-to-buy result to the screen.
 */
package com.talrevan.truckproject.main.home.view;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface PublishWantDetailUiInterface extends BaseUiInterface{

    public void qiuGou(QiuGouBean qiuGouBean);
}
