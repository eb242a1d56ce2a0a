/*
 * Shows the current user's orders, as fetched by EvaluationPresenter with "2" and the stored uid,
 * in a pull-to-refresh list whose items open OrderDetailActivity. The list is requested in
 * initViews, on each pull-down, on each onResume and whenever confirm is called. Every result goes
 * to setOrderList, which swaps in a new EvaluationAdapter.
 */
package com.talrevan.truckproject.main.me.view.order.evaluation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.presenter.order.evaluation.EvaluationAdapter;
import com.talrevan.truckproject.main.me.presenter.order.evaluation.EvaluationPresenter;
import com.talrevan.truckproject.main.me.view.order.OrderUiInterface;
import com.talrevan.truckproject.main.me.view.order.orderdetail.OrderDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 *评价列表
 */

public class EvaluationFragment extends BaseFragment implements OrderUiInterface {
    /**
     * The extra key under which the tapped OrderBean is passed to the detail screen.
     */
    private static final String ORDER_BEAN = "orderbean";
    @BindView(R.id.evaluation_rv_list)
    RecyclerView evaluationRvList;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    /**
     * Replaced on every setOrderList call; nothing else in this class reads it.
     */
    private EvaluationAdapter adapter;
    private EvaluationPresenter presenter;
    private String uid;

    public static EvaluationFragment newInstance() {
        return new EvaluationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation;
    }

    @Override
    protected void initViews(View view) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        evaluationRvList.setNestedScrollingEnabled(true);
        evaluationRvList.setLayoutManager(linearLayoutManager);
        // An empty string when no "uid" is stored. It is read only here, so a later change to the
        // stored uid is not picked up until the views are set up again.
        uid = (String) SpUtils.get("uid", "");
        presenter = new EvaluationPresenter(this);
        presenter.getEvaluationList("2", uid);
        initPtr();
    }

    private void initPtr() {
        //下拉刷新
        BasePtr.setPagedPtrStyle(ptr);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The RecyclerView is checked instead of the supplied content view, so pull-down
                // starts only when the list can scroll no further up.
                return super.checkCanDoRefresh(frame, evaluationRvList,
                        header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, evaluationRvList,
                        footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up just closes the footer; no more items are loaded.
                ptr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Closes the header at once and then requests the list, so the spinner does not
                // track the request.
                ptr.refreshComplete();
                presenter.getEvaluationList("2", uid);
            }
        });
    }

    @Override
    public void setOrderList(List<OrderBean> data) {
        // Each result builds a new adapter, so the shown list is always the latest response in
        // full.
        adapter = new EvaluationAdapter(getActivity(), data);
        evaluationRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new EvaluationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderBean bean) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra(ORDER_BEAN, bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void confirm(String data) {
        // confirm ignores its argument and just reloads the list.
        presenter.getEvaluationList("2", uid);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getEvaluationList("2", uid);
    }
}
