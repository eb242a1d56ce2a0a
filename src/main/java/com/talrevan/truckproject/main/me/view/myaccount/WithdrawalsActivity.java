/*
 * Screen for requesting a withdrawal of the account balance to a chosen bank card. It shows the
 * balance passed in the "accountnum" extra and lets the user copy that whole amount into the
 * amount field. It opens BankCardActivity to pick a card, whose number and ID come back through
 * onActivityResult. Confirm sends amount, phone, uid and the picked card number through the same
 * recharge request RechargeActivity uses, with "1" as the first argument. A card must be picked
 * before confirm sends anything.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WithdrawalsActivity extends BaseActivity {

    @BindView(R.id.withdrawals_back)
    ImageButton withdrawalsBack;
    @BindView(R.id.withdrawals_all_money)
    TextView withdrawalsAllMoney;
    @BindView(R.id.withdrawals_tv_all)
    TextView withdrawalsTvAll;
    /**
     * Bound to IDs named recharge_money and recharge_btn_confirm, so the withdrawal layout must
     * define views under those IDs.
     */
    @BindView(R.id.recharge_money)
    EditText rechargeMoney;
    @BindView(R.id.withdrawals_bankcard)
    RelativeLayout withdrawalsBankcard;
    @BindView(R.id.withdrawals_bankcard_name)
    TextView withdrawalsBankcardName;
    @BindView(R.id.withdrawals_phone)
    EditText withdrawalsPhone;
    @BindView(R.id.recharge_btn_confirm)
    Button rechargeBtnConfirm;
    private String uid;

    public static Intent createIntent(Context context) {
        return new Intent(context, WithdrawalsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        uid = (String) SpUtils.get("uid", "");
        // Set by MyAccountActivity from its balance text; createIntent adds no extra, so starting
        // through it leaves this null.
        String accountnum = getIntent().getStringExtra("accountnum");
        withdrawalsAllMoney.setText(accountnum);
        subscribeClick(withdrawalsTvAll, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Copies the displayed balance text as-is, for example "0" after a failed balance
                // fetch, without parsing it as a number.
                rechargeMoney.setText(withdrawalsAllMoney.getText().toString().trim());
            }
        });
        subscribeClick(withdrawalsBankcard, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(BankCardActivity.createIntent(WithdrawalsActivity.this), BANKCARD);
            }
        });
        subscribeClick(rechargeBtnConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                confirmWithDrawals();
            }
        });
    }

    private void confirmWithDrawals() {
        String money = rechargeMoney.getText().toString().trim();
        String phone = withdrawalsPhone.getText().toString().trim();
        // bc_num stays null until a card comes back from BankCardActivity, so the toast appears
        // until one is picked.
        if (!money.isEmpty() && !phone.isEmpty() && bc_num != null) {
            SourceFactory.create().recharge("1", uid, money, phone, bc_num)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            showDataException("提交提现申请成功,请等待客服联系");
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

    private static final int BANKCARD = 1;
    /**
     * Both hold the last card picked and survive a later cancelled pick, because onActivityResult
     * ignores null data.
     */
    private String bc_num;
    private String bc_id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Backing out of the card list returns no intent, so the earlier selection is kept.
        if (data != null) {
            if (requestCode == BANKCARD) {
                // Keys must equal the ones BankCardActivity puts in its result intent; the result
                // code it sends is not checked.
                bc_num = data.getStringExtra(BANKCARD_NUMBER);
                bc_id = data.getStringExtra(BANKCARD_ID);
                withdrawalsBankcardName.setText(bc_num);
            }
        }
    }

    /**
     * Same strings as BankCardActivity's extra keys; changing only one side breaks card selection.
     */
    private String BANKCARD_NUMBER = "bank_card_number";
    private String BANKCARD_ID = "bc_id";
}
