/*
 * Shows a list of truck entries in a RecyclerView and opens a detail screen when one is tapped.
 * The data comes from BottomFragmentPresenter. The fragment builds the presenter in initViews with
 * itself as the view, and hands it the argument "1". The fragment also implements
 * BottomFragmentUiInterface, whose setItem method receives a list and replaces the adapter with a
 * new one. The views must be bound in onCreateView before setItem runs, because setItem touches
 * the RecyclerView directly.
 */
package com.talrevan.truckproject.main.home.view.zhanzhangrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.home.presenter.BottomFragmentPresenter;
import com.talrevan.truckproject.main.home.presenter.bottom.BottemListAdapter;
import com.talrevan.truckproject.main.home.view.BottomFragmentUiInterface;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

import org.xutils.common.Callback;

public class ZhanZhangRecommendFragment extends BaseFragment implements BottomFragmentUiInterface{

    @BindView(R.id.zhanzhang_container)
    LinearLayout zhanzhangContainer;
    @BindView(R.id.zhanzhang_rv_list)
    RecyclerView zhanzhangRvList;
    /**
     * The presenter is created in initViews, so refresh must not be called before initViews has
     * run, or it will throw a NullPointerException.
     */
    private BottomFragmentPresenter presenter;
    private Callback.Cancelable cancelable;

    public static ZhanZhangRecommendFragment newInstance() {
        return new ZhanZhangRecommendFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhanzhang;
    }

    @Override
    protected void initViews(View view) {
        presenter = new BottomFragmentPresenter(this);
        presenter.setItem("1");

    }

    /**
     * Sends the presenter the same request that initViews made, so the list is loaded again from
     * scratch.
     */
    public void refresh() {
        presenter.setItem("1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated layout. setItem depends on zhanzhangRvList
        // being set here.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setItem(List<HomeBean.CarListBean> car_list) {
        // Throws a NullPointerException if the list is null. An empty list still builds an adapter
        // with no rows.
        System.out.println("----" + car_list.size());
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        // Turning off nested scrolling stops the list from scrolling by itself, so an outer
        // scrolling parent moves the whole list.
        zhanzhangRvList.setNestedScrollingEnabled(false);
        zhanzhangRvList.setLayoutManager(linearLayoutManager);
        // Each call makes a new adapter and replaces the old one, so the previous item listener is
        // dropped along with it.
        BottemListAdapter adapter = new BottemListAdapter(getActivity(), car_list);
        zhanzhangRvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BottemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent = new Intent(getActivity(), TruckDetailActivity.class);
                // Passes the tapped item's cms_id under Cnst.CMS_ID so that TruckDetailActivity
                // can find the record.
                intent.putExtra(Cnst.CMS_ID, cms_id);
                startActivity(intent);
            }
        });
    }
}
