/*
 * Walks the dealer application starting from the sell tab. The apply screen is built from the
 * intent the tab started for a result, filled in, given the SMS code read back from the store, and
 * submitted. Choosers and the picture picker are driven through the SellHost helpers. The activity
 * result is then handed back to the tab, which switches to its under-review view. The second test
 * steps through the form's checks in the order they fire, seeing each refusal as a toast.
 */
package com.talrevan.truckproject.sell;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.sell.view.ApplySellActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Applying to be a dealer: SMS code, city, company nature and scope, a licence picture; the page then shows it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyDealerTest {
    @Before
    public void setUp() {
        TestBackend.get();
    }

    /**
     * Also works for EditText fields, since EditText extends TextView.
     */
    private static void type(ApplySellActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Fills every text field that is checked before city, type and scope; the mobile is passed in
     * because the SMS code is stored under it.
     */
    private static void fillCompany(ApplySellActivity a, String mobile) {
        type(a, R.id.et_year, "2012");
        type(a, R.id.et_month, "3");
        type(a, R.id.et_day, "8");
        type(a, R.id.apply_sell_et_company, "天津顺达汽车贸易");
        type(a, R.id.apply_sell_email, "shunda@example.com");
        type(a, R.id.introduction, "专营二手载货车");
        type(a, R.id.apply_sell_et_address, "津南区一号路");
        type(a, R.id.apply_sell_et_name, "王经理");
        type(a, R.id.apply_sell_et_phone, mobile);
    }

    @Test
    public void anApplicationIsSentAndTheSellPageThenShowsItUnderReview() {
        String uid = SellTesting.login(null);
        SellHost host = SellHost.openSellTab();
        SellTesting.tap(host.findViewById(R.id.btn_sell));
        // The tab starts the apply screen for a result; its intent is kept so the result can be
        // returned to the tab later.
        Intent applyIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        ApplySellActivity apply = Robolectric.buildActivity(ApplySellActivity.class, applyIntent).setup().get();

        // A random 136 number makes the sms row belong to this run: 10000000 plus 0 to 89999998
        // always gives eight more digits.
        String mobile = "136" + (10000000 + (int) (Math.random() * 89999999));
        fillCompany(apply, mobile);
        SellTesting.tap(apply.findViewById(R.id.getCode));
        // The code exists only after the send-code request has stored an sms row for the mobile.
        TestBackend.await(() -> TestBackend.get().store().find("sms", "mobile", mobile) != null);
        type(apply, R.id.apply_sell_et_verification_code,
                String.valueOf(TestBackend.get().store().find("sms", "mobile", mobile).get("code")));
        SellTesting.tap(apply.findViewById(R.id.apply_sell_city));
        // 天津 is picked here and stored as 天津市, as checked after submit.
        SellHost.pick(apply, R.id.choose_city_list, "天津");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_type));
        SellHost.pick(apply, R.id.rv_list, "二手车商");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_scope));
        SellHost.pick(apply, R.id.rv_list, "二手车销售");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_documents_yes)); // three certificates in one: one picture
        SellTesting.tap(apply.findViewById(R.id.img1));
        SellHost.pickPicture(apply, "81");
        SimpleDraweeView licence = (SimpleDraweeView) apply.findViewById(R.id.img1);
        // Waits until the licence view has been given a controller, which shows the picture was
        // taken.
        TestBackend.await(() -> licence.getController() != null);

        SellTesting.tap(apply.findViewById(R.id.apply_sell_send));
        TestBackend.await(apply::isFinishing);
        Map<String, Object> row = TestBackend.get().store().find("dealers", "uid", uid);
        // A new application is stored with cd_status "1", and the sell tab then shows its
        // under-review view.
        assertEquals("1", row.get("cd_status"));
        assertEquals("天津市", row.get("city"));
        assertEquals("二手车商", row.get("cd_comnature"));
        assertEquals("二手车销售", row.get("cd_business"));

        shadowOf(host).receiveResult(applyIntent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent()); // back on the page
        // The under-review view replaces the want-to-sell view.
        TestBackend.await(() -> host.findViewById(R.id.shenhe_ing).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.wantSellCar).getVisibility());
    }

    @Test
    public void anIncompleteFormOrAWrongCodeIsRefused() {
        String uid = SellTesting.login(null);
        // Built without the tab's intent, since this test never returns a result.
        ApplySellActivity apply = Robolectric.buildActivity(ApplySellActivity.class).setup().get();
        SellTesting.tap(apply.findViewById(R.id.apply_sell_send));
        // The registration date is the first field checked, so an empty form stops there.
        assertEquals("注册时间不能为空", ShadowToast.getTextOfLatestToast());
        fillCompany(apply, "13600000000");
        // Only the company name is cleared, so its check is the one that fires; once it is
        // refilled, the city check fires next.
        type(apply, R.id.apply_sell_et_company, "");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_send));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.apply_sell_et_company, "天津顺达汽车贸易");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_send));
        assertEquals("请选择公司所在城市", ShadowToast.getTextOfLatestToast());

        SellTesting.tap(apply.findViewById(R.id.apply_sell_city));
        SellHost.pick(apply, R.id.choose_city_list, "天津");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_type));
        SellHost.pick(apply, R.id.rv_list, "个人");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_scope));
        SellHost.pick(apply, R.id.rv_list, "维修保养");
        // A wrong code is typed now so that, once the picture check passes, the code check is the
        // only one left to fail.
        type(apply, R.id.apply_sell_et_verification_code, "000000x");
        SellTesting.tap(apply.findViewById(R.id.apply_sell_send));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast()); // three certificates asked by default

        SellTesting.tap(apply.findViewById(R.id.apply_sell_documents_yes));
        SellTesting.tap(apply.findViewById(R.id.img1));
        SellHost.pickPicture(apply, "82");
        SimpleDraweeView licence = (SimpleDraweeView) apply.findViewById(R.id.img1);
        TestBackend.await(() -> licence.getController() != null);
        SellTesting.tap(apply.findViewById(R.id.apply_sell_send));
        // The code is checked by the backend, so this toast is awaited, unlike the synchronous
        // ones above.
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());
        // A refused code must leave no dealers row for the user.
        assertEquals(null, TestBackend.get().store().find("dealers", "uid", uid));
    }
}
