/*
 * Screen presenter that hands its view to BasePresenter and adds no requests or logic of its own.
 */
package com.talrevan.truckproject.main.me.presenter.myaccount;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.me.view.myaccount.MyAccountUiInterface;

public class MyAccountPresenter  extends BasePresenter<MyAccountUiInterface>  {
    /**
     * Field initialisers run after super(uiInterface) returns, so this is read once, when the
     * object is built.
     */
    private MyAccountUiInterface uiInterface = getUiInterface();

    protected MyAccountPresenter(MyAccountUiInterface uiInterface) {
        super(uiInterface);
    }

}
