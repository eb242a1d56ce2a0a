/*
 * Gives callers one shared ISource, created as a RetrofitSource on the first create() call, and
 * turns relative request paths into full https addresses.
 */
package com.talrevan.truckproject.data.responsitory;

import com.talrevan.truckproject.utils.upapk.L;

/**
 * 这个类将Retrofit对象的操作封装了起来，仅对外页提供对象，以及网络请求操作<br/>
 * from:{@link com.talrevan.truckproject.data.responsitory.ISource}<br/>
 * to:{@link RetrofitSource}<br/>
 */

public class SourceFactory {

    private SourceFactory() {
    }

    private static ISource source;

    /**
     * A path already starting with https is returned as it is. /img/a.png becomes the server host
     * followed by /img/a.png. A null path throws NullPointerException.
     */
    public static String wrapPath(String path){
        if (!path.startsWith("https")){
            path = "https://app-server.example" + path;
        }
        L.e("path",path);
        return path;
    }

    public static ISource create() {
        if (source == null) {
            synchronized (SourceFactory.class) {
                if (source == null) {
                    source = new RetrofitSource();
                }
            }
        }
        return source;
    }

}
