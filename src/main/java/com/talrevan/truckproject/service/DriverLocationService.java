/*
 * A background service that takes network-provider location fixes and sends each one to
 * set_cardiver with the logged-in driver id and the coordinates. The login is checked on every
 * fix, and the service stops itself when there is none or the driver id is "0". onDestroy then
 * removes the location updates. It implements LocationUiInterface so it can be passed to
 * BaseObserver, and its UI callbacks do nothing.
 */
package com.talrevan.truckproject.service;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.DriverBean;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.bean.LoginInfoBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 司机定位服务：登录的司机在后台上报自己的位置（set_cardiver），退出主界面或没有司机登录时停止
 */
public class DriverLocationService extends Service implements LocationUiInterface, LocationListener {
    private LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command registers this service again. Registering the same listener with
        // LocationManager again replaces the earlier request.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without fine-location permission no updates are requested, and the service keeps running
        // without ever reporting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A minimum interval of 60000 ms and a minimum distance of 0 m: at most about one fix
            // a minute, however little the device moves.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 0, this);
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        LoginInfoBean login = LocalDataManager.getInstance().getLoginInfo();
        // A missing login or a driver id of "0" is treated as no driver being logged in, so
        // reporting stops.
        if (login == null || login.getDiver_idid().equals("0")) {
            stopSelf();
            return;
        }
        String driverId = login.getDiver_idid();
        // Coordinates are sent as decimal strings from String.valueOf, and the last argument is
        // always "1".
        SourceFactory.create().set_cardiver(driverId, String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<DriverBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DriverBean> response) {
                    }
                });
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns null and shows nothing.
     */
    @Override
    public Dialog showLoadingDialog() {
        return null;
    }

    @Override
    public void showLoadingComplete() {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void showUnknownException() {
    }

    @Override
    public void showNetworkException() {
    }

    @Override
    public void showDataException(String msg) {
    }
}
