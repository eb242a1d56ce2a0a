/*
 * Screen where the user enters an amount and a phone number to request a recharge. Confirm sends
 * them, with the logged-in user's ID, through the recharge request and closes the screen on
 * success. The back button just finishes. MyAccountActivity opens this screen and refreshes the
 * balance in its own onResume afterwards.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.recharge_back)
    ImageButton rechargeBack;
    @BindView(R.id.recharge_money)
    EditText rechargeMoney;
    @BindView(R.id.recharge_phone)
    EditText rechargePhone;
    @BindView(R.id.recharge_btn_confirm)
    Button rechargeBtnConfirm;

    public static Intent createIntent(Context context) {
        return new Intent(context, RechargeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(rechargeBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(rechargeBtnConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                confirmRecharge();
            }
        });
    }

    private void confirmRecharge() {
        String money = rechargeMoney.getText().toString().trim();
        String phone = rechargePhone.getText().toString().trim();
        // Unlike the other account screens, the ID is taken from LocalDataManager's login info
        // rather than from the "uid" preference.
        String uid = LocalDataManager.getInstance().getLoginInfo().getId();
        // Both fields are trimmed, so blank or space-only input skips the request and shows a
        // toast instead.
        if (!money.isEmpty() && !phone.isEmpty()) {
            System.out.println(money+","+phone+","+uid);
            // The first argument "0" and the null card number are what separate this request from
            // the withdrawal one, which passes "1" and a card number.
            SourceFactory.create().recharge("0", uid, money, phone, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // On success a message is shown and the screen closes.
                            showDataException("提交充值申请成功,请等待客服联系");
                            finish();
                        }
                    });
        } else {
            toastShort("请填写完整信息再确认提现");
        }
    }

    @Override
    protected void init() {

    }
}
