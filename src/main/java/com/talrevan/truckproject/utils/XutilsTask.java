/*
 * Sends GET and POST requests through the xUtils HTTP client and hands the outcome to one
 * HttpCallBack as a single string. On success that string is the response body; on failure, or
 * when the server returns an HTML page, it is a fixed connection-error message. The callback must
 * be supplied through the one-argument constructor before a request, since every handler calls it
 * directly. Two static helpers sit beside the requests: one logs a URL and the other checks
 * connectivity.
 */
package com.talrevan.truckproject.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XutilsTask extends Activity {
    /**
     * Handle of the most recent request; each handler cancels through it once the request has
     * ended.
     */
    private Callback.Cancelable cancelable;
    private String msg = "";
    public HttpCallBack callBack;

    public interface HttpCallBack {
        void finish(String result);
    }

    public XutilsTask(HttpCallBack callBack) {
        this.callBack = callBack;
    }

    public XutilsTask() {
        super();
    }

    public void XUtilsGetTask(final Context context, RequestParams params) {
        System.out.println("================请求参数:" + params.getQueryStringParams());
        // Cached GET responses are reused for up to 60,000 ms, that is one minute.
        params.setCacheMaxAge(1000 * 60);
        cancelable = x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                System.out.println("===========请求被取消的原因是：" + cex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("=============请求失败的原因是：" + ex.toString());
                cancelable.cancel();
                // Callers get the same fixed message for transport errors as for HTML responses,
                // so they cannot tell the two apart by content.
                callBack.finish("与服务器连接异常，请重新登陆！");
                if (msg.equals("与服务器连接异常，请重新登陆！")) {
                    System.out.println("=================msg:" + msg);
                }
            }

            @Override
            public void onFinished() {
                cancelable.cancel();
            }

            @Override
            public void onSuccess(String result) {
                cancelable.cancel();
                System.out.println("================返回的数据为：" + result);
                // A body containing an HTML doctype marker is treated as a failure and swapped for
                // the same error message used in onError.
                if (result.contains("!DOCTYPE HTML")) {
                    result = "与服务器连接异常，请重新登陆！";
                }
                callBack.finish(result);
            }
        });
    }

    public void XUtilsPostTask(final Context context, RequestParams params) {
        System.out.println("================请求参数:" + params.toString());
        // POST bodies are encoded as UTF-8; unlike GET, no cache age is set.
        params.setCharset("UTF-8");
        cancelable = x.http().post(params,
                new Callback.CommonCallback<String>() {

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        System.out.println("=============请求失败的原因是："
                                + ex.toString());
                        cancelable.cancel();
                        callBack.finish("与服务器连接异常，请重新登陆！");
                    }

                    @Override
                    public void onFinished() {
                        cancelable.cancel();
                    }

                    @Override
                    public void onSuccess(String result) {
                        cancelable.cancel();
                        System.out.println("================返回的数据为：" + result);
                        if (result.contains("!DOCTYPE HTML")) {
                            result = "与服务器连接异常，请重新登陆！";
                        }
                        callBack.finish(result);
                    }
                });

    }


    public static String makeUrl(Context context, String url) {
        System.out.println("============请求地址:" + url);
        // Returns the URL unchanged; only the logging happens here.
        return url;
    }

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when the service exists, an active network is present, and that
        // network reports both connected and the CONNECTED state. With no active network, as in
        // airplane mode, it returns false.
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


}
