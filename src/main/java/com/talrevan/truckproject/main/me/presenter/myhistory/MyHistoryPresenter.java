package com.talrevan.truckproject.main.me.presenter.myhistory;

import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.main.me.view.myhistory.MyHistoryUiInterface;

/**
 * Presenter for the history screen that only passes its view to BasePresenter and defines no
 * behaviour.
 */
public class MyHistoryPresenter extends BasePresenter<MyHistoryUiInterface> {
    /**
     * Set after super(uiInterface) returns, because field initialisers run after the superclass
     * constructor.
     */
    private MyHistoryUiInterface uiInterface = getUiInterface();

    protected MyHistoryPresenter(MyHistoryUiInterface uiInterface) {
        super(uiInterface);
    }

}
