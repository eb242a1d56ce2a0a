/*
 * Lets the user pick a production-year filter from a server-provided list and returns the choice
 * to the calling screen with result code 13. findViews sets the title and a linear layout on the
 * list. It then starts the request with type 13 and makes the back button close the screen. The
 * request runs on an IO thread and delivers to the main thread, where setList builds the rows. Row
 * 0 is a fixed placeholder and every other row maps to the list item one index lower, so a tap
 * sends back that item's show_year and val as extras.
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
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.SellDefaultFilterAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseProductionTimeActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String val;

    /**
     * The returned intent carries no extras. The selection only comes back through setResult, so
     * the caller must start this screen for a result to see it.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChooseProductionTimeActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        tvTitle.setText("选择出厂时间");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(manager);

        // Type 13 goes to the request, and the same number is reused as the result code in
        // setList.
        getTypeList(13);

        // Finishing without setResult makes Android report the default cancelled result to the
        // caller.
        subscribeClick(ibBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {

    }

    private void getTypeList(int type) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn moves onSuccess
        // back to the main thread, which RecyclerView changes in setList require.
        SourceFactory.create().filter_truck_production_time(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckProductionTimeBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckProductionTimeBean>> response) {
                        // A null data payload skips setList, so no adapter is attached and the
                        // screen shows no rows.
                        if (response.getData() != null) {
                            List<TruckProductionTimeBean> data = response.getData();
                            setList(data);
                        }
                    }

                });
    }

    private void setList(final List<TruckProductionTimeBean> data) {
        ArrayList<String> filter = new ArrayList<>();
        // The loop runs size()+1 times so the placeholder takes index 0 and item k lands at index
        // k+1. With two items the rows are placeholder, item 0, item 1. With an empty list only
        // the placeholder appears.
        for (int i = 0; i < data.size() + 1; i++) {
            if (i == 0) {
                filter.add("不限时间");
            } else {
                filter.add(data.get(i - 1).getShow_year());
            }

        }
        SellDefaultFilterAdapter adapter = new SellDefaultFilterAdapter(this, filter);
        rvList.setAdapter(adapter);
        // The listener captures the final data list, so positions are resolved against the same
        // list the rows were built from.
        adapter.setOnItemClickListener(new SellDefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is shifted back by one to undo the placeholder offset, so tapping
                // row 2 reads data.get(1).
                if (position != 0) {
                    val = data.get(position - 1).getVal();
                    String show_year = data.get(position - 1).getShow_year();
                    Intent intent = new Intent();
                    intent.putExtra("show_year", show_year);
                    intent.putExtra("val", val);
                    setResult(13, intent);
                    finish();
                } else {
                    // The placeholder row has no list item behind it, so both extras carry one
                    // fixed string instead of a server value.
                    Intent intent = new Intent();
                    intent.putExtra("show_year", "不限年份");
                    intent.putExtra("val", "不限年份");
                    setResult(13, intent);
                    finish();
                }
            }
        });
    }
}
