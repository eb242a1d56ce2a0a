/*
 * Lets the user pick one entry from a list that the server returns for type 6, and hands the
 * chosen name back to the caller. findViews sets the title, configures the RecyclerView and starts
 * the request. On success, setList turns each bean's getCuv_name into a row of
 * SellDefaultFilterAdapter. A click returns that name with result code 6 and closes the screen.
 * The back button closes it without setting a result.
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
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheDiPanBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.SellDefaultFilterAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseChassisActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * The reply comes back through setResult with code 6, so it reaches the caller only if this
     * screen was started for a result.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChooseChassisActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        tvTitle.setText("选择底盘");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(manager);

        // The type 6 here matches the result code set in setList.
        getTypeList(6);

        subscribeClick(ibBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }


    /**
     * Loads on an IO thread and delivers on the main thread, where setList touches views. A null
     * data field leaves the list with no adapter.
     */
    private void getTypeList(int type) {
        SourceFactory.create().filter_zhuanche_dipan(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheDiPanBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheDiPanBean>> response) {
                        if (response.getData() != null) {
                            List<ZhuanCheDiPanBean> data = response.getData();
                            setList(data);
                        }
                    }
                });
    }

    private void setList(final List<ZhuanCheDiPanBean> data) {

        // Names keep the order of data, so an adapter position is also an index into data.
        ArrayList<String> filter = new ArrayList<>();
        for (ZhuanCheDiPanBean bean : data) {
            filter.add(bean.getCuv_name());
        }
        SellDefaultFilterAdapter adapter = new SellDefaultFilterAdapter(this, filter);

        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellDefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String chassis = data.get(position).getCuv_name();
                // The name is carried as the result Intent's action string rather than as an
                // extra, so it is read back with getAction().
                Intent intent = new Intent(chassis);
                setResult(6, intent);
                finish();
            }
        });
    }
}
