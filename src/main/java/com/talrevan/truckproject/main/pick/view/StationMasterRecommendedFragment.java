/*
 * Shows the station-master recommended truck list with the same layout, adapter and click handling
 * as the hot-selling screen. initViews creates the presenter, sets up the list and requests the
 * first page. The presenter answers through setStationMasterRecommendList, and refresh repeats the
 * request with the same page and size. Tapping a row opens TruckDetailActivity for that item's
 * cms_id.
 */
package com.talrevan.truckproject.main.pick.view;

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
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.pick.presenter.HotSellingAdapter;
import com.talrevan.truckproject.main.pick.presenter.StationMasterRecommendPresenter;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

public class StationMasterRecommendedFragment extends BaseFragment implements StationMaterRecommendUiInterface {
    @BindView(R.id.pick_bottem_rv)
    RecyclerView pickBottemRv;

    StationMasterRecommendPresenter presenter;

    /**
     * Neither page nor size is reassigned in this class, so every request asks for page 1 with 30
     * items.
     */
    private int page = 1;
    private int size = 30;

    public static StationMasterRecommendedFragment newInstance() {
        return new StationMasterRecommendedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_bottem;
    }

    @Override
    protected void initViews(View view) {
        // refresh relies on this assignment, so refresh must not run before initViews.
        presenter = new StationMasterRecommendPresenter(this);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        pickBottemRv.setNestedScrollingEnabled(true);
        pickBottemRv.setLayoutManager(linearLayoutManager);
        presenter.getStationMasterRecommendList(page, size);
    }

    public void refresh(){
        // Logs to standard output before reloading the same page.
        System.out.println("刷新了");
        presenter.getStationMasterRecommendList(page, size);
    }

    @Override
    public void setStationMasterRecommendList(List<HotSellingBean> data) {
        // A new adapter replaces the old one on each delivery, so after a refresh only the latest
        // list is shown.
        HotSellingAdapter adapter = new HotSellingAdapter(this.getActivity(), data);
        pickBottemRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HotSellingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                Intent intent = new Intent(getActivity(), TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID, cms_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds pickBottemRv from the root view returned by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
