/*
 * Registers a phone number through RegisterActivity under Robolectric. Requesting a code writes an
 * sms row and starts a countdown on the code button, a wrong code is refused, and the stored code
 * completes registration. The account is then checked by logging in through SourceFactory and by
 * SettingActivity showing today's date. A second test checks that empty, short and missing inputs
 * are refused by toasts before any sms or user row is written.
 */
package com.talrevan.truckproject.login.view;

import android.view.View;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.view.SettingActivity;
import com.talrevan.truckproject.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registering through RegisterActivity: phone checks, code with its countdown, registration. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Store read for the sent code and the created user.
     */
    private Store store;
    /**
     * A fresh activity built by setUp for each test.
     */
    private RegisterActivity a;
    /**
     * JUnit makes a new instance per test, so each test gets its own 11-digit number, such as
     * 13610000000.
     */
    private final String phone = "136" + (10000000 + new Random().nextInt(89999999));

    @Before
    public void setUp() {
        store = TestBackend.get().store();
        a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** Clicks apart by more than the screens' click throttle (50 ms). */
    static void click(View v) {
        try {
            Thread.sleep(80);
        } catch (InterruptedException e) {
            // Turning the interrupt into an AssertionError keeps click free of a checked
            // exception.
            throw new AssertionError(e);
        }
        v.performClick();
    }

    @Test
    public void aRegisteredUserCanLogInAndItsSettingsShowTheDay() {
        a.registerEtPhone.setText(phone);
        click(a.registerGetVerificationCode);
        // The button stays disabled while counting down, and its label then ends with "s".
        TestBackend.await(() -> store.find("sms", "mobile", phone) != null && !a.registerGetVerificationCode.isEnabled());
        assertTrue(a.registerGetVerificationCode.getText().toString().endsWith("s"));

        a.registerEtPwd.setText("pass123");
        a.registerEtVerificationCode.setText("x");
        click(a.registerDone);
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // The real code is read back from the sms row sent to this phone.
        a.registerEtVerificationCode.setText(Store.str(store.find("sms", "mobile", phone).get("code")));
        click(a.registerDone);
        TestBackend.await(a::isFinishing);
        // Logs in directly through the data source and blocks for the first reply, proving the
        // password was saved.
        assertTrue(SourceFactory.create().login_new(phone, "pass123", "北京").toBlocking().first().isSuccess());

        TestBackend.login(store.find("users", "mobile", phone)); // settings show the day of registering
        TextView registered = (TextView) Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.setting_register_time);
        // LocalDate.toString gives year-month-day in ISO form, the text the settings screen is
        // expected to show.
        TestBackend.await(() -> LocalDate.now().toString().equals(registered.getText().toString()));
    }

    @Test
    public void badInputIsStoppedOnTheScreen() {
        click(a.registerGetVerificationCode);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Dropping the first digit leaves 10 digits, which the format check refuses while the
        // button stays enabled.
        a.registerEtPhone.setText(phone.substring(1));
        click(a.registerGetVerificationCode);
        assertEquals("手机号码格式错误,请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(a.registerGetVerificationCode.isEnabled());

        a.registerEtPhone.setText(phone);
        click(a.registerDone);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        a.registerEtPwd.setText("pass123");
        click(a.registerDone);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Nothing reached the backend: no code was sent and no user was created.
        assertNull(store.find("sms", "mobile", phone));
        assertNull(store.find("users", "mobile", phone));
    }
}
