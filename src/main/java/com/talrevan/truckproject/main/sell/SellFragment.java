/*
 * Runs the sell tab: it shows whether the user may sell, is under review, or still needs to apply,
 * and below that four child lists switched by tab headers. initViews sets the default "apply"
 * panel and wires the sell button; for a logged-in user it also creates the child fragments once
 * through initFragment. getStatus asks the server for the user's current status on an io thread
 * and passes the returned string to checkStatus on the main thread, which picks one of the three
 * panels. onActivityResult calls getStatus again after ApplySellActivity returns data, so the
 * panels reflect the new application.
 */
package com.talrevan.truckproject.main.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;
import com.talrevan.truckproject.main.sell.view.ApplySellActivity;
import com.talrevan.truckproject.main.sell.view.NotPassedFragment;
import com.talrevan.truckproject.main.sell.view.SellCheckingFragment;
import com.talrevan.truckproject.main.sell.view.SellDoneFragment;
import com.talrevan.truckproject.main.sell.view.SellingFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SellFragment extends BaseFragment {
    /**
     * Panel shown while the status is "1" or "3".
     */
    @BindView(R.id.shenhe_ing)
    RelativeLayout shenheIng;
    /**
     * Panel shown only when the status is "0".
     */
    @BindView(R.id.CanSellCar)
    LinearLayout CanSellCar;
    /**
     * Also shown for status "2", status "-1", when logged out, and as the default set in
     * initViews.
     */
    @BindView(R.id.wantSellCar)
    RelativeLayout wantSellCar;//去卖君我的车
    @BindView(R.id.upload_car)
    LinearLayout uploadCar;
    @BindView(R.id.btn_sell)
    TextView btnSell;
    @BindView(R.id.sell_toolbar)
    Toolbar sellToolbar;
    /**
     * The four triangles mark the selected tab. Every tab handler makes exactly one of them
     * VISIBLE and sets the others to INVISIBLE, so they keep their space and the headers do not
     * shift.
     */
    @BindView(R.id.sell_triangle1)
    ImageView sellTriangle1;
    @BindView(R.id.sell_checking)
    TextView sellChecking;
    @BindView(R.id.sell_triangle2)
    ImageView sellTriangle2;
    @BindView(R.id.sell_not_passed)
    TextView sellNotPassed;
    @BindView(R.id.sell_triangle3)
    ImageView sellTriangle3;
    @BindView(R.id.sell_selling)
    TextView sellSelling;
    @BindView(R.id.sell_triangle4)
    ImageView sellTriangle4;
    @BindView(R.id.sell_selled)
    TextView sellSelled;
    @BindView(R.id.sell_container)
    FrameLayout sellContainer;

    /**
     * The single container that all four child fragments are added to.
     */
    private int SELL_CONTAINER = R.id.sell_container;
    private SellCheckingFragment sellCheckingFragment;//审核中
    private NotPassedFragment notPassedFragment;//未通过
    private SellingFragment sellingFragment;//出售中
    private SellDoneFragment sellDoneFragment;//已售
    /**
     * Set only at the end of initFragment. It stops a second call from adding the four fragments
     * and their click handlers again.
     */
    private boolean has_inited = false;
    /**
     * Request code for ApplySellActivity, matched in onActivityResult.
     */
    private int APPLY_SELL = 1;

    LoginInfoBean loginInfoBean;

    public static SellFragment newInstance() {
        return new SellFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view. The returned Unbinder is not kept.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initViews(View view) {
        // The starting state shows only the "want to sell" panel until checkStatus receives a
        // status.
        CanSellCar.setVisibility(View.GONE);
        wantSellCar.setVisibility(View.VISIBLE);
        shenheIng.setVisibility(View.GONE);
        // Logged-out users get no child fragments here. getStatus builds them later, after login.
        if (Cnst.is_logined) {
            initFragment();
        }
        subscribeClick(btnSell, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The login flag is read at click time, not when the handler is set, so logging in
                // later takes effect without rebinding.
                if(Cnst.is_logined){
                    startActivityForResult(ApplySellActivity.createIntent(getActivity()), APPLY_SELL);
                } else {
                    // Shows the "please log in first" toast and opens the login screen instead of
                    // the application form.
                    toastShort("请先登录");
                    startActivity(LoginActivity.createIntent(getActivity()));
                }
            }
        });

    }

    private void initFragment() {
        // getStatus and initViews can both reach this method. The guard makes the setup run
        // exactly once.
        if (!has_inited) {
            sellCheckingFragment = SellCheckingFragment.newInstance();
            notPassedFragment = NotPassedFragment.newInstance();
            sellingFragment = SellingFragment.newInstance();
            sellDoneFragment = SellDoneFragment.newInstance();

            // All four fragments are added in one transaction and then only hidden or shown.
            // Switching tabs therefore never recreates them, and each keeps its own state.
            getChildFragmentManager().beginTransaction()
                    .add(SELL_CONTAINER, sellCheckingFragment)
                    .add(SELL_CONTAINER, notPassedFragment)
                    .add(SELL_CONTAINER, sellingFragment)
                    .add(SELL_CONTAINER, sellDoneFragment)
                    .show(sellCheckingFragment)
                    .hide(notPassedFragment)
                    .hide(sellingFragment)
                    .hide(sellDoneFragment)
                    .commit();
            subscribeClick(uploadCar, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    startActivity(SellCarUpLoadCarActivity.createIntent(getActivity()));
                }
            });
            // The first triangle starts visible to match sellCheckingFragment, which is the one
            // shown above.
            sellTriangle1.setVisibility(View.VISIBLE);
            sellTriangle2.setVisibility(View.INVISIBLE);
            sellTriangle3.setVisibility(View.INVISIBLE);
            sellTriangle4.setVisibility(View.INVISIBLE);
            // Each tab handler pairs one triangle with one fragment: checking with triangle1, not
            // passed with 2, selling with 3, sold with 4. Each handler shows its fragment and
            // hides the other three. Changing one pairing means editing the visibility and the
            // transaction together.
            subscribeClick(sellChecking, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    sellTriangle1.setVisibility(View.VISIBLE);
                    sellTriangle2.setVisibility(View.INVISIBLE);
                    sellTriangle3.setVisibility(View.INVISIBLE);
                    sellTriangle4.setVisibility(View.INVISIBLE);
                    getChildFragmentManager().beginTransaction()
                            .show(sellCheckingFragment)
                            .hide(notPassedFragment
                            ).hide(sellingFragment
                            ).hide(sellDoneFragment)
                            .commit();
                }
            });
            subscribeClick(sellNotPassed, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    sellTriangle1.setVisibility(View.INVISIBLE);
                    sellTriangle2.setVisibility(View.VISIBLE);
                    sellTriangle3.setVisibility(View.INVISIBLE);
                    sellTriangle4.setVisibility(View.INVISIBLE);
                    getChildFragmentManager().beginTransaction()
                            .hide(sellCheckingFragment
                            ).show(notPassedFragment
                            ).hide(sellingFragment
                            ).hide(sellDoneFragment)
                            .commit();
                }
            });
            subscribeClick(sellSelling, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    sellTriangle1.setVisibility(View.INVISIBLE);
                    sellTriangle2.setVisibility(View.INVISIBLE);
                    sellTriangle3.setVisibility(View.VISIBLE);
                    sellTriangle4.setVisibility(View.INVISIBLE);
                    getChildFragmentManager().beginTransaction()
                            .hide(sellCheckingFragment
                            ).hide(notPassedFragment
                            ).show(sellingFragment
                            ).hide(sellDoneFragment)
                            .commit();
                }
            });
            subscribeClick(sellSelled, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    sellTriangle1.setVisibility(View.INVISIBLE);
                    sellTriangle2.setVisibility(View.INVISIBLE);
                    sellTriangle3.setVisibility(View.INVISIBLE);
                    sellTriangle4.setVisibility(View.VISIBLE);
                    getChildFragmentManager().beginTransaction()
                            .hide(sellCheckingFragment
                            ).hide(notPassedFragment
                            ).hide(sellingFragment
                            ).show(sellDoneFragment)
                            .commit();
                }
            });

            // Set only after every handler is registered.
            has_inited = true;
        }
    }

    //有数据返回之后，去请求该用户的状态,在登录后
    public void getStatus() {
        // When logged out nothing is requested, and the panels keep their current visibility.
        if (Cnst.is_logined) {
            // Creates the child fragments if the user logged in after initViews ran.
            initFragment();
            // The request runs on an io thread and is observed on the main thread, because
            // checkStatus changes view visibility. It reads the id from the stored login info, so
            // that info must be present whenever the login flag is set.
            SourceFactory.create().now_status(LocalDataManager.getInstance().getLoginInfo().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<ChangeInfoBean>>(this) {
                        @Override
                        public void onSuccess(BaseResponse<ChangeInfoBean> response) {
                            // The status string is in the response data's res field. A null res
                            // would make checkStatus throw.
                            String status = response.getData().getRes();
                            checkStatus(status);
                        }
                    });
        }
    }

    //然后再显示布局不显示布局
    public void checkStatus(String status) {
        loginInfoBean = LocalDataManager.getInstance().getLoginInfo();
        if (Cnst.is_logined) {
            // "0" shows CanSellCar. "1" and "3" show shenheIng with a toast, "2" shows wantSellCar
            // with a toast, and "-1" shows wantSellCar silently. Any other value leaves all three
            // panels as they were. status must be non-null.
            if (status.equals("0")) {//可以去我的车
                CanSellCar.setVisibility(View.VISIBLE);
                wantSellCar.setVisibility(View.GONE);
                shenheIng.setVisibility(View.GONE);
            } else if (status.equals("1")) { //审核中,请耐心等待
                toastShort("信息审核中,请耐心等待");
                CanSellCar.setVisibility(View.GONE);
                wantSellCar.setVisibility(View.GONE);
                shenheIng.setVisibility(View.VISIBLE);
            } else if (status.equals("2")) { //审核未通过,请重新审核
                toastShort("审核未通过,请重新审核");
                CanSellCar.setVisibility(View.GONE);
                wantSellCar.setVisibility(View.VISIBLE);
                shenheIng.setVisibility(View.GONE);
            } else if (status.equals("3")) {//信息审核通过,正在认证,请耐心等待
                toastShort("信息审核通过,正在认证中,请耐心等待");
                CanSellCar.setVisibility(View.GONE);
                wantSellCar.setVisibility(View.GONE);
                shenheIng.setVisibility(View.VISIBLE);
            } else if (status.equals("-1")) {//没有提交，不是卖车人
                CanSellCar.setVisibility(View.GONE);
                wantSellCar.setVisibility(View.VISIBLE);
                shenheIng.setVisibility(View.GONE);
            }
        } else {
            // Logged-out users always see only the apply panel, whatever status is passed.
            CanSellCar.setVisibility(View.GONE);
            wantSellCar.setVisibility(View.VISIBLE);
            shenheIng.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any returned intent for APPLY_SELL triggers a refresh,
        // while a result with no data does not.
        if (data != null && requestCode == APPLY_SELL) {
            getStatus();
        }

    }
}
