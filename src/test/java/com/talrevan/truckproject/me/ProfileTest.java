/*
 * Checks that the profile edit screens write to the user's row and that UserActivity shows the
 * values again when opened later. submit drives the edit layout shared by the nickname, intro and
 * email screens (et_new plus btn_confirm) and treats the screen finishing as success. The second
 * test covers input checks that refuse a submit before anything is stored.
 */
package com.talrevan.truckproject.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.setting.ChangeEmailActivity;
import com.talrevan.truckproject.main.me.view.user.ChangeIntroActivity;
import com.talrevan.truckproject.main.me.view.user.ChangeNicknameActivity;
import com.talrevan.truckproject.main.me.view.user.UserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile: nickname, intro, sex, birthday and email are kept by the stand-in and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private MeUser user;

    @Before
    public void setUp() {
        TestBackend.get();
        user = MeUser.login();
    }

    /**
     * Works for any screen with an et_new field and a btn_confirm button; success is judged only
     * by the activity finishing.
     */
    private void submit(Class<? extends android.app.Activity> screen, String text) {
        android.app.Activity a = Robolectric.buildActivity(screen).setup().get();
        ((EditText) a.findViewById(R.id.et_new)).setText(text);
        a.findViewById(R.id.btn_confirm).performClick();
        TestBackend.await(a::isFinishing);
    }

    @Test
    public void profileChangesAreKeptAndShownAgain() {
        submit(ChangeNicknameActivity.class, "老王");
        submit(ChangeIntroActivity.class, "专业运输二十年");
        // Opened after both edits so it loads the new values; the name is awaited because it
        // arrives asynchronously, after which the signature is read directly.
        UserActivity page = Robolectric.buildActivity(UserActivity.class).setup().get();
        TextView name = (TextView) page.findViewById(R.id.user_name);
        TestBackend.await(() -> "老王".equals(name.getText().toString()));
        assertEquals("专业运输二十年", ((TextView) page.findViewById(R.id.user_tv_signature)).getText().toString());

        // Choosing female is expected to store sex as "1".
        page.findViewById(R.id.user_female).performClick();
        TestBackend.await(() -> "1".equals(user.row.get("sex")));
        page.findViewById(R.id.rl_birthday).performClick();
        // The birthday row opens a date picker that is confirmed unchanged, so the stored date is
        // whatever it starts on and only its yyyy-MM-dd shape is checked.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the pending main-looper tasks so the picked date reaches the TextView before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) page.findViewById(R.id.user_birthday)).getText().toString();
        assertTrue(shown, shown.matches("\\d{4}-\\d{2}-\\d{2}"));
        TestBackend.await(() -> shown.equals(user.row.get("bir")));

        // A fresh UserActivity shows that birthday and sex are read back from the store rather
        // than from the first page's views.
        UserActivity again = Robolectric.buildActivity(UserActivity.class).setup().get();
        TestBackend.await(() -> shown.equals(((TextView) again.findViewById(R.id.user_birthday)).getText().toString()));
        assertTrue(again.findViewById(R.id.user_female).isSelected());
    }

    @Test
    public void formsRefuseEmptyOrMalformedInput() {
        ChangeNicknameActivity nick = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        // An empty nickname is refused with a toast on the click itself.
        nick.findViewById(R.id.btn_confirm).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        ChangeEmailActivity email = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.et_new)).setText("wang.example");
        // An address without "@" is rejected, and the new user's email column stays null.
        email.findViewById(R.id.btn_confirm).performClick();
        assertEquals("邮箱格式错误,请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(user.row.get("email"));

        // A well-formed address passes and is written to the row.
        submit(ChangeEmailActivity.class, "wang@example.com");
        assertEquals("wang@example.com", user.row.get("email"));
    }
}
