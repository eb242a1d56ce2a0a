/*
 * Shows the current user's account balance and opens the recharge and withdrawal screens. The
 * balance is fetched by uid through myaccount_num and written into a TextView. getBalance runs
 * when views are set up and again on every onResume, so the figure refreshes after returning from
 * either child screen. The withdrawal screen receives the displayed balance text as its
 * "accountnum" extra. The back button goes through View.OnClickListener, while the other two
 * buttons use subscribeClick.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.AccountNumBean;
import com.talrevan.truckproject.utils.StatusBarCompat;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyAccountActivity extends BaseActivity implements MyAccountUiInterface, View.OnClickListener {
    @BindView(R.id.my_account_back)
    ImageButton myAccountBack;
    @BindView(R.id.my_account_tv_balance)
    TextView myAccountTvBalance;
    @BindView(R.id.my_account_recharge)
    TextView myAccountRecharge;
    @BindView(R.id.my_account_withdrawals)
    TextView myAccountWithdrawals;

    private String uid;
    public static Intent createIntent(Context context){
        return new Intent(context,MyAccountActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // uid has to be set before the first getBalance call, since the request sends it.
        uid = (String) SpUtils.get("uid","");
        getBalance();
        myAccountBack.setOnClickListener(this);
        subscribeClick(myAccountRecharge, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The balance refresh after this screen closes comes from onResume, not from a
                // result handler.
                startActivityForResult(RechargeActivity.createIntent(MyAccountActivity.this),REQUEST_RECHARGE);
            }
        });
        subscribeClick(myAccountWithdrawals, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(MyAccountActivity.this,WithdrawalsActivity.class);
                // Passes whatever the balance TextView shows: a server value, "0" after a failed
                // fetch, or the layout's initial text if no response has arrived yet.
                intent.putExtra("accountnum",myAccountTvBalance.getText().toString().trim());
                startActivityForResult(intent,REQUEST_WITHDRAWALS);
            }
        });
    }

    private void getBalance() {
        SourceFactory.create().myaccount_num(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<AccountNumBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AccountNumBean> response) {
                        // A response without data leaves the previous text in place.
                        if(response.getData()!=null){
                            AccountNumBean data = response.getData();
                            setAccountNum(data.getRes());
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<AccountNumBean> response) {
                        showDataException("账户余额获取失败,请检查网络");
                        // After a failed fetch the balance reads 0, which is also what the
                        // withdrawal screen then receives.
                        myAccountTvBalance.setText("0");
                    }
                });
    }

    private void setAccountNum(String res) {
        myAccountTvBalance.setText(res);
    }

    @Override
    protected void init() {

    }


    @Override
    public void setStatusBarColor() {
        // Sets the status bar to the my_account_start color resource.
        StatusBarCompat.compat(this, getResources().getColor(R.color.my_account_start));
    }

    private static final int REQUEST_RECHARGE = 1;
    private static final int REQUEST_WITHDRAWALS = 2;
    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; any other ID falls to the default
        // branch and does nothing.
        switch (v.getId()){
            case R.id.my_account_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the balance each time the screen returns to the foreground, which is how
        // recharges and withdrawals show up here.
        getBalance();
    }
}
