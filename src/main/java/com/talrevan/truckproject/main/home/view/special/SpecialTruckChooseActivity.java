/*
 * Shows special-truck categories in an expandable list and routes taps to SpecialTruckActivity. On
 * setup it creates the presenter and asks it for the list, and the data comes back through
 * showSpecialTruckList. That method rebuilds the group titles and a name-to-children map, installs
 * a new adapter and attaches the click listeners. A tap on group 0 opens the truck screen with no
 * extras. A tap on a child of any later group sends that child's id and name and closes this
 * screen.
 */
package com.talrevan.truckproject.main.home.view.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.home.bean.SpecialChooseBean;
import com.talrevan.truckproject.main.home.presenter.truckfind.special.SpecialTruckChooseAdapter;
import com.talrevan.truckproject.main.home.presenter.truckfind.special.SpecialTruckChoosePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.functions.Action1;

public class SpecialTruckChooseActivity extends BaseActivity implements SpecialChooseUiInterface{
    @BindView(R.id.special_back)
    ImageButton specialBack;
    @BindView(R.id.special_listview)
    ExpandableListView specialListview;
    SpecialTruckChoosePresenter presenter;
    private ArrayList<String> groupTitles;
    /**
     * Keyed by category name, so a repeated name replaces the earlier children; the TreeMap orders
     * keys as strings while groupTitles keeps the order of the data.
     */
    private TreeMap<String, List<SpecialChooseBean.UnderTypeBean>> childTitles;
    private int ct_id;
    private int page;
    public static Intent createIntent(Context context) {
        return new Intent(context, SpecialTruckChooseActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_truck_choose;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        presenter = new SpecialTruckChoosePresenter(this);
        // The data is delivered through showSpecialTruckList, which is what fills the list and
        // attaches the click listeners.
        presenter.setSpecialTruckList(1,1);
        ct_id = 1;
        page = 1;
        subscribeClick(specialBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }

    @Override
    protected void init() {
        //去除自带的group指示器
        specialListview.setGroupIndicator(null);
    }


    @Override
    public void showSpecialTruckList(List<SpecialChooseBean> data) {
        // Fresh collections on each call, so a repeated delivery replaces the old adapter data
        // instead of appending to it.
        groupTitles = new ArrayList<>();
        childTitles = new TreeMap<>();
        for (SpecialChooseBean bean : data) {
            groupTitles.add(bean.getCt_name());
            List<SpecialChooseBean.UnderTypeBean> under_type = bean.getUnder_type();
            childTitles.put(bean.getCt_name(),under_type);
        }
        SpecialTruckChooseAdapter adapter = new SpecialTruckChooseAdapter(this, groupTitles, childTitles);
        specialListview.setAdapter(adapter);
        specialListview.setOnChildClickListener(new SpecialChildClickListener());
        specialListview.setOnGroupClickListener(new SpecialGroupClickListerner());
    }

    public class SpecialChildClickListener implements ExpandableListView.OnChildClickListener{
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Children of group 0 are not handled here, and returning false leaves the click to
            // the list's default handling.
            if (groupPosition == 0) {
                return false;
            }else {
                Intent intent = new Intent(SpecialTruckChooseActivity.this, SpecialTruckActivity.class);
                intent.setAction("last_typeid");
                // List positions run one ahead of groupTitles, so a tap on group 2, child 0 reads
                // the first child under groupTitles.get(1). The extra uses the key "last_typeid",
                // the same string that is set as the intent action.
                intent.putExtra("last_typeid",childTitles.get(groupTitles.get(groupPosition-1)).get(childPosition).getCt_id());
                intent.putExtra("ct_name",childTitles.get(groupTitles.get(groupPosition-1)).get(childPosition).getCt_name());
                startActivity(intent);
                // This screen closes after the launch, so going back from the truck screen skips
                // the category list.
                finish();
                return true;
            }
        }
    }

    public class SpecialGroupClickListerner implements ExpandableListView.OnGroupClickListener{
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            // Returning true consumes the click, so group 0 opens SpecialTruckActivity instead of
            // expanding; other groups return false and expand or collapse as usual.
            if (groupPosition == 0) {
                startActivity(SpecialTruckActivity.createIntent(SpecialTruckChooseActivity.this));
                return true;
            }else {
                return false;
            }
        }
    }

}
