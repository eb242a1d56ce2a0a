/*
 * Shows the user's profile and lets them edit the avatar, nickname, sex, birthday and signature.
 * findViews reads the stored uid, creates a UserPresenter bound to this screen and asks it for the
 * user info, which comes back through setUserInfo. Sex and birthday changes go straight to the
 * presenter. Nickname and signature open child screens for a result. Every activity result is
 * first passed to PhotoUtils and then triggers a fresh info load, so edits made elsewhere show up.
 * A chosen photo's path is sent to the presenter, and setAvator later shows the stored photoUri.
 */
package com.talrevan.truckproject.main.me.view.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;
import com.talrevan.truckproject.main.me.presenter.UserPresenter;
import com.talrevan.truckproject.main.sell.DatePickDialogUtil;
import com.talrevan.truckproject.utils.photo.PhotoUtils;

import kr.co.namee.permissiongen.PermissionGen;

import rx.functions.Action1;

public class UserActivity extends BaseActivity implements UserUiInterface {

    @BindView(R.id.user_back)
    ImageButton userBack;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_birthday)
    TextView userBirthday;
    @BindView(R.id.user_tv_signature)
    TextView userTvSignature;
    @BindView(R.id.user_change_signature)
    RelativeLayout userChangeSignature;
    @BindView(R.id.user_male)
    TextView userMale;
    @BindView(R.id.user_female)
    TextView userFemale;
    @BindView(R.id.rl_avator)
    RelativeLayout rlAvator;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;

    private UserPresenter presenter;
    private PhotoUtils photoUtils;
    /**
     * Holds the bitmap decoded from the last chosen photo.
     */
    private Bitmap photoImage;
    /**
     * The last chosen photo's uri, kept so setAvator can display it.
     */
    private Uri photoUri;
    private String uid;
    /**
     * Starting date handed to the birthday picker each time it opens.
     */
    public String birthDauflt = "";
    /**
     * Both child edit screens use this same request code, 1.
     */
    private int CHANGE = 1;
    private DatePickDialogUtil datePicKDialog;

    public static Intent createIntent(Context context) {
        return new Intent(context, UserActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }


    @Override
    protected void init() {
        subscribeClick(userBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        uid = (String) SpUtils.get("uid", "");
        presenter = new UserPresenter(this);
        presenter.getUserInfo(uid);
        photoUtils = new PhotoUtils(new MyPhotoResultListener());
        subscribeClick(rlAvator, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Permissions are requested only on API 23 and up. The popup opens right away
                // without waiting for the user's answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionCheck();
                }
                photoUtils.showPopwindow(UserActivity.this);
            }
        });
        subscribeClick(rlNickname, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChangeNicknameActivity.createIntent(UserActivity.this), CHANGE);
            }
        });
        subscribeClick(userMale, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The selection is shown locally before the server call. "0" means male and "1"
                // means female, which matches the check in setUserInfo.
                userMale.setSelected(true);
                userFemale.setSelected(false);
                presenter.changeSex(uid, "0");
            }
        });
        subscribeClick(userFemale, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                userFemale.setSelected(true);
                userMale.setSelected(false);
                presenter.changeSex(uid, "1");
            }
        });
        subscribeClick(rlBirthday, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A new picker is built on each click. It is seeded with birthDauflt and given
                // userBirthday to write into, and a confirmed date is sent to the presenter.
                datePicKDialog = new DatePickDialogUtil(UserActivity.this, birthDauflt);
                datePicKDialog.dateTimePicKDialog(userBirthday);
                datePicKDialog.setOnDateChangedListener(new DatePickDialogUtil.OnConfirmListener() {
                    @Override
                    public void onConfirm(String date) {
                        presenter.changeBirth(uid, date);
                    }
                });
            }
        });
        subscribeClick(userChangeSignature, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChangeIntroActivity.createIntent(UserActivity.this), CHANGE);
            }
        });

    }

    private void permissionCheck() {
        // Request code 100 identifies this permission batch.
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .request();
    }


    @Override
    public void setUserInfo(UserInfoBean data) {
        if (data.getSnap() != null) {
            // The avatar path from the server is treated as relative and joined to the fixed host.
            userAvatar.setImageURI(Uri.parse("https://server.example" + data.getSnap()));
        }
        if (data.getNickname() != null) {
            userName.setText(data.getNickname());
        }
        // Any sex value other than "1" shows male as selected.
        if (data.getSex().equals("1")) {
            userFemale.setSelected(true);
            userMale.setSelected(false);
        } else {
            userMale.setSelected(true);
            userFemale.setSelected(false);
        }
        if (data.getBir() != null) {
            userBirthday.setText(data.getBir());
        }
        if (data.getIntro() != null) {
            userTvSignature.setText(data.getIntro());
        }
    }

    @Override
    public void setAvator() {
        // Shows the uri saved by the last onPhotoResult, not an image from the server.
        userAvatar.setImageURI(photoUri);
    }

    private class MyPhotoResultListener implements PhotoUtils.OnPhotoResultListener {
        @Override
        public void onPhotoResult(Uri uri) {
            photoImage = photoUtils.decodeUriAsBitmap(uri, UserActivity.this);
            photoUri = uri;
            // The content uri is turned into an absolute file path, which the presenter uploads
            // with the uid.
            String avatorPath = photoUtils.getAbsoluteImagePath(UserActivity.this, uri);
            presenter.changeAvator(uid, avatorPath);

        }

        @Override
        public void onPhotoCancel() {
            toastShort("取消选择");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including those from the nickname and signature screens, goes to
        // photoUtils first. The info is then reloaded regardless of the request or result code.
        photoUtils.onActivityResult(this, requestCode, resultCode, data);
        presenter.getUserInfo(uid);
    }

}
