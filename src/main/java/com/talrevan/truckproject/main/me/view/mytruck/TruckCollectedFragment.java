/*
 * Shows the collected trucks in a vertical list and opens a truck's detail screen when a row is
 * tapped. initViews reads the stored uid, creates a presenter around this fragment and requests
 * page one. The answer arrives through setCollectedTruckList, which builds an adapter over the
 * returned list and attaches the row click handler.
 */
package com.talrevan.truckproject.main.me.view.mytruck;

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
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.CollectedTruckBean;
import com.talrevan.truckproject.main.me.presenter.mytruck.CollectedTruckPresenter;
import com.talrevan.truckproject.main.me.presenter.mytruck.TruckCollectAdapter;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

public class TruckCollectedFragment extends BaseFragment implements CollectedTruckUiInterface {
    @BindView(R.id.truck_collect_recyclerview)
    RecyclerView truckCollectRecyclerview;

    /**
     * Nothing in this class changes the page, so every request asks for page 1.
     */
    private int page = 1;
    private String uid;
    private CollectedTruckPresenter presenter;

    public static TruckCollectedFragment newInstance() {
        TruckCollectedFragment fragment = new TruckCollectedFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_truck_collected;
    }


    @Override
    protected void initViews(View view) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        truckCollectRecyclerview.setNestedScrollingEnabled(true);
        truckCollectRecyclerview.setLayoutManager(linearLayoutManager);
        // The cast assumes the stored value is a String; a value of another type would throw
        // ClassCastException here.
        uid = (String) SpUtils.get("uid","");
        presenter = new CollectedTruckPresenter(this);
        presenter.getCollectedTruckList(uid,page);
    }

    @Override
    public void setCollectedTruckList(List<CollectedTruckBean> data) {
        // A null list keeps whatever adapter is already attached. Any other list replaces it with
        // a fresh adapter, so rows from earlier calls are not kept.
        if (data!=null) {
            TruckCollectAdapter adapter = new TruckCollectAdapter(getActivity(), data);
            truckCollectRecyclerview.setAdapter(adapter);
            adapter.setOnItemClickListener(new TruckCollectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String cms_id) {
                    Intent intent = new Intent(getActivity(), TruckDetailActivity.class);
                    intent.putExtra(Cnst.CMS_ID, cms_id);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated root; the recycler view field stays null
        // until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
