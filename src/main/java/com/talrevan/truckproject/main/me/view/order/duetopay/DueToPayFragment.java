/*
 * Shows the current user's pending-payment orders in a pull-to-refresh list, and a tap on an order
 * opens its detail screen. DueToPayPresenter fetches the orders and calls back into setOrderList,
 * which builds a fresh DueToPayAdapter each time. The list is requested when the views are set up,
 * on each pull-down and on each onResume. Every request passes "0" and the uid read once from
 * shared preferences. The bound views must be filled in onCreateView before the list or the pull
 * handler are used.
 */
package com.talrevan.truckproject.main.me.view.order.duetopay;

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
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.presenter.order.duetopay.DueToPayAdapter;
import com.talrevan.truckproject.main.me.presenter.order.duetopay.DueToPayPresenter;
import com.talrevan.truckproject.main.me.view.order.OrderUiInterface;
import com.talrevan.truckproject.main.me.view.order.orderdetail.OrderDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 待付款
 */

public class DueToPayFragment extends BaseFragment implements OrderUiInterface {
    @BindView(R.id.due_to_pay_rv_list)
    RecyclerView dueToPayRvList;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    private DueToPayPresenter presenter;
    /**
     * Read once in initViews. It is an empty string when no "uid" entry is stored, and that empty
     * value is still sent to the presenter.
     */
    private String uid;

    public static DueToPayFragment newInstance() {
        return new DueToPayFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_due_to_pay;
    }

    @Override
    protected void initViews(View view) {
        uid = (String) SpUtils.get("uid", "");
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        dueToPayRvList.setNestedScrollingEnabled(true);
        dueToPayRvList.setLayoutManager(linearLayoutManager);
        presenter = new DueToPayPresenter(this);
        presenter.getDueToPayOrderList("0", uid);
        initPtr();
    }
    private void initPtr() {
        //下拉刷新
        BasePtr.setPagedPtrStyle(ptr);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes the RecyclerView instead of the supplied content view, so the pull-down
                // check looks at the list's own scroll position.
                return super.checkCanDoRefresh(frame, dueToPayRvList,
                        header);
            }
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, dueToPayRvList,
                        footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up only closes the footer; no further page is requested.
                ptr.refreshComplete();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is closed before the request is made, so it does not wait for the
                // data to arrive.
                ptr.refreshComplete();
                presenter.getDueToPayOrderList("0", uid);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated root; dueToPayRvList and ptr stay null
        // until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void confirm(String data) {

    }

    @Override
    public void setOrderList(List<OrderBean> data) {
        // A new adapter is created for each result and replaces the previous one with its data, so
        // every load shows only the latest list.
        DueToPayAdapter adapter = new DueToPayAdapter(getActivity(),data);
        dueToPayRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DueToPayAdapter.OnItemClickListener() {
            public static final String ORDER_BEAN = "orderbean";
            @Override
            public void onItemClick(OrderBean bean) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                //将bean放入bundle中传递
                Bundle bundle = new Bundle();
                // The OrderBean travels as a Serializable extra under the key "orderbean".
                bundle.putSerializable(ORDER_BEAN,bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getDueToPayOrderList("0", uid);
    }
}
