/*
 * Checks the account screens under Robolectric against the backend: adding and removing a bank
 * card, withdrawing the balance, recharging, and the about screen. setUp logs a user in through
 * MeUser, whose row map the tests write to set the balance and read to check it. addCard fills the
 * add-card form and waits until it finishes or shows a toast, so it serves both accepted and
 * refused numbers. Screens pass data on through intents, and the card picker's answer is fed back
 * with receiveResult.
 */
package com.talrevan.truckproject.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.AboutUsActivity;
import com.talrevan.truckproject.main.me.view.myaccount.AddBankCardActivity;
import com.talrevan.truckproject.main.me.view.myaccount.BankCardActivity;
import com.talrevan.truckproject.main.me.view.myaccount.MyAccountActivity;
import com.talrevan.truckproject.main.me.view.myaccount.RechargeActivity;
import com.talrevan.truckproject.main.me.view.myaccount.WithdrawalsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My account: balance, bank cards, recharge and withdrawal requests kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Logged-in user; a balance put into its row is what the screens show, and the withdrawal's
     * change shows up in it.
     */
    private MeUser user;

    @Before
    public void setUp() {
        TestBackend.get();
        user = MeUser.login();
    }

    private void addCard(String number) {
        AddBankCardActivity a = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.add_bank_card_num)).setText(number);
        ((EditText) a.findViewById(R.id.add_bank_name)).setText("王五");
        ((EditText) a.findViewById(R.id.add_bank_idcard)).setText("11010119800101123X");
        ((EditText) a.findViewById(R.id.add_bank_phone)).setText("13700002222");
        a.findViewById(R.id.add_bank_done).performClick();
        TestBackend.await(() -> a.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void aBankCardAddedIsListedAndAWrongNumberIsRefused() {
        // Clearing earlier toasts keeps addCard's wait from passing on a stale one.
        ShadowToast.reset();
        addCard("1234");
        // A 4-digit number is refused by the format check.
        assertEquals("银行卡号格式错误", ShadowToast.getTextOfLatestToast());
        addCard("6222020200112233445");
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) cards.findViewById(R.id.bankcard_rv_list);
        TestBackend.await(() -> rv.getChildCount() == 1);
        assertEquals("6222020200112233445", ((TextView) rv.getChildAt(0).findViewById(R.id.item_number)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.item_relieve).performClick();
        // Removing the card passes once no bankcards row is left for this user.
        TestBackend.await(() -> TestBackend.get().store().findAll("bankcards", "uid", user.id()).isEmpty());
    }

    @Test
    public void aWithdrawalTakesTheBalanceAndMoreThanItIsRefused() {
        // The balance is stored as a string, the form the screen displays and the check at the end
        // reads.
        user.row.put("balance", "500");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TextView balance = (TextView) account.findViewById(R.id.my_account_tv_balance);
        TestBackend.await(() -> "500".equals(balance.getText().toString()));
        account.findViewById(R.id.my_account_withdrawals).performClick();
        Intent started = shadowOf(account).getNextStartedActivity();
        // The balance travels to the withdrawal screen as the accountnum extra.
        assertEquals("500", started.getStringExtra("accountnum"));

        // A card must exist before it can be picked for withdrawing.
        addCard("6222020200112233446");
        WithdrawalsActivity w = Robolectric.buildActivity(WithdrawalsActivity.class, started).setup().get();
        w.findViewById(R.id.withdrawals_bankcard).performClick();
        Intent pick = shadowOf(w).getNextStartedActivity();
        assertEquals(BankCardActivity.class.getName(), pick.getComponent().getClassName());
        // Answers the picker as a chosen card would, with result code 3 and the card number and
        // bc_id extras.
        shadowOf(w).receiveResult(pick, 3, new Intent().putExtra("bank_card_number", "6222020200112233446").putExtra("bc_id", "1"));
        ((EditText) w.findViewById(R.id.withdrawals_phone)).setText("13700002222");
        ((EditText) w.findViewById(R.id.recharge_money)).setText("800");
        // 800 is above the 500 balance, so the withdrawal is refused.
        w.findViewById(R.id.recharge_btn_confirm).performClick();
        TestBackend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        w.findViewById(R.id.withdrawals_tv_all).performClick();
        // The all button fills in the whole balance, 500.
        TestBackend.await(() -> "500".equals(((EditText) w.findViewById(R.id.recharge_money)).getText().toString()));
        try {
            Thread.sleep(100); // the confirm button drops clicks closer than 50 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        w.findViewById(R.id.recharge_btn_confirm).performClick();
        TestBackend.await(w::isFinishing);
        // Withdrawing 500 from 500 leaves "0" in the user's row.
        assertEquals("0", user.row.get("balance"));
    }

    @Test
    public void aRechargeRequestIsKeptAndAnIncompleteOneIsNotSent() {
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.recharge_money)).setText("300");
        a.findViewById(R.id.recharge_btn_confirm).performClick();
        // The phone is missing, so the request is refused by a toast before anything is sent.
        assertEquals("请填写完整信息再确认提现", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.get().store().find("cash_requests", "uid", user.id()));

        RechargeActivity b = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.recharge_money)).setText("300");
        ((EditText) b.findViewById(R.id.recharge_phone)).setText("13700002222");
        b.findViewById(R.id.recharge_btn_confirm).performClick();
        TestBackend.await(b::isFinishing);
        Map<String, Object> row = TestBackend.get().store().find("cash_requests", "uid", user.id());
        // A recharge request is kept with type "0" and the amount as typed.
        assertEquals("0", row.get("type"));
        assertEquals("300", row.get("cio_money"));
    }

    @Test
    public void aboutUsShowsTheText() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView tv1 = (TextView) a.findViewById(R.id.tv1);
        // Passes once the about text has loaded and contains the expected phrase.
        TestBackend.await(() -> tv1.getText().toString().contains("卡车之家"));
    }
}
