package com.talrevan.truckproject.main.me.view.receivingaddress.wheel;

/**
 * The wheel clicked listener interface
 */
public interface OnWheelClickedListener {

    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel
     *            the wheel view
     * @param itemIndex
     *            the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
