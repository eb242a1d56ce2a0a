/*
 * Holds one option as a name and an id, both Strings that start as null.
 */
package com.talrevan.truckproject.main.home.bean.truckfind.filter;

public class GuaCheAxisNumberBean {

    /**
     * cam_name : 4X2
     */

    private String cam_name;
    /**
     * This field does not appear in the sample block above, so when only those keys are filled it
     * stays null.
     */
    private String cam_id;

    public String getCam_name() {
        return cam_name;
    }

    public void setCam_name(String cam_name) {
        this.cam_name = cam_name;
    }

    public String getCam_id() {
        return cam_id;
    }

    public void setCam_id(String cam_id) {
        this.cam_id = cam_id;
    }
}
