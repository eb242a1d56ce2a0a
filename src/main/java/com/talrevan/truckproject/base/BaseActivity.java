/*
 * Base for every activity: onCreate runs a fixed sequence (register the finish receiver, set the
 * layout, status bar hook, ButterKnife binding, intent parsing, findViews, init), so subclasses
 * can use bound views and parsed extras inside init. It implements BaseUiInterface with one lazily
 * created loading dialog and short toasts, which BaseObserver calls on completion and errors. A
 * package-scoped broadcast finishes every live instance at once. Province, city and district
 * arrays can be loaded from an asset on demand for address pickers.
 */
package com.talrevan.truckproject.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.utils.upapk.Const;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * 所有 Activity 的基类：加载布局、绑定控件、统一的点击、提示和加载框
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseUiInterface {
    /**
     * Uses the runtime subclass name, so each screen logs under its own class name.
     */
    protected final String LOG_TAG = getClass().getSimpleName();
    /**
     * Null until the first showLoadingDialog call, then reused for the life of the activity.
     */
    private ProgressDialog loadingDialog;
    /** 退出应用时（sendFinishBroadcast）关闭所有界面 */
    private static final String ACTION_FINISH = "com.talrevan.truckproject.FINISH";
    /**
     * Each instance registers this in onCreate and unregisters it in onDestroy, so one
     * ACTION_FINISH broadcast finishes every activity that is alive at that moment.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    protected abstract int getLayoutId();

    protected abstract void findViews(Bundle savedInstanceState);

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
        setContentView(getLayoutId());
        setStatusBarColor();
        // Binding must follow setContentView because ButterKnife looks up views in the inflated
        // layout; parseIntentData, findViews and init after it can use the bound fields.
        ButterKnife.bind(this);
        // false marks the first delivery; onNewIntent passes true for later intents.
        parseIntentData(getIntent(), false);
        findViews(savedInstanceState);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        setIntent(intent);
        parseIntentData(intent, true);
    }

    /** 滑动返回：这里的界面没有滑动返回手势，开关无需做事 */
    protected void setSwipeBackEnable(boolean enable) {
    }

    protected void sendFinishBroadcast() {
        // setPackage limits delivery to receivers inside this app, so only this app's activities
        // react.
        sendBroadcast(new Intent(ACTION_FINISH).setPackage(getPackageName()));
    }

    /** 状态栏颜色，需要时由子类设置 */
    public void setStatusBarColor() {
    }

    /** 读取启动时传入的数据 */
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
    }

    /** 点击事件，防止连续点击 */
    protected void subscribeClick(View view, Action1<Void> action) {
        // throttleFirst passes the first click, then drops further clicks for
        // Const.VIEW_THROTTLE_TIME milliseconds; two taps inside that window run the action once.
        RxView.clicks(view).throttleFirst(Const.VIEW_THROTTLE_TIME, TimeUnit.MILLISECONDS).subscribe(action);
    }

    protected void subscribeClick(int viewId, Action1<Void> action) {
        // Looks the view up in this activity's content view, so the id must belong to the current
        // layout.
        subscribeClick(findViewById(viewId), action);
    }

    /** 在 view 中查找控件 */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View view, int id) {
        // The cast is unchecked; a wrong T fails with ClassCastException where the result is
        // assigned, not here.
        return (T) view.findViewById(id);
    }

    protected void toastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog showLoadingDialog() {
        // Created once and reused, so repeated calls show the same dialog rather than stacking new
        // ones.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void showLoadingComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        // Calls made before any dialog exists, or while it is already hidden, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showUnknownException() {
        toastShort("未知错误");
    }

    @Override
    public void showNetworkException() {
        toastShort("网络异常，请检查网络");
    }

    @Override
    public void showDataException(String msg) {
        toastShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away; the unregister pairs with
        // registerReceiver in onCreate.
        dismissLoadingDialog();
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    // 省市区三级联动的数据（收货地址），initProvinceDatas() 从 assets/province_data.json 读取
    protected String[] mProvinceDatas;
    /**
     * Maps a province name to its city names in file order.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    /**
     * Keyed by city name alone, so when two provinces share a city name the later province's
     * districts replace the earlier ones.
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    protected Map<String, String> mZipcodeDatasMap = new HashMap<>();
    /**
     * Province and city selections start null, while district and zip code start as empty strings.
     */
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";
    protected String mCurrentZipCode = "";

    /** province_data.json: {省: {市: [区县, ...]}} */
    protected void initProvinceDatas() {
        Map<String, LinkedHashMap<String, List<String>>> data;
        // try-with-resources closes the asset stream; the JSON is read as UTF-8.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("province_data.json"), "UTF-8")) {
            // LinkedHashMap keeps the JSON key order, so the arrays below follow the order in the
            // file.
            data = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that ends the screen.
            throw new IllegalStateException(e);
        }
        mProvinceDatas = data.keySet().toArray(new String[0]);
        for (Map.Entry<String, LinkedHashMap<String, List<String>>> province : data.entrySet()) {
            mCitisDatasMap.put(province.getKey(), province.getValue().keySet().toArray(new String[0]));
            for (Map.Entry<String, List<String>> city : province.getValue().entrySet()) {
                // Example: {"A":{"B":["C","D"]}} yields mProvinceDatas [A], mCitisDatasMap A to
                // [B], and mDistrictDatasMap B to [C, D].
                mDistrictDatasMap.put(city.getKey(), city.getValue().toArray(new String[0]));
            }
        }
    }
}
