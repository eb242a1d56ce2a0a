/*
 * Screen that lists car brands and, when one is picked, opens BasicTruckFindActivity for that
 * brand. Its overridden hooks supply the layout id, wire the back button and prepare the list.
 * init then asks the presenter to load every brand, and the presenter answers through setItem,
 * which builds the adapter and its click handler. The picked brand's id and name go to the next
 * screen as the extras cb_id and cb_name, with action "0".
 */
package com.talrevan.truckproject.main.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;
import com.talrevan.truckproject.main.home.presenter.ChooseBrandAdapter;
import com.talrevan.truckproject.main.home.presenter.ChooseBrandPresenter;
import com.talrevan.truckproject.utils.DividerItemDecoration;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

import rx.functions.Action1;

public class ChooseBrandActivity extends BaseActivity implements ChooseBrandUiInterface {

    @BindView(R.id.choose_brand_back)
    ImageButton chooseBrandBack;
    @BindView(R.id.choose_brand_list)
    RecyclerView chooseBrandList;

    private ChooseBrandAdapter mChooseAdapter;
    /**
     * The presenter is created at field initialisation with this activity as its view, so it
     * already exists when init calls it.
     */
    private ChooseBrandPresenter presenter = new ChooseBrandPresenter(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, ChooseBrandActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Tapping the back button just closes this screen without setting a result.
        subscribeClick(chooseBrandBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        FullyLinearLayoutManager mFullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        chooseBrandList.setNestedScrollingEnabled(false);
        chooseBrandList.setLayoutManager(mFullyLinearLayoutManager);
        chooseBrandList.addItemDecoration(new DividerItemDecoration(this, 1));
        // Loading starts after the layout manager and divider are set, so setItem can attach an
        // adapter at once.
        presenter.setAllBrand();
    }

    @Override
    public void setItem(List<BrandBean> mBrandBean_List) {
        // Each call builds a new adapter and replaces the old one, so the click listener has to be
        // set again every time.
        mChooseAdapter = new ChooseBrandAdapter(this, mBrandBean_List);
        chooseBrandList.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new ChooseBrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String cb_id, String cb_name) {
                Intent intent = new Intent(ChooseBrandActivity.this, BasicTruckFindActivity.class);
                // The receiving screen must read the same action and extra keys, "cb_name" and
                // "cb_id", for the chosen brand to reach it.
                intent.setAction("0");
                intent.putExtra("cb_name", cb_name);
                intent.putExtra("cb_id", cb_id);
                // This activity is not finished here, so pressing back from the truck list returns
                // to the brand list.
                startActivity(intent);
            }
        });
    }
}
