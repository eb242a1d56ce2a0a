package com.talrevan.truckproject.sell;

import android.app.Activity;
import android.content.Intent;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.sell.BussinessScopeActivity;
import com.talrevan.truckproject.main.sell.ChooseCarBrandActivity;
import com.talrevan.truckproject.main.sell.view.truckfeature.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each chooser lists its options from the stand-in and hands the picked one back to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {
    @Before
    public void setUp() {
        TestBackend.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Intent choose(Class chooser, String action, int listId, String item, int viewId, int resultCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), chooser).setAction(action);
        Activity activity = (Activity) Robolectric.buildActivity(chooser, intent).setup().get();
        SellTesting.click(activity.findViewById(listId), item, viewId);
        assertTrue(activity.isFinishing());
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    private static Intent choose(Class<?> chooser, String action, String item, int resultCode) {
        return choose(chooser, action, R.id.rv_list, item, 0, resultCode);
    }

    @Test
    public void everyChooserHandsBackThePickedValue() {
        assertEquals("白色", choose(ChooseColorActivity.class, null, "白色", 12).getAction());
        assertEquals("6X4", choose(ChooseDriveActivity.class, null, "6X4", 4).getAction());
        assertEquals("国五", choose(ChooseEmissionStandardActivity.class, null, "国五", 8).getAction());
        assertEquals("解放底盘", choose(ChooseChassisActivity.class, null, "解放底盘", 6).getAction());
        assertEquals("清障平板", choose(ChooseShangzhuangActivity.class, null, "清障平板", 7).getAction());
        assertEquals("三轴", choose(ChooseAxisNumberActivity.class, null, "三轴", 10).getAction());
        assertEquals("通华", choose(ChooseGuaFactoryActivity.class, null, "通华", 11).getAction());
        assertEquals("6.8米", choose(ChooseSizeActivity.class, null, "6.8米", 16).getAction());
        assertEquals("350马力", choose(ChooseHorsePowerActivity.class, null, "350马力", 14).getStringExtra("ch_value"));
        assertEquals("20方", choose(ChooseVolumeActivity.class, null, "20方", 15).getStringExtra("cs_value"));
        assertEquals("2016", choose(ChooseProductionTimeActivity.class, null, "2016年", 13).getStringExtra("val"));

        Intent brand = choose(ChooseBrandActivity.class, null, R.id.choose_rv_list, "东风", 0, 1);
        assertEquals("2", brand.getStringExtra("czm_id"));
        Intent platform = choose(ChoosePlatformActivity.class, "2", "天龙", 3); // the platforms of the brand
        assertEquals("21", platform.getStringExtra("czm_id"));
        assertEquals("旗舰版", choose(ChooseVersionActivity.class, "21", "旗舰版", 5).getStringExtra("czm_value"));

        Intent carBrand = choose(ChooseCarBrandActivity.class, null, R.id.rv_list, "重汽", R.id.text, 4);
        assertEquals("重汽", carBrand.getStringExtra("brand"));
        assertEquals("3", carBrand.getStringExtra("id"));
    }

    @Test
    public void businessScopeTakesSeveralButCompanyNatureOnlyOne() {
        BussinessScopeActivity scope = Robolectric.buildActivity(BussinessScopeActivity.class,
                BussinessScopeActivity.createIntent(RuntimeEnvironment.getApplication(), "19")).setup().get();
        SellTesting.click(scope.findViewById(R.id.rv_list), "新车销售", 0);
        SellTesting.click(scope.findViewById(R.id.rv_list), "维修保养", 0);
        SellTesting.tap(scope.findViewById(R.id.confirm));
        assertEquals(2, shadowOf(scope).getResultCode());
        assertEquals("新车销售,维修保养", shadowOf(scope).getResultIntent().getStringExtra("cuv_name"));

        BussinessScopeActivity nature = Robolectric.buildActivity(BussinessScopeActivity.class,
                BussinessScopeActivity.createIntent(RuntimeEnvironment.getApplication(), "18")).setup().get();
        SellTesting.click(nature.findViewById(R.id.rv_list), "4S店", 0);
        SellTesting.click(nature.findViewById(R.id.rv_list), "个人", 0);
        assertEquals("公司性质只能选择一项", ShadowToast.getTextOfLatestToast());
        assertFalse(nature.isFinishing());
    }
}
