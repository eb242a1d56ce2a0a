package com.talrevan.truckproject.login.view;

import android.content.Intent;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.LoginActivityTest;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talrevan.truckproject.login.view.RegisterActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The forgotten password: code sent and checked on the first screen, new password saved on the second. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private Store store;
    private String phone;
    private ForgetPasswordActivity1 first;
    private Intent next;

    @Before
    public void setUp() {
        store = TestBackend.get().store();
        // A fresh non-driver user whose password is "pass123".
        phone = Store.str(LoginActivityTest.newUser(store, "0").get("mobile"));
        first = Robolectric.buildActivity(ForgetPasswordActivity1.class).setup().get();
        first.forgetPwdEtAccount.setText(phone);
        // Requests a code; the wait below ends once an SMS row for the phone is stored.
        click(first.forgetPwdGetVerificationCode);
        TestBackend.await(() -> store.find("sms", "mobile", phone) != null);
    }

    private ForgetPasswordActivity2 second() {
        // The code is read from the stored SMS row.
        first.forgetPwdEtVerificationCode.setText(Store.str(store.find("sms", "mobile", phone).get("code")));
        click(first.forgetPwdNextStep);
        // The next screen starts only after the code check returns, so it is waited for.
        TestBackend.await(() -> shadowOf(first).peekNextStartedActivityForResult() != null);
        next = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(phone, next.getStringExtra("phone"));
        return Robolectric.buildActivity(ForgetPasswordActivity2.class, next).setup().get();
    }

    @Test
    public void theNewPasswordLogsIn() {
        ForgetPasswordActivity2 a = second();
        a.forgetPwdEtPwdNew.setText("newpass1");
        a.forgetPwdEtPwdAgain.setText("newpass1");
        click(a.forgetPwdDone);
        TestBackend.await(a::isFinishing);
        // Hands the second screen's result back to the first, which must then finish too.
        shadowOf(first).receiveResult(next, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertTrue(first.isFinishing());

        // Both logins go straight to the backend: only the new password works.
        assertTrue(SourceFactory.create().login_new(phone, "newpass1", "北京").toBlocking().first().isSuccess());
        assertFalse(SourceFactory.create().login_new(phone, "pass123", "北京").toBlocking().first().isSuccess());
    }

    @Test
    public void aWrongCodeOrABadNewPasswordIsRefused() {
        // With no code entered the refusal is immediate.
        click(first.forgetPwdNextStep);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        first.forgetPwdEtVerificationCode.setText("x");
        click(first.forgetPwdNextStep);
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code starts no second screen.
        assertNull(shadowOf(first).peekNextStartedActivityForResult());

        ForgetPasswordActivity2 a = second();
        // Three characters are below the six-character minimum.
        a.forgetPwdEtPwdNew.setText("abc");
        a.forgetPwdEtPwdAgain.setText("abc");
        click(a.forgetPwdDone);
        assertEquals("密码长度不能低于6位,请重新输入", ShadowToast.getTextOfLatestToast());
        // Same length, different last letter, so only the match check can refuse.
        a.forgetPwdEtPwdAgain.setText("abcdefg");
        a.forgetPwdEtPwdNew.setText("abcdefh");
        click(a.forgetPwdDone);
        assertEquals("两次密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        // The refused attempts leave the stored password as it was.
        assertEquals("pass123", store.find("users", "mobile", phone).get("password"));
    }
}
