/*
 * Callbacks the send-car presenter uses to hand an upload result and a submit result back to the
 * screen.
 */
package com.talrevan.truckproject.main.me.view.sendcar;

import android.net.Uri;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.me.bean.SendCarBean;

public interface SendCarUiInterface extends BaseUiInterface {

    void setImgUrl(final String data, Uri uri);

    void setSendCar(SendCarBean data);
}
