/*
 * Drives a RecyclerView with at most two rows: an optional header view at position 0 and one
 * item_picktruck row. Binding the normal row builds the two tab titles and creates new
 * StationMasterRecommendedFragment and HotSellingFragment instances. fragmentRefresh later asks
 * both of these to refresh.
 */
package com.talrevan.truckproject.main.pick.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.pick.view.HotSellingFragment;
import com.talrevan.truckproject.main.pick.view.StationMasterRecommendedFragment;

import java.util.ArrayList;
import java.util.List;

public class PickTruckAdapter extends RecyclerView.Adapter<PickTruckAdapter.PickTruckHolder> {
    private Context context;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private ArrayList<String> titles;

    private StationMasterRecommendedFragment stationMasterRecommendedFragment;
    private HotSellingFragment hotSellingFragment;

    private View headView;

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int HEADER = 0;

    private int NORMAL = 1;

    public PickTruckAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PickTruckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PickTruckHolder holder;
        // The header view is used as the holder's view rather than inflated. With no header set,
        // HEADER is never returned, so every holder inflates item_picktruck.
        if (headView != null && viewType == HEADER) {
            holder = new PickTruckHolder(headView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_picktruck, parent, false);
            holder = new PickTruckHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PickTruckHolder holder, int position) {
        if (getItemViewType(position) == HEADER) {

        } else {
            getRealPosition(holder);
            // Each bind of the normal row rebuilds the titles and recreates both fragments,
            // replacing any earlier instances.
            titles = new ArrayList<>();
            titles.add("站长推荐");
            titles.add("热销车源");

            fragments = new ArrayList<>();
            stationMasterRecommendedFragment = StationMasterRecommendedFragment.newInstance();
            hotSellingFragment = HotSellingFragment.newInstance();

        }

    }

    /**
     * Both fragment fields start null and are only assigned in onBindViewHolder, so the normal row
     * must be bound before this is called.
     */
    public void fragmentRefresh() {
        stationMasterRecommendedFragment.refresh();
        hotSellingFragment.refresh();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 maps to HEADER and position 1 to NORMAL; without one, every
        // position is NORMAL.
        if (null == headView) {
            return NORMAL;
        }
        if (position == 0) {
            return HEADER;
        }
        return NORMAL;
    }

    protected class PickTruckHolder extends RecyclerView.ViewHolder {

        public PickTruckHolder(View itemView) {
            super(itemView);
            if (itemView == headView) {

            }
        }


    }


    /**
     * Removes the header offset from a layout position. With a header, position 1 gives 0; without
     * one, the position is returned unchanged.
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return null == headView ? position : position - 1;
    }

    @Override
    public int getItemCount() {

        // The count is fixed: one normal row, plus one when a header is set.
        return null == headView ? 1 : 2;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
        // The count grows from 1 to 2 here, so the insertion is reported at index 0, where the
        // header now sits.
        notifyItemInserted(0);
    }

    /**
     * Stores the given manager in a field and returns nothing.
     */
    public void getFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Reads page titles and pages from the titles and fragments lists by the same position, and
     * takes the page count from fragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
