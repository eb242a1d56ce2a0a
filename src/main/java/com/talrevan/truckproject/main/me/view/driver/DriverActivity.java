/*
 * Collects a request for drivers and sends it through DriverPresenter. The submit button reads the
 * uid from shared preferences and stops with a login message when it is empty. Otherwise it passes
 * the trimmed text of all five fields as strings. The presenter reports back through
 * setWantDriver, which confirms and closes the screen.
 */
package com.talrevan.truckproject.main.me.view.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.WantDriverBean;
import com.talrevan.truckproject.main.me.presenter.driver.DriverPresenter;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 找驾驶员：填写姓名、电话、人数、预约时间和说明后提交
 */
public class DriverActivity extends BaseActivity implements DriverUiInterface {
    @BindView(R.id.driver_back)
    ImageButton driverBack;
    @BindView(R.id.driver_name_edit)
    EditText driverName;
    @BindView(R.id.driver_tell_edit)
    EditText driverTell;
    @BindView(R.id.driver_num_edit)
    EditText driverNum;
    @BindView(R.id.driver_time_edit)
    EditText driverTime;
    @BindView(R.id.driver_explain_edit)
    EditText driverExplain;
    @BindView(R.id.driver_submit)
    Button driverSubmit;
    /**
     * Created in findViews, before any click can reach it, with this activity as its
     * DriverUiInterface.
     */
    private DriverPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, DriverActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        presenter = new DriverPresenter(this);
        subscribeClick(driverBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(driverSubmit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Login is judged by the uid preference, with an empty default, rather than by
                // LocalDataManager as in MeFragment.
                String uid = (String) SpUtils.get("uid", "");
                if (uid.equals("")) {
                    showDataException("请先登录");
                    return;
                }
                // No field is validated here; empty strings are passed on as they are, in the
                // order name, phone, count, time, explanation.
                presenter.submitWantDriver(uid, driverName.getText().toString().trim(),
                        driverTell.getText().toString().trim(), driverNum.getText().toString().trim(),
                        driverTime.getText().toString().trim(), driverExplain.getText().toString().trim());
            }
        });
    }

    @Override
    protected void init() {
    }

    @Override
    public void setWantDriver(WantDriverBean data) {
        // The returned data is not read; any successful call closes the form.
        toastShort("提交成功,请耐心等待");
        finish();
    }
}
