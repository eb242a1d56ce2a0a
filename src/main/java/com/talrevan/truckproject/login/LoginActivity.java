/*
 * Runs the login screen: the launch button sends the trimmed name and password to LoginPresenter,
 * and the QQ, WeChat and Weibo buttons authorize through ShareSDK, whose onComplete passes the
 * platform's user data to ThirdLoginPresenter. Both presenters are built with this activity as
 * their LoginUiInterface, whose setUserInfo callback records the session in SpUtils,
 * LocalDataManager and the static Cnst fields. It then tags the device for JPush, starts
 * DriverLocationService for drivers and finishes. ShareSDK must be initialized in findViews before
 * any platform button is pressed.
 */
package com.talrevan.truckproject.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.login.presenter.LoginPresenter;
import com.talrevan.truckproject.login.presenter.ThirdLoginPresenter;
import com.talrevan.truckproject.login.view.ForgetPasswordActivity1;
import com.talrevan.truckproject.login.view.LoginUiInterface;
import com.talrevan.truckproject.login.view.RegisterActivity;
import com.talrevan.truckproject.service.DriverLocationService;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements LoginUiInterface,PlatformActionListener {
    private final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.login_cancel)
    TextView loginCancel;
    @BindView(R.id.login_et_name)
    EditText loginEtName;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_et_launch)
    Button loginEtLaunch;
    @BindView(R.id.login_forget_pwd)
    TextView loginForgetPwd;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_qq)
    ImageButton loginQq;
    @BindView(R.id.login_wechat)
    ImageButton loginWechat;
    @BindView(R.id.login_weibo)
    ImageButton loginWeibo;
    LoginPresenter presenter;
    ThirdLoginPresenter thirdLoginPresenter;
    /**
     * Only the launch button sets these, so password stays null if the user has only used a
     * third-party login.
     */
    private String nickname;
    private String password;


    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {

    }


    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Runs before the click handlers are subscribed, because they call ShareSDK.getPlatform.
        ShareSDK.initSDK(this, Cnst.sharesdk_key);

        presenter = new LoginPresenter(this);
        thirdLoginPresenter = new ThirdLoginPresenter(this);
        subscribeClick(loginCancel, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               finish();
            }
        });
        subscribeClick(loginRegister, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(RegisterActivity.createIntent(LoginActivity.this));
            }
        });
        subscribeClick(loginForgetPwd, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(ForgetPasswordActivity1.createIntent(LoginActivity.this));
            }
        });
        subscribeClick(loginEtLaunch, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                nickname = loginEtName.getText().toString().trim();
                // setUserInfo later reads this value to tell a password login from a third-party
                // one.
                password = loginEtPwd.getText().toString().trim();
                presenter.login(nickname, password);
            }
        });
        subscribeClick(loginWeibo, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(weibo);
            }
        });
        subscribeClick(loginWechat, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Platform wechat = new Wechat(LoginActivity.this);
                authorize(wechat);
            }
        });
        subscribeClick(loginQq, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                authorize(qq);
            }
        });
    }
    /**
     * Registers this activity as the listener so the result arrives in onComplete, onError or
     * onCancel.
     */
    private void authorize(Platform plat) {
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        // A null account asks for the authorizing user's own profile, which makes the platform
        // authorize first.
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        System.out.println("三方登录成功");
        // The map holds the platform's user profile, and the presenter turns it into a login on
        // the server side.
        thirdLoginPresenter.thirdLogin(platform, hashMap);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        toastShort("登录失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        toastShort("取消登录");
    }
    private static final String USERINFO = "userinfo";
    private static final int LOGIN_SUCCESEED = 0x1;

    /**
     * Callback for both login paths: it returns the user to the caller, persists the session and
     * closes the screen.
     */
    @Override
    public void setUserInfo(LoginInfoBean data) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USERINFO, data);
        intent.putExtras(bundle);

        // The caller receives result code 0x1 with the LoginInfoBean under the "userinfo" key.
        setResult(LOGIN_SUCCESEED, intent);
        SpUtils.put("username", data.getNickname());
        // For example, a password login with "abc" stores "1", while a third-party login with no
        // password stores "".
        if(password==null || password.equals("")){
            SpUtils.put("password", "");
        }else {
            SpUtils.put("password", "1");//只记下用密码登录过，设置页据此允许修改密码；不存密码本身
        }
        SpUtils.put("is_logined", true);
        SpUtils.put("uid", data.getId());
        LocalDataManager.getInstance().saveLoginInfo(data);
        // These static fields are the process-wide login state that other screens read.
        Cnst.is_logined = true;
        Cnst.TOKEN = data.getToken();
        Cnst.is_driver = data.getId_diver();
        Set<String> tags = new TreeSet<>();
        // An id of 42 yields the single tag "userid42", so the push service can target this user.
        tags.add("userid" + data.getId());
        registerTag(tags);
        // Only the string "1" counts as a driver, and only then is location reporting started.
        if(Cnst.is_driver.equals("1")) {
            System.out.println("kaifuwu");
            Intent serviceIntent = new Intent(this,DriverLocationService.class);
            startService(serviceIntent);
        }
        // Runs last so that the result and all stored state are in place before the screen closes.
        finish();

    }
    //注册推送标签
    private void registerTag(Set<String> tags) {
        JPushInterface.setTags(this,JPushInterface.filterValidTags(tags), new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String response, Set<String> set) {

                Log.i(TAG, "gotResult: jpush标签注册,注册状态码:" + responseCode);

            }

        });
    }
}
