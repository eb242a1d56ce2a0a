/*
 * Lists the logged-in driver's past delivery records. init requests them by the stored login id on
 * an IO thread and then, on the main thread, appends one plain TextView per record to a
 * LinearLayout. There is no adapter, so rows are never recycled and each request only adds views.
 */
package com.talrevan.truckproject.main.me.view.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.DeliveryRecordBean;

import java.util.List;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 送车记录：司机做过的送车任务
 */
public class DeliveryRecordActivity extends BaseActivity {
    @BindView(R.id.delivery_record_back)
    ImageButton back;
    @BindView(R.id.delivery_record_list)
    LinearLayout list;

    public static Intent createIntent(Context context) {
        return new Intent(context, DeliveryRecordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_record;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        // Calls getId on the stored login info directly, so this screen must only be opened while
        // logged in.
        SourceFactory.create().diver_sent_record(LocalDataManager.getInstance().getLoginInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<DeliveryRecordBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<DeliveryRecordBean>> response) {
                        // An empty list adds no rows and leaves the layout blank; there is no
                        // empty-state view.
                        for (DeliveryRecordBean bean : response.getData()) {
                            TextView item = new TextView(DeliveryRecordActivity.this);
                            // Each row is cms_name, getgoods_addr and cdr_deliverytime joined by
                            // two spaces; a null field prints as the text null.
                            item.setText(bean.getCms_name() + "  " + bean.getGetgoods_addr() + "  " + bean.getCdr_deliverytime());
                            list.addView(item);
                        }
                    }
                });
    }
}
