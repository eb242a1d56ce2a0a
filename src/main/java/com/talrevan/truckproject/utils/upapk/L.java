/*
 * Logging that only outputs when BuildConfig.DEBUG is true. The static helpers wrap
 * android.util.Log. The INSTANCE singleton serves as the logger for OkHttp's
 * HttpLoggingInterceptor, which sends each HTTP log line to d under the fixed tag.
 */
package com.talrevan.truckproject.utils.upapk;

import android.util.Log;

import com.talrevan.truckproject.data.responsitory.BuildConfig;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 日志工具，只在 DEBUG 时输出；也作为 OkHttp 的日志输出
 */
public enum L implements HttpLoggingInterceptor.Logger {
    /**
     * The single enum constant gives one shared logger object to hand to OkHttp.
     */
    INSTANCE;

    private static final String TAG = "truck";

    @Override
    public void log(String message) {
        d(TAG, message);
    }

    public static void v(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.e(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (BuildConfig.DEBUG) Log.w(tag, msg, tr);
    }
}
