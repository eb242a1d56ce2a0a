/*
 * Menu screen with a back button and four entries, each of which opens MapActivity. findViews
 * attaches click handlers through subscribeClick: back finishes the activity, and each entry
 * starts MapActivity with its own action string, "1" to "4". That action string is the only
 * difference between the four intents. createIntent returns an intent that starts this screen.
 */
package com.talrevan.truckproject.main.me.view.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;

import rx.functions.Action1;

public class NavigationActivity extends BaseActivity {
    @BindView(R.id.navigation_back)
    ImageButton navigationBack;
    @BindView(R.id.navigation_serving_station)
    LinearLayout navigationServingStation;
    @BindView(R.id.navigation_toll_gate)
    LinearLayout navigationTollGate;
    @BindView(R.id.navigation_hotel)
    LinearLayout navigationHotel;
    @BindView(R.id.navigation_restaurant)
    LinearLayout navigationRestaurant;

    /**
     * Static factory so callers need not name the class; it adds no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NavigationActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {


        subscribeClick(navigationBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Closes this screen and returns to whatever started it.
                finish();
            }
        });
        subscribeClick(navigationServingStation, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Each click builds a fresh intent. The choice travels as the intent action, not
                // as an extra.
                Intent intent = new Intent(NavigationActivity.this,MapActivity.class);
                intent.setAction("1");
                startActivity(intent);
            }
        });
        subscribeClick(navigationTollGate, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(NavigationActivity.this,MapActivity.class);
                intent.setAction("2");
                startActivity(intent);
            }
        });
        subscribeClick(navigationHotel, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(NavigationActivity.this,MapActivity.class);
                intent.setAction("3");
                startActivity(intent);
            }
        });
        subscribeClick(navigationRestaurant, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(NavigationActivity.this,MapActivity.class);
                intent.setAction("4");
                startActivity(intent);
            }
        });
    }
}
