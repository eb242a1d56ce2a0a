/*
 * Screen callbacks for an uploaded image and for the result of adding or editing a truck.
 */
package com.talrevan.truckproject.main.sell;

import android.net.Uri;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface PublishCarInterface extends BaseUiInterface {

    void showImage(String path, Uri uri);
    void uploadTruck(String bean);
    void uploadFailed();
    void editTruck(String bean);

}
