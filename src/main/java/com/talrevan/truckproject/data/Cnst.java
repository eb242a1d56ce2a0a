/*
 * Global static values shared across the app: key strings, a login flag and token, a default city,
 * coordinates and screen size. Most are not final, so any class can reassign them, and those
 * without an initializer start at Java defaults (0, 0.0, null).
 */
package com.talrevan.truckproject.data;

public class Cnst {

    public static int SCREEN_WIDTH;
    public static int HEIGHT;

    public static final String IS_LOGINED = "is_logined";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String UID = "uid";
    public static boolean is_logined = false;

    public static String TOKEN;
    public static String CITY_NAME = "cityname";
    public static String DEFAULT_CITY = "北京";

    public static int feature_padding;

    public static double LATITUDE, LONGITUDE;//经纬度

    public static String CMS_ID = "cms_id";
    public static String sharesdk_key = "YOUR_SHARESDK_APP_KEY";//分享秘钥

    public static String is_driver = "0";//司机

}
