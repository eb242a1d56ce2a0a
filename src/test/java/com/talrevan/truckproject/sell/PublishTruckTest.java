/*
 * Robolectric tests that drive the truck publishing screen against TestBackend, then read what it
 * wrote to the "my_trucks" table. The screen is opened from the sell page or built directly. Each
 * chooser it starts is answered through SellHost.pick or SellHost.pickPicture, the text fields are
 * typed in, and the send button is pressed. fillCommon holds the steps that both a whole truck and
 * a trailer need, and each test then adds the features of its kind. Taps go through
 * SellTesting.tap, which sleeps past the click throttle, and TestBackend.await waits for
 * asynchronous results before each check.
 */
package com.talrevan.truckproject.sell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.sell.ChooseCarTypeActivity;
import com.talrevan.truckproject.main.sell.SellCarUpLoadCarActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.valuesfeng.picker.Picker;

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

/** Publishing a truck (and editing one not passed): each feature from its chooser; the truck then waits for review. */
@RunWith(RobolectricTestRunner.class)
public class PublishTruckTest {
    @Before
    public void setUp() {
        // The backend is obtained before any screen is built, and the result is not kept, so each
        // test fetches it again when it reads the store.
        TestBackend.get();
    }

    /**
     * Sets the text directly on the view found by id, with no key events, so any text watcher sees
     * one change. A wrong id gives a null and throws here.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Pictures, type (through its chooser's levels), colour, city, and the typed fields of a whole truck. */
    private static void fillCommon(SellCarUpLoadCarActivity publish, String name, String... typeLevels) {
        // The add button starts the picture picker for result, and pickPicture answers that
        // pending request with a content URI ending in "91".
        SellTesting.tap(publish.findViewById(R.id.uploadcar_add_pic));
        SellHost.pickPicture(publish, "91");
        ViewGroup pics = (ViewGroup) publish.findViewById(R.id.uploadcar_ll_pics);
        // The picked picture is added asynchronously, so the test waits until the container holds
        // two children before moving on.
        TestBackend.await(() -> pics.getChildCount() == 2);
        SellTesting.tap(publish.findViewById(R.id.type));
        // The type chooser is started with a plain startActivity, not for result, so SellHost.pick
        // cannot run it. It is built from the captured intent, and publish learns the choice
        // without any receiveResult call, as the assertion below checks.
        Intent types = shadowOf(publish).getNextStartedActivity();
        ChooseCarTypeActivity chooser = Robolectric.buildActivity(ChooseCarTypeActivity.class, types).setup().get();
        // Each level waits for its row and then clicks it, so the varargs walk down the tree. For
        // example, "载货车" and then "厢式载货车" takes two levels.
        for (String level : typeLevels) {
            TestBackend.await(() -> SellTesting.hasText(chooser.findViewById(R.id.rv_list), level));
            SellTesting.click(chooser.findViewById(R.id.rv_list), level, 0);
        }
        TestBackend.await(chooser::isFinishing); // the last level has no sub-types
        // Only the deepest level chosen is shown, so for the first test the field reads "厢式载货车"
        // and not the whole path.
        assertEquals(typeLevels[typeLevels.length - 1], ((TextView) publish.findViewById(R.id.tv_type)).getText().toString());
        SellTesting.tap(publish.findViewById(R.id.color));
        SellHost.pick(publish, R.id.rv_list, "红色");
        SellTesting.tap(publish.findViewById(R.id.city));
        // The city chooser list is a ListView, which pick clicks by position. The row picked is
        // "北京", while the first test expects "北京市" in the stored cms_city.
        SellHost.pick(publish, R.id.choose_city_list, "北京");
        type(publish, R.id.good_title, name);
        type(publish, R.id.good_intro, "一手车,无事故");
        type(publish, R.id.et_price, "235000");
        type(publish, R.id.et_stock, "1");
        type(publish, R.id.et_year, "2016");
        type(publish, R.id.et_month, "5");
    }

    @Test
    public void aPublishedTruckWaitsUnderReview() {
        // A dealer whose application has cd_status "0" is the case in which the page is expected
        // to show the CanSellCar panel.
        String uid = SellTesting.login("0");
        SellHost host = SellHost.openSellTab();
        View upload = host.findViewById(R.id.upload_car);
        // The dealer status arrives asynchronously, so the upload button is clicked only once the
        // selling panel is visible.
        TestBackend.await(() -> host.findViewById(R.id.CanSellCar).getVisibility() == View.VISIBLE);
        upload.performClick();
        SellCarUpLoadCarActivity publish = Robolectric.buildActivity(SellCarUpLoadCarActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // A whole truck needs two type levels here, and then brand, platform, version, drive and
        // horsepower on top of the common fields.
        fillCommon(publish, "解放J6P 厢式车", "载货车", "厢式载货车");
        SellTesting.tap(publish.findViewById(R.id.brand));
        // The brand chooser lists its rows in choose_rv_list, while the other feature choosers use
        // rv_list.
        SellHost.pick(publish, R.id.choose_rv_list, "解放");
        SellTesting.tap(publish.findViewById(R.id.platform));
        SellHost.pick(publish, R.id.rv_list, "J6P");
        SellTesting.tap(publish.findViewById(R.id.version));
        SellHost.pick(publish, R.id.rv_list, "J6P 质惠版");
        SellTesting.tap(publish.findViewById(R.id.drive));
        SellHost.pick(publish, R.id.rv_list, "6X2");
        type(publish, R.id.et_horsepower, "460");
        SellTesting.tap(publish.findViewById(R.id.sure_add));
        // Finishing the publish screen is the sign that the send succeeded.
        TestBackend.await(publish::isFinishing);

        // The user is new, so the first row under that uid is the truck just sent.
        Map<String, Object> row = TestBackend.get().store().findAll("my_trucks", "uid", uid).get(0);
        // A new truck is stored with cms_audit "1", the same state that SellHost.truck gives
        // trucks meant for the checking list.
        assertEquals("1", row.get("cms_audit"));
        assertEquals("解放J6P 厢式车", row.get("cms_name"));
        // The chosen type path is stored as ids between commas, with a leading and a trailing
        // comma.
        assertEquals(",2,12,121,", row.get("cms_ctpid"));
        // Joining with "|" checks eight columns in one assertion. cms_size was never chosen, so it
        // holds "0", as unset features do in SellHost.truck.
        assertEquals("红色|北京市|解放|J6P|J6P 质惠版|6X2|460|0", String.join("|", (String) row.get("cms_color_name"),
                (String) row.get("cms_city"), (String) row.get("cms_cbname"), (String) row.get("cms_platform_name"),
                (String) row.get("cms_versions_name"), (String) row.get("cms_caid_name"),
                (String) row.get("cms_horsepower"), (String) row.get("cms_size")));

        View checking = host.findViewById(R.id.sell_checking_list);
        ((PtrFrameLayout) checking.getParent()).autoRefresh();
        TestBackend.await(() -> SellTesting.hasText(checking, "解放J6P 厢式车"));
    }

    @Test
    public void aTruckNotPassedIsEditedAndReviewedAgain() {
        String uid = SellTesting.login("0");
        // The returned map is changed in place before the page opens. The check of tv_axis_number
        // below can only pass if these puts reach the row the page loads.
        Map<String, Object> old = SellHost.truck(uid, "梁山挂车", "2");
        // A trailer's type path and first type id, so the edit screen opens with the trailer
        // features such as axis number and factory.
        old.put("cms_ctpid", ",3,31,");
        old.put("first_typeid", "3");
        old.put("last_typename", "半挂车");
        old.put("cms_camname", "二轴");
        old.put("cms_gua_factory", "中集");
        old.put("cms_color_name", "蓝色");
        old.put("cms_leavefactory_time", "2014-9");
        old.put("cms_city", "天津市");
        old.put("cms_nventory", "2");
        old.put("cms_fac_price", "80000");
        old.put("cms_deploy_mess", "三轴半挂");
        SellHost host = SellHost.openSellTab();
        SellTesting.tap(host.findViewById(R.id.sell_not_passed));
        // Trucks with cms_audit "2" are listed under the not-passed tab, and their rows carry the
        // edit_car button clicked here.
        SellTesting.click(host.findViewById(R.id.not_passed_list), "梁山挂车", R.id.edit_car);
        SellCarUpLoadCarActivity edit = Robolectric.buildActivity(SellCarUpLoadCarActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The send button's label shows that the screen opened in edit mode for the existing
        // truck.
        assertEquals("确认修改", ((TextView) edit.findViewById(R.id.sure_add)).getText().toString());
        assertEquals("二轴", ((TextView) edit.findViewById(R.id.tv_axis_number)).getText().toString());

        SellTesting.tap(edit.findViewById(R.id.axis_number));
        SellHost.pick(edit, R.id.rv_list, "三轴");
        type(edit, R.id.good_title, "梁山三轴挂车");
        SellTesting.tap(edit.findViewById(R.id.sure_add));
        TestBackend.await(edit::isFinishing);
        // The row is looked up by the old cms_id, so the edit must have updated that row rather
        // than inserted a new one.
        Map<String, Object> row = TestBackend.get().store().find("my_trucks", "cms_id", old.get("cms_id"));
        // Editing sets cms_audit back from "2" to "1", so the truck goes to review again.
        assertEquals("梁山三轴挂车|三轴|1", row.get("cms_name") + "|" + row.get("cms_camname") + "|" + row.get("cms_audit"));
    }

    @Test
    public void anIncompleteTruckIsRefusedAndSoIsOneFromANonDealer() {
        SellTesting.login(null);
        // Built with no intent and for a user who never applied, so the screen starts empty and in
        // publish mode.
        SellCarUpLoadCarActivity publish = Robolectric.buildActivity(SellCarUpLoadCarActivity.class).setup().get();
        SellTesting.tap(publish.findViewById(R.id.sure_add));
        // With nothing filled in, the name is the first field refused.
        assertEquals("车辆名称不能为空", ShadowToast.getTextOfLatestToast());

        // Switches the form to the trailer features before the common fields are filled.
        SellTesting.tap(publish.findViewById(R.id.fragment_gua));
        fillCommon(publish, "通华挂车", "半挂车");
        ViewGroup pics = (ViewGroup) publish.findViewById(R.id.uploadcar_ll_pics);
        pics.getChildAt(0).findViewById(R.id.pic_delete).performClick(); // its place among the nine is free again
        SellTesting.tap(publish.findViewById(R.id.uploadcar_add_pic));
        // After the only picture is deleted, all nine places are free, so the picker is asked for
        // nine.
        assertEquals(9, Picker.asked);
        SellHost.pickPicture(publish, "92");
        TestBackend.await(() -> pics.getChildCount() == 2);
        SellTesting.tap(publish.findViewById(R.id.sure_add));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast()); // axis number and factory not chosen
        SellTesting.tap(publish.findViewById(R.id.axis_number));
        SellHost.pick(publish, R.id.rv_list, "三轴");
        SellTesting.tap(publish.findViewById(R.id.gua_factory));
        SellHost.pick(publish, R.id.rv_list, "通华");
        SellTesting.tap(publish.findViewById(R.id.sure_add));
        // The form is now complete, and the backend's refusal for a non-dealer comes back as this
        // toast.
        TestBackend.await(() -> "上传失败,请重新核对信息".equals(ShadowToast.getTextOfLatestToast()));
        // A refused send leaves the screen open with what was typed in.
        assertFalse(publish.isFinishing());
        assertEquals(Color.WHITE, ((TextView) publish.findViewById(R.id.sure_add)).getCurrentTextColor()); // may send again
    }
}
