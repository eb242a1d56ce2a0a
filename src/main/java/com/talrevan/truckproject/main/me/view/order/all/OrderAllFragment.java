/*
 * Loads the logged-in user's orders and lists them in a RecyclerView. The request runs on the io
 * scheduler and its result is delivered on the Android main thread. A pull-down refresh sends the
 * same request again. Tapping an order opens OrderDetailActivity and passes the tapped bean as a
 * serialized extra.
 */
package com.talrevan.truckproject.main.me.view.order.all;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.presenter.order.OrderAllAdapter;
import com.talrevan.truckproject.main.me.view.order.orderdetail.OrderDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderAllFragment extends BaseFragment {
    /**
     * Key under which the tapped OrderBean is put into the detail Intent's extras.
     */
    public static final String ORDER_BEAN = "orderbean";
    @BindView(R.id.order_all_list)
    RecyclerView orderAllList;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;

    public static OrderAllFragment newInstance() {
        return new OrderAllFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initViews(View view) {
        // The first request goes out before the refresh handler is set, so the list fills without
        // any pull gesture.
        getOrderAllList();
        initPtr();
    }

    private void getOrderAllList() {
        // A stored login is required, because getId is called directly on its result. The other
        // argument is the literal "co_status".
        SourceFactory.create().my_order("co_status", LocalDataManager.getInstance().getLoginInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<OrderBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderBean>> response) {
                        setList(response.getData());
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<OrderBean>> response) {
                        List<OrderBean> data = new ArrayList<>();
                        setList(data);
                    }
                });
    }

    private void initPtr() {
        BasePtr.setPagedPtrStyle(ptr);
        // The scroll checks use orderAllList instead of the content view, so a refresh starts only
        // when the list itself is scrolled to its top.
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, orderAllList, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, orderAllList, footer);
            }

            // Load-more ends at once and fetches nothing, so the list is always a single page.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh header closes right away, and the new list arrives later when the
                // request finishes.
                ptr.refreshComplete();
                getOrderAllList();
            }
        });
    }

    /**
     * Each call builds a new layout manager and adapter, so every load replaces the whole list and
     * the scroll position starts again from the top.
     */
    private void setList(List<OrderBean> data) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        orderAllList.setNestedScrollingEnabled(true);
        orderAllList.setLayoutManager(linearLayoutManager);
        OrderAllAdapter adapter = new OrderAllAdapter(getActivity(), data);
        orderAllList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderBean bean) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ORDER_BEAN, bean);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            // Confirm events from the adapter are ignored on this tab.
            @Override
            public void onConfirm(String co_id) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
