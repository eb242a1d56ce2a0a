/*
 * Shows the signed-in user's browsing history as a list and opens a truck detail screen when an
 * entry is tapped. findViews sets up the list, reads the stored uid and requests the history
 * records on an IO thread, with the result delivered on the main thread. onSuccess passes a
 * non-null list to setHistoryList, which builds the adapter and wires item taps. init only makes
 * the back button close the screen.
 */
package com.talrevan.truckproject.main.me.view.myhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.home.presenter.bottom.BottemListAdapter;
import com.talrevan.truckproject.main.me.bean.HistoryBean;
import com.talrevan.truckproject.main.me.presenter.myhistory.MyHistoryAdapter;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyHistoryActivity extends BaseActivity implements MyHistoryUiInterface {

    @BindView(R.id.history_back)
    ImageButton historyBack;
    @BindView(R.id.history_rv_list)
    RecyclerView historyRvList;
    private String uid;

    /**
     * Callers start this screen through this intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyHistoryActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_history;
    }

    @Override
    protected void init() {

        subscribeClick(historyBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        historyRvList.setNestedScrollingEnabled(true);
        historyRvList.setLayoutManager(linearLayoutManager);
        // Falls back to an empty string when no uid is stored, and the request is still sent with
        // that value.
        this.uid = (String) SpUtils.get("uid", "");
        SourceFactory.create().look_record_show(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<HistoryBean>>>(MyHistoryActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<HistoryBean>> response) {
                        // A null data payload leaves the list without an adapter, so the screen
                        // stays empty; other outcomes are left to BaseObserver.
                        if (response.getData() != null) {
                            List<HistoryBean> data = response.getData();

                            setHistoryList(data);
                        }

                    }
                });
    }

    /**
     * Each call builds a new adapter and replaces whatever adapter the list had, rather than
     * appending to it.
     */
    private void setHistoryList(List<HistoryBean> data) {
        MyHistoryAdapter adapter = new MyHistoryAdapter(this, data);
        historyRvList.setAdapter(adapter);
        // The listener type comes from BottemListAdapter. Each tap passes the record's cms_id,
        // which is forwarded to TruckDetailActivity under the Cnst.CMS_ID key.
        adapter.setOnItemClickListener(new BottemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent = new Intent(MyHistoryActivity.this, TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID,cms_id);
                startActivity(intent);
            }
        });
    }
}
