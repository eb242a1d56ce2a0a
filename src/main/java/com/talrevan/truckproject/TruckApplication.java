/*
 * Initializes process-wide helpers once at startup, before any activity runs, so later static
 * calls such as SpUtils.get and LocalDataManager.getInstance find their state ready.
 */
package com.talrevan.truckproject;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;

import org.xutils.x;

/**
 * 应用启动时初始化：本地存储、图片加载（Fresco）、下载（xUtils）
 */
public class TruckApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // SpUtils and LocalDataManager keep static references set only by these init calls, so
        // they must run before any screen reads stored data.
        SpUtils.init(this);
        LocalDataManager.init(this);
        Fresco.initialize(this);
        x.Ext.init(this);
        Cnst.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
    }
}
