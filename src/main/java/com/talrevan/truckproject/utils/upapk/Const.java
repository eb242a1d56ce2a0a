/*
 * Holds app-wide constants: server hosts, base URLs for HTTP, streaming and socket traffic, a
 * click-throttle interval and a broadcast action name.
 */
package com.talrevan.truckproject.utils.upapk;

public class Const {

    //主接口域名(用于判断网络状态)
    public static final String MAIN_HOST_FOR_PING = "api.example";
    //webSocket域名IP地址(用于判断网络状态)
    public static final String WS_HOST_FOR_PING = "203.0.113.10";
    private static final String MAIN_HOST_DEV = "203.0.113.10:80";

    //接口的域名或IP地址
    public static final String MAIN_HOST_TEST = MAIN_HOST_FOR_PING;
    /**
     * The host alias points at the ping host, so changing that one constant moves both the
     * connectivity check and every URL built from this one.
     */
    public static final String MAIN_HOST_URL = "https://" + MAIN_HOST_TEST;

    //web请求基址
    public static final String WEB_BASE_URL = MAIN_HOST_URL + "/OpenAPI/v1/";

    //发布直播基址
    public static final String PUBLISH_BASE_URL = "rtmp://daniulive.com:1935/hls/stream";
    //拉直播流基址
    public static final String PLAYER_BASE_URL = "rtmp://daniulive.com:1935/hls/stream";

    //操作view统一点击间隔
    public static final int VIEW_THROTTLE_TIME = 50;

    //socket地址
    public static final String SOCKET_URL = "ws://203.0.113.10:7272";

    //本地广播action
    public static final String LIVE_FINISH_BROADCAST_ACTION = "com.talrevan.truckproject.ACTION_FINISH";
}
