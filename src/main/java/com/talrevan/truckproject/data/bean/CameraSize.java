/*
 * Value type for a width and height pair whose equality and hash depend only on those two ints.
 */
package com.talrevan.truckproject.data.bean;

/**
 * 相机尺寸类
 *
 */

public class CameraSize {
    public int width;
    public int height;

    public CameraSize(int w, int h){
        this.width = w;
        this.height = h;
    }

    /**
     * True only for another CameraSize with the same width and height; null or any other type
     * fails the instanceof check and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEquals = false;
        if (obj instanceof CameraSize){
            CameraSize other = (CameraSize) obj;
            if (this.width == other.width && this.height == other.height){
                isEquals = true;
            }
        }

        return isEquals;
    }

    /**
     * Equal sizes always hash alike, e.g. 640x480 gives 640*32713+480 = 20936800; very large
     * widths wrap around int silently.
     */
    @Override
    public int hashCode() {
        return this.width * 32713 + this.height;
    }

    @Override
    public String toString() {
        return "CameraSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
