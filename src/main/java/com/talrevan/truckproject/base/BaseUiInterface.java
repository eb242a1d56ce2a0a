/*
 * Callbacks a screen implements to show a loading dialog, its completion, and three kinds of error
 * state.
 */
package com.talrevan.truckproject.base;

import android.app.Dialog;

public interface BaseUiInterface {
    Dialog showLoadingDialog();
    void showLoadingComplete();
    void dismissLoadingDialog();
    void showUnknownException();
    void showNetworkException();
    void showDataException(String msg);
}
