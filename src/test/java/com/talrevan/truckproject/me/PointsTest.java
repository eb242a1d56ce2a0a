/*
 * Drives the points, coupon, feedback and distribution screens under Robolectric and checks both
 * what they show and what ends up in the backend store. setUp creates a new user for each test, so
 * the points, coupons and feedback seen here belong to that user alone. Lists, toasts and store
 * values that arrive after a request are checked through TestBackend.await. Validation toasts that
 * appear on the click itself, and values read after such a wait, are checked with plain
 * assertions.
 */
package com.talrevan.truckproject.me;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.coupon.CouponActivity;
import com.talrevan.truckproject.main.me.view.feedback.FeedbackActivity;
import com.talrevan.truckproject.main.me.view.integration.IntegrationActivity;
import com.talrevan.truckproject.main.me.view.mydistribution.DistributionDetailActivity;
import com.talrevan.truckproject.main.me.view.mydistribution.MyDistributionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Points (sign in, exchange for a coupon), coupons, feedback and distribution against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private MeUser user;

    @Before
    public void setUp() {
        // Called before login so the backend exists when the user is created.
        TestBackend.get();
        // A new user per test keeps points and coupons from other tests out of these checks.
        user = MeUser.login();
    }

    /**
     * Builds a new IntegrationActivity on every call and returns only once its offer list has a
     * row, so callers can click getChildAt(0) straight away.
     */
    private IntegrationActivity points() {
        IntegrationActivity a = Robolectric.buildActivity(IntegrationActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.integration_rv_list);
        TestBackend.await(() -> list.getChildCount() > 0);
        return a;
    }

    @Test
    public void signingInTwiceADayAndExchangingWithoutEnoughPointsFail() {
        points().findViewById(R.id.integration_sign).performClick();
        // A single sign-in is expected to take the new user's integral column to exactly 10.
        TestBackend.await(() -> Long.valueOf(10).equals(user.row.get("integral")));
        TestBackend.await(() -> "签到成功,积分+10".equals(ShadowToast.getTextOfLatestToast()));
        // A second screen instance is used, so the refusal has to come from what the first sign-in
        // stored, not from the first activity's state.
        points().findViewById(R.id.integration_sign).performClick();
        TestBackend.await(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView list = (RecyclerView) points().findViewById(R.id.integration_rv_list);
        // The first offer costs 100 points (150 drops to 50 in the next test), so with only 10
        // points the exchange is refused and the balance must stay at 10.
        list.getChildAt(0).findViewById(R.id.item_integration_exchange).performClick();
        TestBackend.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10L, user.row.get("integral"));
    }

    @Test
    public void exchangedCouponShowsInMyCoupons() {
        // Opened before any exchange, so the new user's empty coupon list produces the empty toast
        // awaited next.
        CouponActivity empty = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TestBackend.await(() -> "无优惠券".equals(ShadowToast.getTextOfLatestToast()));

        // Writing the row directly gives enough points without signing in: 150 minus the first
        // offer's 100 leaves the 50 awaited below.
        user.row.put("integral", 150L);
        RecyclerView list = (RecyclerView) points().findViewById(R.id.integration_rv_list);
        // The first offer is a coupon worth 50, the same value the coupon list must show after the
        // exchange.
        assertEquals("50", ((TextView) list.getChildAt(0).findViewById(R.id.item_integration_money)).getText().toString());
        list.getChildAt(0).findViewById(R.id.item_integration_exchange).performClick();
        TestBackend.await(() -> Long.valueOf(50).equals(user.row.get("integral")));

        // A second CouponActivity is built because the first one loaded its list before the
        // exchange.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) coupons.findViewById(R.id.coupon_rv_list);
        TestBackend.await(() -> rv.getChildCount() == 1);
        assertEquals("50", ((TextView) rv.getChildAt(0).findViewById(R.id.item_coupon_money)).getText().toString());
    }

    @Test
    public void feedbackIsStoredAndAnIncompleteFormIsRefused() {
        // Only the content is filled and the phone is left blank, which the form refuses.
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.feedback_content)).setText("希望增加挂车分类");
        a.findViewById(R.id.feedback_submit).performClick();
        // No await here: the missing-phone check answers on the click, before any request is sent.
        assertEquals("请填写联系电话和反馈内容", ShadowToast.getTextOfLatestToast());

        FeedbackActivity b = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.feedback_phone)).setText("13700001111");
        ((EditText) b.findViewById(R.id.feedback_content)).setText("希望增加挂车分类");
        b.findViewById(R.id.feedback_submit).performClick();
        // The screen finishes only after a successful submit; the store is queried by user id
        // after that.
        TestBackend.await(b::isFinishing);
        Map<String, Object> row = TestBackend.get().store().find("feedback", "uid", user.id());
        assertEquals("希望增加挂车分类", row.get("cfb_content"));
    }

    @Test
    public void distributionShowsIncomeAndItsRecords() {
        // One record of 160 commission on an 80000 order, so the summary must show 160 as income
        // and 1 as the person count.
        TestBackend.get().store().insert("distribution_records", "cdr_id", Map.of("uid", user.id(),
                "cdr_carorder_price", "80000", "cdr_disperice", "160", "nickname", "赵师傅", "cdr_addtime", "2017-06-01"));
        MyDistributionActivity my = Robolectric.buildActivity(MyDistributionActivity.class).setup().get();
        TextView income = (TextView) my.findViewById(R.id.distribution_income_num);
        TestBackend.await(() -> "160".equals(income.getText().toString()));
        assertEquals("1", ((TextView) my.findViewById(R.id.distribution_person_num)).getText().toString());

        // The detail list reads the same single record, so exactly one row naming the buyer is
        // expected.
        DistributionDetailActivity detail = Robolectric.buildActivity(DistributionDetailActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.distribution_detail_rv_list);
        TestBackend.await(() -> rv.getChildCount() == 1);
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.item_distribution_detail_name)).getText().toString().contains("赵师傅"));
    }
}
