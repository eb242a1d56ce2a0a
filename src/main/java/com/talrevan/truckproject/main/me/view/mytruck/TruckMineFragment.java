/*
 * Lists the trucks returned for the stored uid in a vertical recycler view, with no row clicks.
 * initViews sets the layout manager, creates a presenter around this fragment and requests page
 * one with the fixed argument "5". The reply comes through setMyTruckList, which attaches a new
 * adapter over the list.
 */
package com.talrevan.truckproject.main.me.view.mytruck;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.main.me.presenter.mytruck.MyTruckPresenter;
import com.talrevan.truckproject.main.me.presenter.mytruck.TruckMineAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

public class TruckMineFragment extends BaseFragment implements MyTruckUiInterface {

    @BindView(R.id.truck_mine_recyclerview)
    RecyclerView truckMineRecyclerview;

    /**
     * Never changed in this class, so every request uses page 1.
     */
    private int page = 1;
    private MyTruckPresenter presenter;
    private String uid;

    public static TruckMineFragment newInstance() {
        TruckMineFragment fragment = new TruckMineFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_truck_mine;
    }


    @Override
    protected void initViews(View view) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        truckMineRecyclerview.setNestedScrollingEnabled(true);
        truckMineRecyclerview.setLayoutManager(linearLayoutManager);
        // Same String cast as in the collected list; a stored value of another type would throw
        // ClassCastException.
        uid = (String) SpUtils.get("uid","");
        presenter = new MyTruckPresenter(this);
        presenter.getMyTruckList(uid, "5" ,page);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The recycler view field is null until this binding runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setMyTruckList(List<MyTruckBean> data) {
        // Null data keeps the current adapter. Any other list replaces it outright instead of
        // adding rows.
        if (data!=null) {
            TruckMineAdapter truckMineAdapter = new TruckMineAdapter(getActivity(), data);
            truckMineRecyclerview.setAdapter(truckMineAdapter);
        }
    }

}
