/*
 * Lets the user pick a start and an end city through two city chooser screens, type a street
 * address for each, and return both combined addresses to the caller. Tapping either city label
 * starts a chooser for result. onActivityResult stores the returned city name in startCity or
 * endCity and shows it on that label. On submit, each city is put in front of its trimmed typed
 * address, both go into the result intent with result code 6, and the screen finishes. The back
 * button finishes without setting a result.
 */
package com.talrevan.truckproject.main.me.view.sendcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity2;

import rx.functions.Action1;

public class SelectCarAdressActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell the start chooser's reply from the end
     * chooser's.
     */
    private static final int CHOOSE_START_CITY = 0;
    private static final int CHOOSE_END_CITY = 1;
    /**
     * Both start empty, so an address with no chosen city is just the typed text.
     */
    private String startCity = "";
    private String endCity = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectCarAdressActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendcar_address;
    }

    @BindView(R.id.start_address_edit)
    EditText startAddress;
    @BindView(R.id.end_address_edit)
    EditText endAddress;
    @BindView(R.id.sendcar_address_submit)
    Button submit;
    @BindView(R.id.sendcar_address_back)
    ImageButton address_back;
    @BindView(R.id.sendcar_address_text)
    TextView text;
    @BindView(R.id.sendcar_address_texts)
    TextView texts;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(text, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChooseCityActivity.createIntent(SelectCarAdressActivity.this), CHOOSE_START_CITY);
            }
        });

        subscribeClick(texts, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(ChooseCityActivity2.createIntent(SelectCarAdressActivity.this), CHOOSE_END_CITY);
            }
        });


        subscribeClick(submit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent();

                // City and text are joined with no separator: city "A" and typed " Road 5 " give
                // "ARoad 5".
                String start_address = startCity + startAddress.getText().toString().trim();
                String end_address = endCity + endAddress.getText().toString().trim();

                intent.putExtra("start_address", start_address);
                intent.putExtra("end_address", end_address);
                // SendCarActivity matches this reply on its request code 6 and reads the two
                // extras; it does not check this result code.
                setResult(6, intent);
                finish();
            }
        });
        subscribeClick(address_back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Finishing without setResult gives the caller a null intent, which its handler
                // skips, so the caller keeps its earlier route.
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A chooser closed without replying returns null data, leaving the stored city and its
        // label unchanged.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_START_CITY:
                    startCity = data.getStringExtra(Cnst.CITY_NAME);
                    text.setText(startCity);
                    break;
                case CHOOSE_END_CITY:
                    endCity = data.getStringExtra(Cnst.CITY_NAME);
                    texts.setText(endCity);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void init() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
