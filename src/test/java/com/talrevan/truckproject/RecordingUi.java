/*
 * Implements BaseUiInterface by storing what presenters report so tests can check it. Each
 * exception callback sets its field, the loading callbacks do nothing, and showLoadingDialog
 * returns null.
 */
package com.talrevan.truckproject;

import android.app.Dialog;

import com.talrevan.truckproject.base.BaseUiInterface;

/** Records what the app's presenters report to a screen. */
public class RecordingUi implements BaseUiInterface {
    /**
     * Volatile so a test thread sees values written on another thread, such as presenter callbacks
     * delivered on the main thread.
     */
    public volatile String dataException;
    public volatile boolean networkException;
    public volatile boolean unknownException;

    @Override
    public Dialog showLoadingDialog() {
        return null;
    }

    @Override
    public void showLoadingComplete() {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void showUnknownException() {
        unknownException = true;
    }

    @Override
    public void showNetworkException() {
        networkException = true;
    }

    @Override
    public void showDataException(String msg) {
        dataException = msg;
    }
}
