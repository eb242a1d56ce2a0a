/*
 * Startup screen: when a saved login exists it starts SplashPresenter.auto, otherwise it opens the
 * main screen at once. After auto-login it leaves through dismissLoadingDialog, which BaseObserver
 * calls on completion and on error, so success and failure both end on the main screen.
 * registerTag also starts the location service for drivers.
 */
package com.talrevan.truckproject.login.splash;

import android.content.Intent;
import android.os.Bundle;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.login.presenter.SplashPresenter;
import com.talrevan.truckproject.main.MainActivity;
import com.talrevan.truckproject.service.DriverLocationService;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 启动页：有保存的登录时自动登录（SplashPresenter.auto），注册推送标签，然后进入主界面
 */
public class SplashActivity extends BaseActivity implements SplashUiInterface {
    private SplashPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
    }

    @Override
    protected void init() {
        presenter = new SplashPresenter(this);
        // getInstance is non-null here because TruckApplication initializes it before any activity
        // starts.
        if (LocalDataManager.getInstance().getLoginInfo() != null) {
            presenter.auto();
        } else {
            openMain();
        }
    }

    @Override
    public void registerTag(Set<String> tags) {
        // filterValidTags drops tags that JPush rejects; the null callback means the result is not
        // reported back.
        JPushInterface.setTags(this, JPushInterface.filterValidTags(tags), null);
        // Comparing from the literal avoids a NullPointerException while is_driver is still null.
        if ("1".equals(Cnst.is_driver)) {
            startService(new Intent(this, DriverLocationService.class));
        }
    }

    /** 自动登录结束（成功或失败）时调用：进入主界面 */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Any call to dismissLoadingDialog leaves the splash screen, not only the end of
        // auto-login.
        openMain();
    }

    private void openMain() {
        // The isFinishing check keeps a second call from opening MainActivity again once finish
        // has already run.
        if (!isFinishing()) {
            startActivity(MainActivity.createIntent(this));
            finish();
        }
    }
}
