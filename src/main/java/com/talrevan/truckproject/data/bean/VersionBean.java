/*
 * Mutable holder for four strings, a version and an address for each of two platforms, read and
 * written through getters and setters.
 */
package com.talrevan.truckproject.data.bean;

public class VersionBean {
    private String apkversion;
    private String apkaddress;
    private String iosversion;
    private String iosaddress;

    /**
     * Nothing sets these fields up front, so each getter returns null until its setter runs;
     * versions are text, so "1.10" sorts before "1.9" if compared as strings.
     */
    public String getApkversion() {
        return apkversion;
    }

    public void setApkversion(String apkversion) {
        this.apkversion = apkversion;
    }

    public String getApkaddress() {
        return apkaddress;
    }

    public void setApkaddress(String apkaddress) {
        this.apkaddress = apkaddress;
    }

    public String getIosversion() {
        return iosversion;
    }

    public void setIosversion(String iosversion) {
        this.iosversion = iosversion;
    }

    public String getIosaddress() {
        return iosaddress;
    }

    public void setIosaddress(String iosaddress) {
        this.iosaddress = iosaddress;
    }
}
