/*
 * Shows the signed-in user's orders that await receipt in a pull-to-refresh list, and lets the
 * user confirm receipt. The user id is read from shared preferences once and passed to
 * ReceivingGoodsPresenter to fetch page "1". The presenter answers through setOrderList, which
 * builds a fresh adapter over the returned orders. Confirming receipt in a dialog calls the
 * presenter's receiveConfirm. Its reply, through confirm, triggers the same page "1" reload, so
 * the list is rebuilt each time rather than extended.
 */
package com.talrevan.truckproject.main.me.view.order.receivinggoods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.presenter.order.receivinggoods.ReceivingGoodsAdapter;
import com.talrevan.truckproject.main.me.presenter.order.receivinggoods.ReceivingGoodsPresenter;
import com.talrevan.truckproject.main.me.view.order.OrderUiInterface;
import com.talrevan.truckproject.main.me.view.order.orderdetail.OrderDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 待收货的订单界面
 */
public class ReceivingGoodsFragment extends BaseFragment implements OrderUiInterface {

    @BindView(R.id.receiving_goods_rv_list)
    RecyclerView receivingGoodsRvList;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;

    private ReceivingGoodsPresenter presenter;
    /**
     * Read once in initViews with an empty-string default, so a user with no stored id sends "" on
     * every request.
     */
    private String uid;
    private ReceivingGoodsAdapter adapter;


    public static ReceivingGoodsFragment newInstance() {
        return new ReceivingGoodsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receiving_goods;
    }

    @Override
    protected void initViews(View view) {
        uid = (String) SpUtils.get("uid", "");
        presenter = new ReceivingGoodsPresenter(this);
        // The first load starts before the pull handler is attached, and only page "1" is ever
        // requested.
        presenter.getReceivingGoodsList("1", uid);
        initPtr();
    }

    private void initPtr() {
        BasePtr.setPagedPtrStyle(ptr);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The RecyclerView decides whether the list sits at its top, not the content view
                // passed in, so a pull only starts at the list's edge.
                return super.checkCanDoRefresh(frame, receivingGoodsRvList, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // As with refresh, the RecyclerView's own scroll position decides whether the
                // bottom has been reached.
                return super.checkCanDoLoadMore(frame, receivingGoodsRvList, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more is closed at once without a request, since this screen only ever
                // fetches the first page.
                ptr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The indicator is closed before the request rather than when the reply arrives,
                // so it never waits on the network.
                ptr.refreshComplete();
                presenter.getReceivingGoodsList("1", uid);
            }
        });

    }

    @Override
    public void setOrderList(List<OrderBean> data) {
        //给RecyclerView的嵌套滑动设置
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        receivingGoodsRvList.setNestedScrollingEnabled(true);
        receivingGoodsRvList.setLayoutManager(linearLayoutManager);
        // A new layout manager, adapter and item listener are made for every result, so each
        // reload replaces the whole list.
        adapter = new ReceivingGoodsAdapter(getActivity(), data);
        receivingGoodsRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReceivingGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderBean bean) {
                String ORDER_BEAN = "orderbean";
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The order travels to OrderDetailActivity as a Serializable extra under this key,
                // so OrderBean must stay serializable.
                bundle.putSerializable(ORDER_BEAN, bean);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void onConfirm(String co_id, String co_status, String co_getgood_payment) {
                // Only status "9" lets the user confirm receipt; any other status shows a message
                // asking the buyer to wait for delivery.
                if (co_status.equals("9")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    // Amounts up to 10000 are shown in yuan and larger ones in units of ten
                    // thousand: "10000" shows as 10000元 and "25000" as 2.5万元. A non-numeric amount
                    // makes parseDouble throw NumberFormatException.
                    if (Double.parseDouble(co_getgood_payment) <= 10000) {
                        builder.setMessage("是否确认收货并支付剩余尾款" + co_getgood_payment + "元?");
                    } else {
                        builder.setMessage("是否确认收货并支付剩余尾款" + (Double.parseDouble(co_getgood_payment) / 10000) + "万元?");
                    }
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Sends the confirmation with "1" and two null arguments, and the
                            // presenter's reply comes back through confirm.
                            presenter.receiveConfirm(co_id, uid, "1", null, null);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();

                } else {
                    toastShort("卖家正在安排司机配送,请耐心等待");
                }

            }
        });
    }

    @Override
    public void confirm(String data) {
        // The returned string is ignored, and the list is fetched again from page "1".
        presenter.getReceivingGoodsList("1", uid);
    }
}
