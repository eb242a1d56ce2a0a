/*
 * Offers three truck-type choices and forwards the pick to ChooseCarTypeActivity. In findViews,
 * subscribeClick gives each of the three TextViews a handler. The handler opens
 * ChooseCarTypeActivity with the Intent action set to a code string, then finishes this screen, so
 * pressing Back on the next screen does not return here.
 */
package com.talrevan.truckproject.main.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.sell.ChooseCarTypeActivity;

import rx.functions.Action1;

public class TruckTypeFirstLevelActivity extends BaseActivity {

    @BindView(R.id.type_zheng)
    TextView typeZheng;
    @BindView(R.id.type_zhuan)
    TextView typeZhuan;
    @BindView(R.id.type_gua)
    TextView typeGua;

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context,TruckTypeFirstLevelActivity.class);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_truck_type_first_level;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The codes do not follow view order: typeZheng sends "2", typeZhuan "1" and typeGua "3".
        // The code travels as the Intent action, not as an extra, so the receiver must read it
        // with getAction().
        subscribeClick(typeZheng, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(TruckTypeFirstLevelActivity.this,ChooseCarTypeActivity.class);
                intent.setAction("2");
                startActivity(intent);
                finish();
            }
        });
        subscribeClick(typeZhuan, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(TruckTypeFirstLevelActivity.this,ChooseCarTypeActivity.class);
                intent.setAction("1");
                startActivity(intent);
                finish();
            }
        });
        subscribeClick(typeGua, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(TruckTypeFirstLevelActivity.this,ChooseCarTypeActivity.class);
                intent.setAction("3");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Nothing to set up here; all click wiring is done in findViews.
     */
    @Override
    protected void init() {

    }
}
