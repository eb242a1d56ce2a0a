/*
 * Screen that collects a bank card number, holder name, ID card number and phone, and submits them
 * to add a bank card. The back button finishes the screen, and the done button runs addBankCard.
 * addBankCard checks the four fields, then calls add_bankcard on an IO thread and handles the
 * result on the main thread. A successful response closes the screen. BankCardActivity starts this
 * screen for a result and reloads its list when it returns.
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
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.add_bank_back)
    ImageButton addBankBack;
    @BindView(R.id.add_bank_card_num)
    EditText addBankCardNum;
    @BindView(R.id.add_bank_name)
    EditText addBankName;
    @BindView(R.id.add_bank_idcard)
    EditText addBankIdcard;
    @BindView(R.id.add_bank_phone)
    EditText addBankPhone;
    @BindView(R.id.add_bank_done)
    Button addBankDone;
    /**
     * Builds a plain intent with no extras; callers that need a refresh afterwards start it for a
     * result, as BankCardActivity does with ADD_CARD.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,AddBankCardActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(addBankBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(addBankDone, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                addBankCard();
            }
        });
    }

    /**
     * Each field is trimmed first, so input of only spaces counts as empty and shows the error
     * message instead of sending a request.
     */
    private void addBankCard() {
        String cardNum = addBankCardNum.getText().toString().trim();
        String name = addBankName.getText().toString().trim();
        String idCard = addBankIdcard.getText().toString().trim();
        String phone = addBankPhone.getText().toString().trim();
        if(cardNum.equals("")||name.equals("")||idCard.equals("")||phone.equals("")){
            showDataException("请将信息填写完整");
        }else {
            // Passes Cnst.TOKEN rather than the stored uid that the other account screens send.
            SourceFactory.create().add_bankcard(Cnst.TOKEN,phone,name,cardNum,idCard)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // Any text in the data field is shown as a message, but the screen
                            // finishes whether or not that text is present.
                            if(response.getData()!=null){
                                showDataException(response.getData());
                            }
                            finish();
                        }

                        @Override
                        protected void onDataFailure(BaseResponse<String> response) {
                            showDataException(response.getMsg());
                        }
                    });
        }
    }

    @Override
    protected void init() {

    }
}
