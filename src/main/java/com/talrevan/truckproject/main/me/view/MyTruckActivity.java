/*
 * Hosts two fragments in one container, the user's own trucks and collected trucks, and switches
 * between them with two tab-like text views. findViews reuses fragments that the FragmentManager
 * restored by tag. If it finds neither, it adds both and hides the collected one. After that, tab
 * clicks only show and hide, so both fragments stay attached and keep their state. The selected
 * flag of each text view drives its look and also filters out repeat taps. init marks the "mine"
 * tab selected.
 */
package com.talrevan.truckproject.main.me.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.me.view.mytruck.TruckCollectedFragment;
import com.talrevan.truckproject.main.me.view.mytruck.TruckMineFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import rx.functions.Action1;
import rx.functions.Func1;

public class MyTruckActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.my_truck_back)
    ImageButton myTruckBack;
    @BindView(R.id.my_truck_me)
    TextView myTruckMe;
    @BindView(R.id.my_truck_collect)
    TextView myTruckCollect;
    @BindView(R.id.my_truck_framelayout)
    FrameLayout myTruckFramelayout;
    @BindView(R.id.my_truck_ptr)
    PtrFrameLayout myTruckPtr;
    /**
     * The container both fragments are added to; the two add calls share it.
     */
    private int MY_TRUCK_CONTAINER = R.id.my_truck_framelayout;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyTruckActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_truck;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Looking up by tag first matters when the activity is recreated: the FragmentManager
        // restores fragments itself, and adding new ones would stack duplicates in the container.
        TruckMineFragment restoredMine = (TruckMineFragment) getSupportFragmentManager().findFragmentByTag("truck_mine");
        TruckCollectedFragment restoredCollected = (TruckCollectedFragment) getSupportFragmentManager().findFragmentByTag("truck_collected");
        final TruckMineFragment truckMineFragment = restoredMine != null ? restoredMine : TruckMineFragment.newInstance();
        final TruckCollectedFragment truckCollectedFragment = restoredCollected != null ? restoredCollected : TruckCollectedFragment.newInstance();

        // Both fragments are added in one transaction with the collected one hidden, so "mine" is
        // the first visible page.
        if (restoredMine == null && restoredCollected == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(MY_TRUCK_CONTAINER, truckMineFragment, "truck_mine")
                    .add(MY_TRUCK_CONTAINER, truckCollectedFragment, "truck_collected")
                    .hide(truckCollectedFragment)
                    .commit();
        }

        // The filter drops taps on the tab that is already selected, so tapping it again starts no
        // transaction.
        RxView.clicks(myTruckMe)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !myTruckMe.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        myTruckMe.setSelected(true);
                        myTruckCollect.setSelected(false);
                        // Show and hide are used instead of replace, so the hidden fragment keeps
                        // its views and loaded data.
                        getSupportFragmentManager().beginTransaction()
                                .show(truckMineFragment).hide(truckCollectedFragment).commit();
                    }
                });
        RxView.clicks(myTruckCollect)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !myTruckCollect.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        myTruckMe.setSelected(false);
                        myTruckCollect.setSelected(true);
                        getSupportFragmentManager().beginTransaction()
                                .hide(truckMineFragment).show(truckCollectedFragment).commit();
                    }
                });

        // The back button goes through onClick instead of an Rx subscription.
        myTruckBack.setOnClickListener(this);
    }

    @Override
    protected void init() {
        myTruckMe.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so its id is the only case.
        switch (v.getId()) {
            case R.id.my_truck_back:
                finish();
                break;
        }
    }
}
