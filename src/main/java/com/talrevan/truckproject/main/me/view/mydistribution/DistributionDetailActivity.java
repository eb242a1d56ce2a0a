/*
 * Lists the user's distribution records. init requests more_distir_record for the stored uid on an
 * IO thread. On the main thread, the reply fills the total income text and builds the list
 * adapter. This screen calls the data source directly rather than through a presenter, so its
 * interface declares no callbacks of its own.
 */
package com.talrevan.truckproject.main.me.view.mydistribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.DistributionRecordBean;
import com.talrevan.truckproject.main.me.presenter.mydistribution.DistributionDetailAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分销明细：总推广收入和每笔记录
 */
public class DistributionDetailActivity extends BaseActivity implements DistributionDetailUiInterface {
    @BindView(R.id.distribution_detail_back)
    ImageButton distributionDetailBack;
    @BindView(R.id.distribution_detail_all_income)
    TextView distributionDetailAllIncome;
    @BindView(R.id.distribution_detail_rv_list)
    RecyclerView distributionDetailRvList;

    public static Intent createIntent(Context context) {
        return new Intent(context, DistributionDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        distributionDetailRvList.setLayoutManager(new FullyLinearLayoutManager(this));
        subscribeClick(distributionDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        // The page argument is fixed at 1, and nothing here asks for a later page. The uid
        // defaults to "" when none is stored.
        SourceFactory.create().more_distir_record((String) SpUtils.get("uid", ""), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<DistributionRecordBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DistributionRecordBean> response) {
                        DistributionRecordBean data = response.getData();
                        distributionDetailAllIncome.setText(data.getAll_income());
                        // A single adapter is built per load from the record list in the reply,
                        // with this activity as its context.
                        distributionDetailRvList.setAdapter(new DistributionDetailAdapter(DistributionDetailActivity.this, data.getData()));
                    }
                });
    }
}
