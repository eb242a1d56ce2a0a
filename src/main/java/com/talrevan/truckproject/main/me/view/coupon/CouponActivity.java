/*
 * Lists the stored user's coupons and, in selection mode, returns a tapped coupon to the caller.
 * findViews reads the user id and wires the back button. init asks for that user's coupons on an
 * IO thread and handles the reply on the main thread. setCouponList installs the adapter and adds
 * the selection handler only when the intent action is "special".
 */
package com.talrevan.truckproject.main.me.view.coupon;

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
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.CouponBean;
import com.talrevan.truckproject.main.me.presenter.coupon.CouponAdapter;
import com.talrevan.truckproject.main.me.presenter.coupon.CouponPresenter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CouponActivity extends BaseActivity implements CouponUiInterface{

    @BindView(R.id.coupon_back)
    ImageButton couponBack;
    @BindView(R.id.coupon_rv_list)
    RecyclerView couponRvList;
    private String uid;

    private CouponPresenter presenter;

    /**
     * The intent carries no action, so a list opened with it is view-only; to get a coupon back,
     * the caller must set the action "special" and start it for a result.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,CouponActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Read with an empty-string fallback, then sent as the user id of the coupon request in
        // init.
        uid= (String) SpUtils.get("uid","");
        presenter = new CouponPresenter(this);
        subscribeClick(couponBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }

    @Override
    protected void init() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(CouponActivity.this);

        couponRvList.setNestedScrollingEnabled(true);
        couponRvList.setLayoutManager(linearLayoutManager);

        SourceFactory.create().discount(uid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<CouponBean>>>(CouponActivity.this){
                    @Override
                    public void onSuccess(BaseResponse<List<CouponBean>> response) {
                        // Null data in a successful reply leaves the list with no adapter, so
                        // nothing is shown.
                        if (response.getData() != null) {
                            List<CouponBean> data = response.getData();
                            setCouponList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<CouponBean>> response) {
                        // Runs when the reply reports a data failure, and shows a fixed message in
                        // place of the list.
                        CouponActivity.this.showDataException("无优惠券");
                    }
                });
    }

    private void setCouponList(List<CouponBean> data) {
        // Each call replaces the adapter; without the "special" action, rows get no click
        // listener.
        CouponAdapter adapter = new CouponAdapter(this, data);
        couponRvList.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent.getAction() != null && intent.getAction().equals("special")) {
            adapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CouponBean bean) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("YOUHUIQUAN", bean);
                    intent.putExtras(bundle);
                    // Result code 1000, with the coupon under the key "YOUHUIQUAN"; the caller
                    // must check both, and finish closes the list at once.
                    setResult(1000, intent);
                    finish();
                }
            });
        }
    }
}
