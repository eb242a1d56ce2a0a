/*
 * Drives registration, login and token handling through the app's data source and LoginPresenter
 * against the test backend. SMS codes are read straight from the backend's sms table, so a test
 * can register without a phone. Calls made directly block with toBlocking. Presenter calls answer
 * through the main looper, so those checks poll with TestBackend.await.
 */
package com.talrevan.truckproject.data;

import com.talrevan.truckproject.RecordingUi;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.login.presenter.LoginPresenter;
import com.talrevan.truckproject.login.view.LoginUiInterface;
import com.talrevan.truckproject.stub.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The data layer (SourceFactory, BaseObserver, the token interceptor) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountDataTest {
    private Backend backend;

    /**
     * Holds whatever the presenter passes to setUserInfo; it stays null until then, which is the
     * condition the await polls.
     */
    static class LoginUi extends RecordingUi implements LoginUiInterface {
        volatile LoginInfoBean user;

        @Override
        public void setUserInfo(LoginInfoBean reponse) {
            user = reponse;
        }
    }

    @Before
    public void setUp() {
        backend = TestBackend.get();
    }

    /**
     * Asks the backend to send a code, then reads the code from the sms row that find returns for
     * that mobile.
     */
    private String codeSentTo(String mobile) {
        BaseResponse<String> sent = SourceFactory.create().sendTemplateSMS(mobile).toBlocking().first();
        assertTrue(sent.getMsg(), sent.isSuccess());
        return String.valueOf(backend.store().find("sms", "mobile", mobile).get("code"));
    }

    @Test
    public void registeredUserLogsInAndAWrongPasswordFails() {
        // Math.random() * 8999 truncates to 0..8998, so the suffix runs from 1000 to 9998; the
        // random mobile keeps this run from meeting users left in the shared backend by earlier
        // runs.
        String mobile = "1390000" + (1000 + (int) (Math.random() * 8999));
        BaseResponse<String> enrolled = SourceFactory.create().enroll(codeSentTo(mobile), mobile, "secret1").toBlocking().first();
        assertTrue(enrolled.getMsg(), enrolled.isSuccess());

        LoginUi ui = new LoginUi();
        new LoginPresenter(ui).login(mobile, "secret1");
        // The presenter's answer only arrives once the main looper runs, so the test pumps it
        // until setUserInfo has been called.
        TestBackend.await(() -> ui.user != null);
        assertNotNull(ui.user.getToken());
        assertNull(ui.dataException);

        LoginUi wrong = new LoginUi();
        new LoginPresenter(wrong).login(mobile, "nope");
        // A failed login reports its message through dataException and leaves setUserInfo
        // uncalled, so user must stay null.
        TestBackend.await(() -> wrong.dataException != null);
        assertNull(wrong.user);
        assertEquals("密码错误", wrong.dataException);
    }

    @Test
    public void aWrongCodeDoesNotRegister() {
        String mobile = "1391111" + (1000 + (int) (Math.random() * 8999));
        String code = codeSentTo(mobile);
        // Appending a digit makes the code one character longer, so it can never equal the code
        // that was sent.
        BaseResponse<String> enrolled = SourceFactory.create().enroll(code + "9", mobile, "secret1").toBlocking().first();
        assertFalse(enrolled.isSuccess());
    }

    @Test
    public void everyRequestCarriesTheSavedToken() {
        // Saving the login info as LoginActivity does is what the token interceptor reads for
        // later requests.
        LoginInfoBean saved = SourceFactory.create().login_new("13800000002", "abcdef", "北京").toBlocking().first().getData();
        LocalDataManager.getInstance().saveLoginInfo(saved);
        SourceFactory.create().sendTemplateSMS("13800000002").toBlocking().first();
        // lastRequest is the latest request the backend received, here the SMS call, so this
        // compares the token that call carried with the saved one.
        assertEquals(saved.getToken(), backend.lastRequest().token());
    }
}
