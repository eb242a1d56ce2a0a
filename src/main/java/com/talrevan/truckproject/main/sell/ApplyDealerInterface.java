/*
 * View callbacks for the dealer application: the submission result, a received verification code
 * and an uploaded image URL.
 */
package com.talrevan.truckproject.main.sell;

import com.talrevan.truckproject.base.BaseUiInterface;

public interface ApplyDealerInterface extends BaseUiInterface {
    void applyDealer(String data);

    void getCode(String code);

    void showImage(String imageUrl);
}
