/*
 * Shows the user's points screen and its coupon list. findViews reads the stored uid and builds
 * the presenter, and init uses that presenter to load the points data. Results come back through
 * the IntegrationUiInterface callbacks. Signing in and exchanging a coupon go through the same
 * presenter and uid, and the messages they return are shown as short toasts.
 */
package com.talrevan.truckproject.main.me.view.integration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageButton;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;
import com.talrevan.truckproject.main.me.presenter.integration.IntegrationAdapter;
import com.talrevan.truckproject.main.me.presenter.integration.IntegrationPresenter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 我的积分：每日签到，积分兑换优惠券
 */
public class IntegrationActivity extends BaseActivity implements IntegrationUiInterface {
    @BindView(R.id.integration_back)
    ImageButton integrationBack;
    @BindView(R.id.integration_sign)
    Button integrationSign;
    @BindView(R.id.integration_rv_list)
    RecyclerView integrationRvList;
    private IntegrationPresenter presenter;
    /**
     * Shared by init, the sign-in click and every exchange click, so each request uses the uid
     * read in findViews.
     */
    private String uid;

    public static Intent createIntent(Context context) {
        return new Intent(context, IntegrationActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integration;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        integrationRvList.setLayoutManager(new FullyLinearLayoutManager(this));
        // Read from shared preferences with "" as the default, so a user who is not logged in
        // sends an empty id rather than null.
        uid = (String) SpUtils.get("uid", "");
        // The click handlers and init all call this one instance, so it has to exist before the
        // first click or load.
        presenter = new IntegrationPresenter(this);
        subscribeClick(integrationBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(integrationSign, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.sign(uid);
            }
        });
    }

    @Override
    protected void init() {
        // Asks for the points data once, when the screen starts.
        presenter.getMyIntegration(uid);
    }

    @Override
    public void sign(String msg) {
        toastShort(msg);
    }

    @Override
    public void setMyIntegration(IntegrationBean data) {
        // Each reply builds a new adapter that replaces the previous one. Its exchange listener
        // pairs the clicked coupon's id with the uid captured in findViews.
        IntegrationAdapter adapter = new IntegrationAdapter(this, data.getCoupon_list());
        adapter.setOnIntegrationExchangeListener(new IntegrationAdapter.OnIntegrationExchangeListener() {
            @Override
            public void onIntegrationExchange(String id) {
                presenter.exchange(uid, id);
            }
        });
        integrationRvList.setAdapter(adapter);
    }

    @Override
    public void exchange(String data) {
        toastShort(data);
    }
}
