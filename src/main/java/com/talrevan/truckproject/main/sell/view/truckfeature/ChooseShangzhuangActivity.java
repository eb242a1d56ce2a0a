/*
 * Shows a server-provided list of cuv_name values for a filter and returns the tapped name to the
 * caller with result code 7. findViews sets up the list and requests type 7. The request runs on
 * an IO thread and the reply is handled on the main thread. setList turns each item into one row
 * in the same order, so a row position indexes the data list directly. The name travels back as
 * the action string of the result intent, not as an extra.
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
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheShangZhuangBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.SellDefaultFilterAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseShangzhuangActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Plain explicit intent with no extras; the answer arrives only through the result set in
     * setList.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChooseShangzhuangActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        tvTitle.setText("选择上装厂家");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(manager);

        // Type 7 is sent to the request, and the same number is reused as the result code on
        // selection.
        getTypeList(7);

        // Closing here without setResult leaves the caller with a cancelled result and no name.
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
        // The request runs on the IO scheduler and onSuccess runs on the main thread, where the
        // RecyclerView may be touched.
        SourceFactory.create().filter_zhuanche_shangzhuang(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheShangZhuangBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheShangZhuangBean>> response) {
                        // Null data skips setList and leaves the list without rows. An empty list
                        // attaches an adapter with no rows.
                        if (response.getData() != null) {
                            List<ZhuanCheShangZhuangBean> data = response.getData();
                            setList(data);
                        }
                    }

                });
    }

    private void setList(final List<ZhuanCheShangZhuangBean> data) {
        ArrayList<String> filter = new ArrayList<>();
        // One row per item, in order, so row position equals data index with no offset.
        for (ZhuanCheShangZhuangBean bean : data) {
            filter.add(bean.getCuv_name());
        }
        SellDefaultFilterAdapter adapter = new SellDefaultFilterAdapter(this, filter);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellDefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String cuv_name = data.get(position).getCuv_name();
                // The Intent(String) constructor stores the name as the intent's action, so the
                // receiver must read it with getAction() rather than from extras.
                Intent intent = new Intent(cuv_name);
                setResult(7, intent);
                finish();
            }
        });
    }
}
