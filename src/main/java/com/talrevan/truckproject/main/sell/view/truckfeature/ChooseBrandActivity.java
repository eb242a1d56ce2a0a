/*
 * Fetches a list of BrandNewBean entries from the server and shows them with BrandAdapter. Tapping
 * a row returns that entry's czm_value and czm_id as extras with result code 1, then closes the
 * screen. The request runs on an IO thread and its reply is handled on the main thread. There,
 * setList installs the adapter only when the data field is non-null.
 */
package com.talrevan.truckproject.main.sell.view.truckfeature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.BrandAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseBrandActivity extends BaseActivity {

    @BindView(R.id.choose_rv_list)
    RecyclerView chooseRvList;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChooseBrandActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        chooseRvList.setNestedScrollingEnabled(true);
        chooseRvList.setLayoutManager(manager);
        // Nothing appears until this request succeeds. If the reply has no data, the list stays
        // empty.
        SourceFactory.create().car_pinpai_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BrandNewBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<BrandNewBean>> response) {
                        if (response.getData() != null) {
                            List<BrandNewBean> data = response.getData();
                            setList(data);

                        }
                    }
                });

    }

    /**
     * The adapter gets the same list that the click handler reads, so a clicked position indexes
     * the bean directly.
     */
    private void setList(final List<BrandNewBean> data) {
        BrandAdapter adapter = new BrandAdapter(this, data);
        chooseRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {    //获取被点击item的值
                String czm_value = data.get(position).getCzm_value();
                String czm_id = data.get(position).getCzm_id();
                // Result code 1 is not Activity.RESULT_OK (-1), so the reply is identified by its
                // code of 1 together with the two string extras.
                Intent intent = new Intent();
                intent.putExtra("czm_value", czm_value);

                intent.putExtra("czm_id", czm_id);
                setResult(1, intent);
                finish();
            }
        });
    }
}
