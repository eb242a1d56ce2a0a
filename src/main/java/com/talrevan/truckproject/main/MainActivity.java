/*
 * Hosts five tab fragments in one container, adding them all once and switching between them only
 * by showing and hiding. Each bottom navigation item uses its selected state as the current-tab
 * marker, and broadcasts with the "pick" or "sell" action can switch tabs from elsewhere. During
 * setup it asks the server for the latest app version. When the reported version differs from the
 * installed versionCode, it offers a download: an AsyncTask streams the APK to external storage
 * behind a progress dialog, then installApk checks the package name and signatures before handing
 * the file to the system installer. Back must be pressed twice within the exit interval to finish.
 */
package com.talrevan.truckproject.main;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.bean.VersionBean;
import com.talrevan.truckproject.data.responsitory.DriverBean;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.friends.FriendsFragment;
import com.talrevan.truckproject.main.home.HomeFragment;
import com.talrevan.truckproject.main.me.MeFragment;
import com.talrevan.truckproject.main.pick.PickTruckFragment;
import com.talrevan.truckproject.main.sell.SellFragment;
import com.talrevan.truckproject.service.DriverLocationService;
import com.talrevan.truckproject.utils.upapk.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The base class declares getLayoutId, findViews and init, which are overridden here to supply the
 * layout, build the tabs and register the receiver.
 */
public class MainActivity extends BaseActivity {

    /**
     * All five fragments are added to this container, and FRAG_CONTAINER holds the same id.
     */
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    @BindView(R.id.main_ll_navigate)
    LinearLayout mainLlNavigate;
    /**
     * The five navigation items double as tab state: after every switch exactly one of them is
     * selected, and the click filters read that flag to ignore taps on the current tab.
     */
    @BindView(R.id.main_rl_home)
    RelativeLayout mainRlHome;
    @BindView(R.id.main_rl_pick)
    RelativeLayout mainRlPick;
    @BindView(R.id.main_rl_friends)
    RelativeLayout mainRlFriends;
    @BindView(R.id.main_rl_sell)
    RelativeLayout mainRlSell;
    @BindView(R.id.main_rl_me)
    RelativeLayout mainRlMe;

    /**
     * Created in findViews and kept for the activity's life, so every switch shows and hides these
     * same instances and can call their refresh methods directly.
     */
    private HomeFragment homeFragment;
    private PickTruckFragment pickTruckFragment;
    /**
     * Registered in init and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;

    private SellFragment sellFragment;
    private FriendsFragment friendsFragment;
    private MeFragment meFragment;
    private final static int FRAG_CONTAINER = R.id.main_container;

    /**
     * FILE_NAME is a fixed path that the download task writes and installApk reads, so each new
     * download overwrites the previous file.
     */
    private String FILE_PATH = Environment.getExternalStorageDirectory() + "/findmytruck/";
    private String FILE_NAME = FILE_PATH + "FindMyTruck.apk";

    /**
     * Milliseconds allowed between two back presses. mExitTime starts at 0, so the first press
     * always counts as outside the interval and only shows the hint.
     */
    private long EXIT_Time_INTERVAL = 2000;
    private long mExitTime = 0;
    /**
     * Created in showDownloadDialog, then shown, updated and dismissed by the download task.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by checkNewVersion before the task starts, and appended directly to the fixed host
     * string in doInBackground.
     */
    private String downloadUrl;
    private String TAG = MainActivity.class.getSimpleName();


    @BindView(R.id.tv_home)
    TextView tvHome;

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);//不恢复旧的 Fragment，findViews 每次都重新加入五个页面
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The five fragments are committed in one transaction with only home visible, so the later tab
     * switches never add or remove fragments, they only toggle visibility.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }

        // The version check is asynchronous; its result may arrive after the tabs are set up, and
        // only then can the update dialog appear.
        getNewestVersionCode();

        homeFragment = HomeFragment.newInstance();
        pickTruckFragment = PickTruckFragment.newInstance();
        friendsFragment = FriendsFragment.newInstance();
        sellFragment = SellFragment.newInstance();
        meFragment = MeFragment.newInstance();


        // All five are attached before any click handler can run, so the show and hide calls below
        // always find them in the manager.
        getSupportFragmentManager().beginTransaction()
                .add(FRAG_CONTAINER, homeFragment)
                .add(FRAG_CONTAINER, pickTruckFragment)
                .add(FRAG_CONTAINER, friendsFragment)
                .add(FRAG_CONTAINER, sellFragment)
                .add(FRAG_CONTAINER, meFragment)
                .hide(pickTruckFragment)
                .hide(friendsFragment)
                .hide(sellFragment)
                .hide(meFragment)
                .commit();


        // Home starts selected to match the one visible fragment; without this, a first tap on
        // Home would pass the filter and re-run its transaction.
        mainRlHome.setSelected(true);
        // Every tab follows the same pattern: the filter drops clicks on the item that is already
        // selected, then the handler moves the selection, shows its fragment and hides the other
        // four. commitAllowingStateLoss lets the switch proceed even after the activity state has
        // been saved.
        RxView.clicks(mainRlHome)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !mainRlHome.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        L.v(LOG_TAG, "CLICK");
                        mainRlHome.setSelected(true);
                        mainRlPick.setSelected(false);
                        mainRlFriends.setSelected(false);
                        mainRlSell.setSelected(false);
                        mainRlMe.setSelected(false);

                        getSupportFragmentManager().beginTransaction()
                                .show(homeFragment)
                                .hide(pickTruckFragment)
                                .hide(friendsFragment)
                                .hide(sellFragment)
                                .hide(meFragment)
                                .commitAllowingStateLoss();

                        // Show and hide do not re-run a fragment's resume, so Home refreshes its
                        // unread count explicitly each time it becomes visible.
                        homeFragment.updateUnreadNum();
                    }
                });
        RxView.clicks(mainRlPick)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !mainRlPick.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mainRlHome.setSelected(false);
                        mainRlPick.setSelected(true);
                        mainRlFriends.setSelected(false);
                        mainRlSell.setSelected(false);
                        mainRlMe.setSelected(false);
                        getSupportFragmentManager().beginTransaction()
                                .hide(homeFragment)
                                .show(pickTruckFragment)
                                .hide(friendsFragment)
                                .hide(sellFragment)
                                .hide(meFragment)
                                .commitAllowingStateLoss();
                    }
                });
        RxView.clicks(mainRlFriends)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !mainRlFriends.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mainRlHome.setSelected(false);
                        mainRlPick.setSelected(false);
                        mainRlFriends.setSelected(true);
                        mainRlSell.setSelected(false);
                        mainRlMe.setSelected(false);
                        getSupportFragmentManager().beginTransaction()
                                .hide(homeFragment)
                                .hide(pickTruckFragment)
                                .show(friendsFragment)
                                .hide(sellFragment)
                                .hide(meFragment)
                                .commitAllowingStateLoss();
                    }
                });
        RxView.clicks(mainRlSell)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !mainRlSell.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mainRlHome.setSelected(false);
                        mainRlPick.setSelected(false);
                        mainRlFriends.setSelected(false);
                        mainRlSell.setSelected(true);
                        mainRlMe.setSelected(false);
                        getSupportFragmentManager().beginTransaction()
                                .hide(pickTruckFragment)
                                .hide(friendsFragment)
                                .hide(homeFragment)
                                .show(sellFragment)
                                .hide(meFragment)
                                .commitAllowingStateLoss();
                        // Sell reloads its status on every switch to it, for the same reason Home
                        // refreshes its count.
                        sellFragment.getStatus();
                    }
                });
        RxView.clicks(mainRlMe)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !mainRlMe.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mainRlHome.setSelected(false);
                        mainRlPick.setSelected(false);
                        mainRlFriends.setSelected(false);
                        mainRlSell.setSelected(false);
                        mainRlMe.setSelected(true);
                        getSupportFragmentManager().beginTransaction()
                                .hide(homeFragment)
                                .hide(pickTruckFragment)
                                .hide(friendsFragment)
                                .hide(sellFragment)
                                .show(meFragment)
                                .commitAllowingStateLoss();
                        // Me reloads both its authentication and distributor status each time it
                        // is shown.
                        meFragment.get_authentication_status();
                        meFragment.getDistributorStatus();

                    }
                });

    }

    /**
     * Requests version info with the argument "1" on the io scheduler and delivers it on the main
     * thread, because checkNewVersion may build a dialog. A response without data is ignored, so
     * no dialog appears.
     */
    private void getNewestVersionCode() {
        SourceFactory.create().getAppVersion("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<VersionBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<VersionBean> response) {
                        if (response.getData() != null) {
                            checkNewVersion(response.getData());
                        }
                    }

                });
    }

    /**
     * The comparison is textual and tests inequality only: an installed versionCode of 12 becomes
     * "12", and any apkversion other than "12" opens the update dialog.
     */
    private void checkNewVersion(VersionBean data) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            Log.i("版本号：", String.valueOf(info.versionCode));
            Log.i("版本名称：", info.versionName);

            if (!String.valueOf(info.versionCode).equals(data.getApkversion())) {
                downloadUrl = data.getApkaddress();
                showUpdateDialog();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
    }

    /**
     * The negative button only dismisses and stores nothing, so the next check, on the next launch
     * of this activity, asks again.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("检测到新版本")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog();
                    }
                })
                .setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The dialog is only configured here. onPreExecute shows it on the main thread before
     * doInBackground starts. The horizontal style is what makes setProgress visible, and the
     * default maximum of 100 matches the percentages the task publishes.
     */
    private void showDownloadDialog() {

        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setTitle("正在下载");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        /*创建子线程下载*/
        new downloadAsyncTask().execute();
    }



    /**
     * Returns 1 when the whole stream has been written and flushed, and null on any exception.
     */
    private class downloadAsyncTask extends AsyncTask<Void, Integer, Integer> {


        @Override
        protected void onPreExecute() {
            Log.e(TAG, "执行至--onPreExecute");
            //显示进度条
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            //获取URL
            HttpURLConnection connection = null;
            InputStream in = null;
            FileOutputStream out = null;
            try {
                URL url = new URL("https://apk-server.example" + downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                in = connection.getInputStream();
                // getContentLength reports -1 when the server sends no length; the value is
                // widened to long for the arithmetic below.
                long fileLength = connection.getContentLength();
                File fileDir = new File(FILE_PATH);
                // mkdir creates only the last directory level, under the external storage root.
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                // Opening the stream truncates any earlier file at the same path.
                out = new FileOutputStream(new File(FILE_NAME));
                // Reads in chunks of up to 1 MiB; each read may return fewer bytes, and only len
                // bytes are written.
                byte[] bytes = new byte[1024 * 1024];
                int len;
                long readLength = 0;
                Log.e(TAG, "执行至--readLength = 0");
                while ((len = in.read(bytes)) != -1) {
                    out.write(bytes, 0, len);
                    readLength += len;
                    // Percent of bytes so far. For example, 524288 read of 2097152 gives 0.25 ×
                    // 100 = 25.
                    int curProgress = (int) (((float) readLength / fileLength) * 100);
                    Log.e(TAG, "当前下载进度：" + curProgress);
                    publishProgress(curProgress);
                    // an unknown content length (-1) must not end the download early
                    if (fileLength > 0 && readLength >= fileLength) {
                        Log.e(TAG, "执行至--readLength >= fileLength");
                        break;
                    }
                }
                // The return happens inside try, but the finally block still runs first and closes
                // the streams and the connection.
                out.flush();
                return 1;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }

            }
            return null;

        }

        //设置进度
        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.e(TAG, "异步更新进度接收到的值：" + values[0]);
            progressDialog.setProgress(values[0]);
        }

        //更新UI
        @Override
        protected void onPostExecute(Integer integer) {
            progressDialog.dismiss();
            //安装APK
            installApk();
        }
    }


    private final static int INSTALL_TOKEN = 1;

    /**
     * There are three outcomes. A missing file ends silently. A file that fails hasSameSignature
     * is deleted so it cannot be launched later. Any other file is handed to the package
     * installer.
     */
    private void installApk() {
        File appFile = new File(FILE_NAME);
        if (!appFile.exists()) {
            return;
        } else if (!hasSameSignature(appFile)) {
            appFile.delete();
            return;
        } else {
            //7.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //包名
                Uri apkUri = FileProvider.getUriForFile(this, "com.talrevan.truckproject.fileprovider", appFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK starts the installer in its own task, and the read grant lets it open
                // the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(intent);
            } else {
                //7.0以下
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Before 7.0 the installer can read the raw file path directly.
                intent.setDataAndType(Uri.parse("file://" + appFile.toString()), "application/vnd.android.package-archive");
                startActivity(intent);
            }
        }
    }

    /**
     * Parses the downloaded archive without installing it. An unparseable file gives a null
     * archive; that, missing signatures or a package name other than this app's each return false.
     * Otherwise the installed app must have a non-empty signature array equal, element by element
     * and in order, to the archive's.
     */
    private boolean hasSameSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Swipe-back is turned off for the main screen. The receiver lets other components switch to
     * the Pick or Sell tab; "locate" is registered but does nothing.
     */
    @Override
    protected void init() {
        setSwipeBackEnable(false);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter delivers only the three actions below, so the string switch always
                // receives a non-null action.
                switch (intent.getAction()) {
                    case "pick":
                        mainRlHome.setSelected(false);
                        mainRlPick.setSelected(true);
                        mainRlFriends.setSelected(false);
                        mainRlSell.setSelected(false);
                        mainRlMe.setSelected(false);
                        // Unlike the tab clicks, no selected-state filter applies here, so the
                        // transaction runs even when Pick is already showing.
                        getSupportFragmentManager().beginTransaction()
                                .hide(homeFragment)
                                .show(pickTruckFragment)
                                .hide(friendsFragment)
                                .hide(sellFragment)
                                .hide(meFragment)
                                .commitAllowingStateLoss();
                        break;
                    case "sell":
                        mainRlHome.setSelected(false);
                        mainRlPick.setSelected(false);
                        mainRlFriends.setSelected(false);
                        mainRlSell.setSelected(true);
                        mainRlMe.setSelected(false);
                        getSupportFragmentManager().beginTransaction()
                                .hide(homeFragment)
                                .hide(pickTruckFragment)
                                .hide(friendsFragment)
                                .show(sellFragment)
                                .hide(meFragment)
                                .commitAllowingStateLoss();
                        // Like a tap on the Sell tab, a broadcast switch also reloads its status.
                        sellFragment.getStatus();
                        break;
                    case "locate":
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("pick");
        filter.addAction("sell");
        filter.addAction("locate");
        registerReceiver(receiver, filter);
    }

    /**
     * Example: a first press at 10000 ms with mExitTime 0 gives 10000 > 2000, so the hint is shown
     * and mExitTime becomes 10000. A press at 11500 gives 1500, which is within the interval, so
     * the activity finishes. A press at 13000 instead would show the hint again.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > EXIT_Time_INTERVAL) {
            mExitTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }


    /**
     * Before KitKat only the GPS provider counts. From KitKat on, the LOCATION_MODE setting is
     * read; the fallback 0 equals LOCATION_MODE_OFF, so an unreadable setting counts as off, and
     * every other mode counts as on.
     */
    public boolean isOpen() {
        boolean open;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            //判断GPS是否正常启动
            open = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return open;

        } else {
            int locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
            open = locationMode != Settings.Secure.LOCATION_MODE_OFF;
            return open;
        }
    }

    /**
     * Coordinates are sent as the strings from String.valueOf, e.g. 31.5 becomes "31.5". A driver
     * id equal to "0" sends nothing. Success and failure are only printed.
     */
    private void sendLocation(double lat, double lng) {
        String la = String.valueOf(lat);
        String ln = String.valueOf(lng);
        System.out.println(LocalDataManager.getInstance().getLoginInfo().getDiver_idid() + "," + la + "," + ln);
        String driverId = LocalDataManager.getInstance().getLoginInfo().getDiver_idid();
        if (!driverId.equals("0")){
            SourceFactory.create().set_cardiver(driverId, la, ln, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<DriverBean>>(this) {
                        @Override
                        protected void onDataFailure(BaseResponse<DriverBean> response) {
                            System.out.println("failed");

                        }

                        @Override
                        public void onSuccess(BaseResponse<DriverBean> response) {
                            System.out.println("success");

                        }

                    });
        }
    }


    /**
     * The receiver registered in init is removed here, and the started DriverLocationService is
     * stopped so it does not keep running after this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        sendFinishBroadcast();
        Intent intent = new Intent(MainActivity.this, DriverLocationService.class);
        stopService(intent);
    }

}
