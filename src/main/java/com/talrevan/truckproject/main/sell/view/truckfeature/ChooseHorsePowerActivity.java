/*
 * Lists values from car_mali_list and returns the one tapped, unlike the other pickers here, which
 * put the value in the Intent action instead of an extra. findViews, called by BaseActivity, sets
 * up the RecyclerView, makes the parameterless request on an io thread and hooks the back button
 * to finish. The main-thread reply reaches setList, which uses each bean's ch_value as a row label
 * and, on a tap, finishes with result code 14 and the value stored in the "ch_value" extra.
 */
package com.talrevan.truckproject.main.sell.view.truckfeature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.HorsePowerNewBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.SellDefaultFilterAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseHorsePowerActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Bare launch Intent. The request takes no parameters, so nothing needs to be passed in.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChooseHorsePowerActivity.class);

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        tvTitle.setText("选择马力");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(manager);
        // The request takes no id, unlike the other pickers, and the result code 14 is set
        // separately in setList. Rows appear only after the asynchronous reply.
        getTypeList();
        subscribeClick(ibBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    private void getTypeList() {
        SourceFactory.create()
                .car_mali_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<HorsePowerNewBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<HorsePowerNewBean>> t) {
                        // A null payload skips setList, leaving the list empty and not clickable.
                        if (t.getData() != null) {
                            List<HorsePowerNewBean> data = t.getData();
                            setList(data);
                        }
                    }
                });
    }

    private void setList(List<HorsePowerNewBean> data) {
        // The same value, ch_value, is used both as the row label and as the returned result.
        // Order is kept, so position p matches data.get(p).
        ArrayList<String> filter = new ArrayList<>();
        for (HorsePowerNewBean bean : data) {
            filter.add(bean.getCh_value());
        }
        SellDefaultFilterAdapter adapter = new SellDefaultFilterAdapter(this, filter);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellDefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String ch_value = data.get(position).getCh_value();
                Intent intent = new Intent();
                // The value goes into an extra keyed "ch_value" rather than into the action. The
                // receiver must check for code 14 and read that key.
                intent.putExtra("ch_value", ch_value);
                setResult(14, intent);
                finish();
            }
        });
    }


    @Override
    protected void init() {

    }
}
