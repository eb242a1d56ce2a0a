/*
 * Lets the logged-in user enter a new email address and sends it to the server. findViews wires
 * the back button to close the screen and the confirm button to a light check. Only trimmed,
 * non-empty text containing both "@" and "." reaches changeEmail. A reply carrying data hands the
 * address back to the caller as a result and closes the screen.
 */
package com.talrevan.truckproject.main.me.view.setting;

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
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangeEmailActivity extends BaseActivity {
    @BindView(R.id.user_back)
    ImageButton userBack;
    @BindView(R.id.et_new)
    EditText etNew;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeEmailActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(userBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(btnConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Trimming first means input made only of spaces counts as empty and gets the
                // first toast.
                String email = etNew.getText().toString().trim();
                if (email.equals("")) {
                    toastShort("邮箱不能为空,请重新输入");
                } else if (email.contains("@") && email.contains(".")) {
                    changeEmail(email);
                } else {
                    toastShort("邮箱格式错误,请重新输入");
                }
            }
        });
    }
    private void changeEmail(String email) {
        // The user id comes from LocalDataManager's login info rather than the "uid" preference
        // the user screens read. The work runs on the io scheduler, and results are delivered on
        // the main thread so onSuccess can touch views.
        SourceFactory.create().alert_email(LocalDataManager.getInstance().getLoginInfo().getId(), email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                        // A reply with null data does nothing, so the screen stays open.
                        if (response.getData() != null) {
                            showDataException("修改邮箱成功");
                            Intent intent = new Intent();
                            intent.putExtra("email", email);
                            // Result code 1, with the new address under the "email" extra, is what
                            // a caller that started this screen for a result receives.
                            setResult(1, intent);
                            finish();
                        }
                    }
                });
    }

}
