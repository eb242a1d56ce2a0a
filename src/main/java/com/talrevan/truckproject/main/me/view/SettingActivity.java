/*
 * Account settings screen. It loads the stored user's profile (avatar, nickname, email,
 * registration time) from the server, and offers avatar change, nickname and email editing,
 * password change, cache clearing and logout. The profile is fetched in findViews only when a uid
 * is stored, and again after every activity result, so edits made in child screens show on return.
 * Avatar changes go through PhotoUtils: its result listener resolves the chosen image's file path,
 * uploads it, and on success shows the local uri. Logout clears the stored login data and the
 * static login flag, then closes the screen.
 */
package com.talrevan.truckproject.main.me.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.view.ForgetPasswordActivity1;
import com.talrevan.truckproject.login.view.RegisterActivity;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;
import com.talrevan.truckproject.main.me.view.setting.ChangeEmailActivity;
import com.talrevan.truckproject.main.me.view.setting.SettingUiInterface;
import com.talrevan.truckproject.main.me.view.user.ChangeNicknameActivity;
import com.talrevan.truckproject.utils.DataCleanManager;
import com.talrevan.truckproject.utils.photo.PhotoUtils;
import com.talrevan.truckproject.utils.upapk.L;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity implements SettingUiInterface, View.OnClickListener {
    @BindView(R.id.setting_back)
    ImageButton settingBack;
    @BindView(R.id.setting_avatar)
    SimpleDraweeView settingAvatar;
    @BindView(R.id.setting_name)
    TextView settingName;
    @BindView(R.id.setting_email)
    TextView settingEmail;
    @BindView(R.id.setting_register_time)
    TextView settingRegisterTime;
    @BindView(R.id.setting_change_password)
    RelativeLayout settingChangePassword;
    @BindView(R.id.setting_clear_cache)
    TextView settingClearCache;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.setting_quit)
    Button settingQuit;
    @BindView(R.id.setting_change_email)
    RelativeLayout settingChangeEmail;
    /**
     * Holds the measured total cache size, or the empty-cache string if measuring throws.
     */
    String cacheSize;
    private String uid;

    /**
     * Created in findViews and used again in onActivityResult to handle the image-picker result.
     */
    private PhotoUtils photoUtils;
    private Bitmap photoImage;
    /**
     * The picked image's uri is saved before the upload so the success callback can show it
     * without a reload.
     */
    private Uri photoUri;


    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        uid = (String) SpUtils.get("uid", "");
        // With no stored uid the profile fetch is skipped, but every click handler below is still
        // wired.
        if (!uid.equals("")) {
            getSettingInfo(uid);
        }

        photoUtils = new PhotoUtils(new MyPhotoResultListener());
        subscribeClick(settingAvatar, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                photoUtils.showPopwindow(SettingActivity.this);
            }
        });
        subscribeClick(settingBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(settingName, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Request code 2; onActivityResult does not check the code before reloading the
                // profile.
                startActivityForResult(ChangeNicknameActivity.createIntent(SettingActivity.this), 2);
            }
        });
        subscribeClick(settingChangeEmail, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Request code 1, handled the same way as the nickname result.
                startActivityForResult(ChangeEmailActivity.createIntent(SettingActivity.this), 1);
            }
        });
        subscribeClick(settingChangePassword, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // No stored password means the account has not been registered yet
                if (((String) SpUtils.get("password", "")).equals("")) {
                    // finish() runs right after registration starts, so this screen is not on the
                    // back stack when the user comes back from registration.
                    showDataException("\u8bf7\u5148\u6ce8\u518c");
                    startActivity(RegisterActivity.createIntent(SettingActivity.this));
                    finish();
                } else {
                    startActivity(ForgetPasswordActivity1.createIntent(SettingActivity.this));
                }
            }
        });
        //退出登录
        subscribeClick(settingQuit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Removes the stored username, password and uid, and resets both the persisted
                // is_logined flag and the in-memory Cnst.is_logined, so the two agree.
                LocalDataManager.getInstance().clearLoginInfo();
                SpUtils.remove("username");
                SpUtils.remove("password");
                SpUtils.remove("uid");
                SpUtils.put("is_logined", false);
                Cnst.is_logined = false;
                finish();
            }
        });
    }

    @Override
    protected void init() {
        setCacheInfo();
    }

    /**
     * The clear-cache handler is subscribed inside the same try as the measurement, so if
     * getTotalCacheSize throws, that button never gets a handler. The label then shows the
     * empty-cache string. If the measurement returns "2.3MB", the label reads "清除缓存(2.3MB)".
     */
    private void setCacheInfo() {
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(this);
            subscribeClick(settingClearCache, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    try {
                        // Fresco's memory and disk caches are cleared first, then the app cache
                        // directories.
                        Fresco.getImagePipeline().clearCaches();
                        DataCleanManager.clearAllCache(SettingActivity.this);
                    } catch (Exception e) {
                        L.w(LOG_TAG, "Error while clearing cache!", e);
                    }
                    // The label is set to "0B" straight away without measuring again, even if
                    // clearing threw.
                    settingClearCache.setText("清除缓存(" + "0B" + ")");
                }
            });
        } catch (Exception e) {
            cacheSize = getString(R.string.setting_cache_empty);
        }
        settingClearCache.setText("清除缓存(" + cacheSize + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back:
                finish();
                break;
        }
    }

    //获取账号设置的信息
    public void getSettingInfo(String uid) {
        // Only a non-null data payload updates the views. There is no failure override, so
        // BaseObserver's own handling applies.
        SourceFactory.create().alert_mess_show(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<UserInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoBean> response) {
                        if (response.getData() != null) {
                            UserInfoBean data = response.getData();
                            setSettingInfo(data);
                        }
                    }
                });
    }

    //更新并显示账号设置
    private void setSettingInfo(UserInfoBean data) {
        // The server returns a relative avatar path, which is appended to the fixed server prefix
        // to form the image URI.
        settingAvatar.setImageURI(Uri.parse("https://server.example" + data.getSnap()));
        settingName.setText(data.getNickname());
        settingEmail.setText(data.getEmail());
        settingRegisterTime.setText(data.getRegtime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoUtils gets every result first to handle image picking. The profile is then fetched
        // again for any request code, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择
        photoUtils.onActivityResult(SettingActivity.this, requestCode, resultCode, data);
        getSettingInfo(uid);
    }

    /**
     * Receives the picked image from PhotoUtils and uploads it as the new avatar.
     */
    private class MyPhotoResultListener implements PhotoUtils.OnPhotoResultListener {

        @Override
        public void onPhotoResult(Uri uri) {
            // Decodes the bitmap and saves the uri, then converts the uri to an absolute file
            // path, because the upload takes a path.
            photoImage = PhotoUtils.decodeUriAsBitmap(uri, SettingActivity.this);
            photoUri = uri;
            String avatorPath = photoUtils.getAbsoluteImagePath(SettingActivity.this, uri);
            changeAvator(avatorPath);
        }

        private void changeAvator(String avatorPath) {
            // The loading dialog is dismissed on both success and data failure, so it does not
            // stay open after the server answers.
            showLoadingDialog();
            SourceFactory.create().alert_snap(uid, avatorPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(SettingActivity.this) {
                        @Override
                        public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                            dismissLoadingDialog();
                            // Shows the local image rather than fetching the server's copy.
                            settingAvatar.setImageURI(photoUri);
                        }

                        @Override
                        protected void onDataFailure(BaseResponse<ChangeInfoBean> response) {
                            dismissLoadingDialog();
                        }
                    });
        }

        @Override
        public void onPhotoCancel() {
            toastShort("\u53d6\u6d88\u9009\u62e9");
        }
    }
}
