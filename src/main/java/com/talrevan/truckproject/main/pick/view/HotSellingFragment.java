/*
 * Shows the hot-selling truck list in a RecyclerView and opens the detail screen for a tapped
 * item. initViews sets up the list and creates the presenter, which loads page 1 with 30 items and
 * hands the result back through setHotSellingList. refresh repeats that same request. Each
 * delivered list replaces the previous adapter rather than adding to it.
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
import com.talrevan.truckproject.main.pick.presenter.HotSellingPresenter;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

public class HotSellingFragment extends BaseFragment implements HotSellingUiInterface {
    @BindView(R.id.pick_bottem_rv)
    RecyclerView pickBottemRv;

    /**
     * Assigned in initViews, so refresh depends on initViews having run first.
     */
    HotSellingPresenter presenter;

    public static HotSellingFragment newInstance() {
        return new HotSellingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_bottem;
    }

    @Override
    protected void initViews(View view) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this.getActivity());
        pickBottemRv.setNestedScrollingEnabled(true);
        pickBottemRv.setLayoutManager(linearLayoutManager);
        presenter = new HotSellingPresenter(this);
        // Always requests the first page of 30 items, because this fragment keeps no paging state.
        presenter.getHotSellingList(1, 30);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds pickBottemRv from the root view built by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void refresh(){
        presenter.getHotSellingList(1, 30);
    }

    @Override
    public void setHotSellingList(List<HotSellingBean> data) {
        // A fresh adapter for each delivery means a refresh swaps in the new list as a whole, and
        // the click listener is attached to each new adapter.
        HotSellingAdapter adapter = new HotSellingAdapter(this.getActivity(), data);
        pickBottemRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HotSellingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cms_id) {
                // The tapped item's cms_id goes to TruckDetailActivity under the Cnst.CMS_ID extra
                // key.
                Intent intent = new Intent(getActivity(), TruckDetailActivity.class);
                intent.putExtra(Cnst.CMS_ID, cms_id);
                startActivity(intent);
            }
        });
    }
}
