/*
 * Shows the user's orders as four tabs (due to pay, receiving goods, evaluation, all) that share
 * one container. Each tab has its own fragment and a triangle marker beneath it. findViews first
 * resolves all four fragments, reusing any that the fragment manager already holds under their
 * tags, and adds them in a single transaction. Each tab click then moves the marker and shows its
 * own fragment while hiding the other three, so exactly one fragment and one triangle are visible
 * at a time. The back button finishes the activity.
 */
package com.talrevan.truckproject.main.me.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.me.presenter.order.OrderPresenter;
import com.talrevan.truckproject.main.me.view.order.all.OrderAllFragment;
import com.talrevan.truckproject.main.me.view.order.duetopay.DueToPayFragment;
import com.talrevan.truckproject.main.me.view.order.evaluation.EvaluationFragment;
import com.talrevan.truckproject.main.me.view.order.receivinggoods.ReceivingGoodsFragment;

import rx.functions.Action1;

/**
 * Tab switching is done by showing and hiding fragments that stay added, not by replacing them, so
 * each tab keeps its view and loaded list while it is hidden.
 */
public class OrderActivity extends BaseActivity {


    @BindView(R.id.order_back)
    ImageButton orderBack;
    @BindView(R.id.order_due_to_pay)
    TextView orderDueToPay;
    @BindView(R.id.order_receiving_goods)
    TextView orderReceivingGoods;
    @BindView(R.id.order_evaluation)
    TextView orderEvaluation;
    @BindView(R.id.order_all)
    TextView orderAll;
    @BindView(R.id.order_container)
    FrameLayout orderContainer;
    /**
     * The click handlers pair triangles 1 to 4 with the due-to-pay, receiving-goods, evaluation
     * and all tabs, in that order.
     */
    @BindView(R.id.order_triangle1)
    ImageView orderTriangle1;
    @BindView(R.id.order_triangle2)
    ImageView orderTriangle2;
    @BindView(R.id.order_triangle3)
    ImageView orderTriangle3;
    @BindView(R.id.order_triangle4)
    ImageView orderTriangle4;

    private OrderPresenter presenter;

    /**
     * Builds a plain Intent with no extras, because the screen needs no input to start.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OrderActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * Fragment的容器
     */
    private int ORDER_CONTAINER = R.id.order_container;

    /**
     * Left empty because all view and fragment wiring happens in findViews.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        // Marks the first tab, which matches the transaction below that shows dueToPayFragment.
        orderTriangle1.setVisibility(View.VISIBLE);
        orderTriangle2.setVisibility(View.INVISIBLE);
        orderTriangle3.setVisibility(View.INVISIBLE);
        orderTriangle4.setVisibility(View.INVISIBLE);

        // When the activity is recreated, the fragment manager restores the fragments it had
        // added, with their tags. Looking each one up by tag first means the handlers below act on
        // those restored instances rather than on new copies added on top of them.
        DueToPayFragment dueToPayFragment = getSupportFragmentManager().findFragmentByTag("order_due_to_pay") != null
                ? (DueToPayFragment) getSupportFragmentManager().findFragmentByTag("order_due_to_pay")
                : DueToPayFragment.newInstance();
        ReceivingGoodsFragment receivingGoodsFragment = getSupportFragmentManager().findFragmentByTag("order_receiving_goods") != null
                ? (ReceivingGoodsFragment) getSupportFragmentManager().findFragmentByTag("order_receiving_goods")
                : ReceivingGoodsFragment.newInstance();
        EvaluationFragment evaluationFragment = getSupportFragmentManager().findFragmentByTag("order_evaluation") != null
                ? (EvaluationFragment) getSupportFragmentManager().findFragmentByTag("order_evaluation")
                : EvaluationFragment.newInstance();

        OrderAllFragment orderAllFragment = getSupportFragmentManager().findFragmentByTag("order_all") != null
                ? (OrderAllFragment) getSupportFragmentManager().findFragmentByTag("order_all")
                : OrderAllFragment.newInstance();

        //将四个Fragment都加进去
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added in the same transaction, so checking whether one is added
        // tells whether all four are.
        if (!dueToPayFragment.isAdded()) {
            transaction.add(ORDER_CONTAINER, dueToPayFragment, "order_due_to_pay")
                    .add(ORDER_CONTAINER, receivingGoodsFragment, "order_receiving_goods")
                    .add(ORDER_CONTAINER, evaluationFragment, "order_evaluation")
                    .add(ORDER_CONTAINER, orderAllFragment, "order_all");
        }
        // This runs on every call, so after recreation the visible tab returns to due to pay, in
        // step with the triangle set above.
        transaction.show(dueToPayFragment)
                .hide(receivingGoodsFragment)
                .hide(evaluationFragment)
                .hide(orderAllFragment)
                .commit();
        // Each handler captures the fragment references resolved above. It sets its own triangle
        // visible and the other three invisible, then hides three fragments and shows one in a
        // single transaction.
        subscribeClick(orderDueToPay, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                orderTriangle1.setVisibility(View.VISIBLE);
                orderTriangle2.setVisibility(View.INVISIBLE);
                orderTriangle3.setVisibility(View.INVISIBLE);
                orderTriangle4.setVisibility(View.INVISIBLE);

                getSupportFragmentManager().beginTransaction()
                        .hide(receivingGoodsFragment)
                        .hide(evaluationFragment)
                        .hide(orderAllFragment)
                        .show(dueToPayFragment)
                        .commit();
            }
        });
        subscribeClick(orderReceivingGoods, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                orderTriangle1.setVisibility(View.INVISIBLE);
                orderTriangle2.setVisibility(View.VISIBLE);
                orderTriangle3.setVisibility(View.INVISIBLE);
                orderTriangle4.setVisibility(View.INVISIBLE);

                getSupportFragmentManager().beginTransaction()
                        .hide(dueToPayFragment)
                        .hide(evaluationFragment)
                        .hide(orderAllFragment)
                        .show(receivingGoodsFragment)
                        .commit();
            }
        });
        subscribeClick(orderEvaluation, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                orderTriangle1.setVisibility(View.INVISIBLE);
                orderTriangle2.setVisibility(View.INVISIBLE);
                orderTriangle3.setVisibility(View.VISIBLE);
                orderTriangle4.setVisibility(View.INVISIBLE);

                getSupportFragmentManager().beginTransaction()
                        .hide(dueToPayFragment)
                        .hide(receivingGoodsFragment)
                        .hide(orderAllFragment)
                        .show(evaluationFragment)
                        .commit();
            }
        });
        subscribeClick(orderAll, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                orderTriangle1.setVisibility(View.INVISIBLE);
                orderTriangle2.setVisibility(View.INVISIBLE);
                orderTriangle3.setVisibility(View.INVISIBLE);
                orderTriangle4.setVisibility(View.VISIBLE);

                getSupportFragmentManager().beginTransaction()
                        .hide(dueToPayFragment)
                        .hide(receivingGoodsFragment)
                        .hide(evaluationFragment)
                        .show(orderAllFragment)
                        .commit();
            }
        });


        // Closes this screen and returns to whatever started it.
        subscribeClick(orderBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
