/*
 * Shows a list of cars delivered by BottomFragmentPresenter and opens the truck detail screen when
 * a row is tapped. initViews creates the presenter and asks it for data with the key "0". The
 * presenter calls back setItem with the loaded list. refresh repeats the same request. Each
 * callback rebuilds the RecyclerView's layout manager and adapter from scratch, so the shown list
 * is always the latest one delivered.
 */
package com.talrevan.truckproject.main.home.view.newestsource;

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

public class NewestSourceFragment extends BaseFragment implements BottomFragmentUiInterface {
    @BindView(R.id.newest_rv_list)
    RecyclerView newestRvList;
    @BindView(R.id.newest_container)
    LinearLayout newestContainer;
    private BottomFragmentPresenter presenter;

    public static NewestSourceFragment newInstance() {
        return new NewestSourceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newest_source;
    }

    @Override
    protected void initViews(View rootView) {
        // The presenter holds this fragment as its view, so later results come back through
        // setItem.
        presenter = new BottomFragmentPresenter(this);
        presenter.setItem("0");
    }

    /**
     * Needs initViews to have run first, because presenter stays null until then.
     */
    public void refresh() {
        presenter.setItem("0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root view. The @BindView fields stay null until ButterKnife
        // binds them against that root.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setItem(List<HomeBean.CarListBean> car_list) {
        // car_list must not be null, since size() is called on it here.
        System.out.println("----" + car_list.size());
        // A new layout manager and adapter are built on every call, so each result replaces the
        // previous list instead of adding to it.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());

        newestRvList.setNestedScrollingEnabled(false);
        newestRvList.setLayoutManager(linearLayoutManager);
        BottemListAdapter adapter = new BottemListAdapter(getActivity(), car_list);
        newestRvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The click listener receives the row's cms_id, which is passed to the detail screen under
        // the Cnst.CMS_ID extra key.
        adapter.setOnItemClickListener(new BottemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent = new Intent(getActivity(), TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID, cms_id);
                startActivity(intent);
            }
        });
    }
}
