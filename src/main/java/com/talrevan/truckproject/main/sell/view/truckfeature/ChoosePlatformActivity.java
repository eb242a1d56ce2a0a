/*
 * Lets the user pick one of the entries returned by car_bpb_list, with the query keyed by an id
 * the launching screen supplies as the action string of its Intent. findViews, run by
 * BaseActivity, reads that id, starts the request on an io thread and binds the back button. The
 * main-thread reply reaches setList, which shows each bean's czm_value. A tap returns both
 * czm_value and czm_id as extras under result code 3, so the caller gets the label and its id
 * together.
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
import com.talrevan.truckproject.main.home.bean.truckfind.filter.PlatformNewBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.SellDefaultFilterAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChoosePlatformActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private String cuv_name;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChoosePlatformActivity.class);

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        tvTitle.setText("选择平台");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(manager);
        // The input id is read from the launching Intent's action, not from an extra. createIntent
        // sets no action, so a caller that wants a filtered list has to set one before starting
        // the activity.
        String czm_id = getIntent().getAction();
        getTypeList(czm_id);
        subscribeClick(ibBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    private void getTypeList(String czm_id) {
        // The second argument is passed as null; only czm_id narrows the query.
        SourceFactory.create()
                .car_bpb_list(czm_id, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<PlatformNewBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<PlatformNewBean>> t) {
                        // When data is null nothing is rendered and no click handler exists. An
                        // empty list gives an adapter with no rows.
                        if (t.getData() != null) {
                            List<PlatformNewBean> data = t.getData();
                            setList(data);
                        }
                    }
                });
    }

    private void setList(List<PlatformNewBean> data) {
        // Labels follow the order of data, so the click position picks the matching bean, and both
        // its value and id come from that same bean.
        ArrayList<String> filter = new ArrayList<>();
        for (PlatformNewBean bean : data) {
            filter.add(bean.getCzm_value());
        }
        SellDefaultFilterAdapter adapter = new SellDefaultFilterAdapter(this, filter);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellDefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String czm_value = data.get(position).getCzm_value();
                String czm_id = data.get(position).getCzm_id();
                // Unlike most sibling pickers, this result uses extras. For example, tapping row 1
                // sends code 3 with "czm_value" = data.get(1).getCzm_value() and "czm_id" =
                // data.get(1).getCzm_id().
                Intent intent = new Intent();
                intent.putExtra("czm_value", czm_value);
                intent.putExtra("czm_id", czm_id);
                setResult(3, intent);
                finish();
            }
        });
    }


    @Override
    protected void init() {

    }
}
