/*
 * Lets the user replace their signature text. findViews reads the stored uid once and then wires
 * the back and confirm buttons. Confirm rejects empty trimmed text and otherwise sends the text
 * through SourceFactory's alert_intro off the main thread. A reply carrying data closes the screen
 * without setting a result.
 */
package com.talrevan.truckproject.main.me.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangeIntroActivity extends BaseActivity {
    @BindView(R.id.user_back)
    ImageButton userBack;
    @BindView(R.id.et_new)
    EditText etNew;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeIntroActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_intro;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The uid is read once when the views are set up, with "" as the fallback when no uid is
        // stored, and the confirm handler captures it.
        String uid = (String) SpUtils.get("uid", "");
        subscribeClick(userBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(btnConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String intro = etNew.getText().toString().trim();
                // After trimming, input made only of whitespace counts as empty and is not sent.
                if (intro.equals("")) {
                    toastShort("签名不能为空");
                } else {
                    changeBirth(uid, intro);
                }
            }
        });
    }
    /**
     * Despite its name, this sends the signature text through alert_intro. Subscribing on io and
     * observing on the main thread lets onSuccess call finish safely.
     */
    private void changeBirth(String uid, String intro) {
        SourceFactory.create().alert_intro(uid, intro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                        // Because no result is set, the caller gets a cancelled result.
                        // UserActivity reloads the user info on any result anyway.
                        if (response.getData() != null) {
                            finish();
                        }
                    }
                });
    }
}
