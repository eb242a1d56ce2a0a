/*
 * Lists the user's bank cards and lets the user pick, unbind or add one. The list is fetched
 * through choose_bankcard with the uid from shared preferences and shown with BankCardListAdapter.
 * Picking a card returns its number and ID to the caller as extras and finishes the screen.
 * Unbinding calls relieve_bankcard and reloads the list, and adding opens AddBankCardActivity and
 * reloads when it returns. WithdrawalsActivity starts this screen for a result and reads the same
 * extra keys.
 */
package com.talrevan.truckproject.main.me.view.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.BankCardBean;
import com.talrevan.truckproject.main.me.presenter.myaccount.BankCardListAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BankCardActivity extends BaseActivity{
    @BindView(R.id.bankcard_back)
    ImageButton bankcardBack;
    @BindView(R.id.bankcard_rv_list)
    RecyclerView bankcardRvList;
    @BindView(R.id.bankcard_add)
    ImageButton bankcardAdd;
    private String uid;
    public static Intent createIntent(Context context){
        return new Intent(context,BankCardActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        bankcardRvList.setNestedScrollingEnabled(true);
        bankcardRvList.setLayoutManager(layoutManager);
        // uid must be read before getBankCardList, which sends it; an absent entry yields the
        // empty-string default.
        uid = (String) SpUtils.get("uid","");
        getBankCardList();
        subscribeClick(bankcardBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(bankcardAdd, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Started for a result only so onActivityResult can reload the list; the result
                // code is not checked.
                startActivityForResult(AddBankCardActivity.createIntent(BankCardActivity.this),ADD_CARD);
            }
        });
    }

    private void getBankCardList() {
        SourceFactory.create().choose_bankcard(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<BankCardBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean> response) {
                        // A response without data leaves the current list untouched.
                        if(response.getData()!=null){
                            BankCardBean data = response.getData();
                            List<BankCardBean.BankcardListBean> bankcard_list = data.getBankcard_list();
                            setBankCardList(bankcard_list);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<BankCardBean> response) {
                        // On a failure response an empty list is set, clearing any cards shown
                        // before.
                        List<BankCardBean.BankcardListBean> bankcard_list = new ArrayList<>();
                        setBankCardList(bankcard_list);
                    }
                });
    }

    private void setBankCardList(List<BankCardBean.BankcardListBean> bankcard_list) {
        // A new adapter and listener are created on every load, including each reload after an add
        // or an unbind.
        BankCardListAdapter adapter = new BankCardListAdapter(this,bankcard_list);
       bankcardRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankCardListAdapter.OnItemClickListener() {
            @Override
            public void onBankCardSelected(String bankCardNumber,String bc_id) {
                Intent intent = new Intent();
                // These keys must match the ones WithdrawalsActivity reads in its
                // onActivityResult.
                intent.putExtra(BANKCARD_NUMBER,bankCardNumber);
                intent.putExtra(BANKCARD_ID,bc_id);
                // SELECT_BANKCARD, 3, is the result code; WithdrawalsActivity checks only its own
                // request code and that data is present.
                setResult(SELECT_BANKCARD, intent);
                finish();
            }

            @Override
            public void onBankCardRelieve(String bc_id) {
                SourceFactory.create().relieve_bankcard(bc_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResponse<String>>(BankCardActivity.this) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                showDataException("解绑成功");
                                getBankCardList();
                            }
                        });
            }
        });
    }

    @Override
    protected void init() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for ADD_CARD, including a cancelled add screen, triggers a reload.
        if(requestCode == ADD_CARD){
            getBankCardList();
        }
    }

    /**
     * Extra keys and result code used by convention with WithdrawalsActivity, which declares the
     * same two key strings.
     */
    private String BANKCARD_NUMBER = "bank_card_number";
    private String BANKCARD_ID = "bc_id";
    private int SELECT_BANKCARD = 3;
    public static final int ADD_CARD = 1;
}
