/*
 * Lets the user pick a city from the R.array.cities resource and hands the choice back to the
 * caller. findViews fills a plain ListView with the array. A tap puts the chosen name under
 * Cnst.CITY_NAME with result code 1 and finishes. The back button finishes without setting a
 * result, so the caller gets the default canceled result.
 */
package com.talrevan.truckproject.main.home.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 选择城市：列表来自 R.array.cities，选中后以 Cnst.CITY_NAME 带回（resultCode 1）
 */
public class ChooseCityActivity extends BaseActivity {
    @BindView(R.id.choose_city_back)
    ImageButton chooseCityBack;
    @BindView(R.id.choose_city_title)
    TextView chooseCityTitle;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChooseCityActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Final so the click listener can index it; list positions match array indices because the
        // adapter shows the array in order.
        final String[] cities = getResources().getStringArray(R.array.cities);
        ListView list = (ListView) findViewById(R.id.choose_city_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result code is 1, not RESULT_OK, so callers must compare against 1.
                setResult(1, new Intent().putExtra(Cnst.CITY_NAME, cities[position]));
                finish();
            }
        });
        subscribeClick(chooseCityBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
    }
}
