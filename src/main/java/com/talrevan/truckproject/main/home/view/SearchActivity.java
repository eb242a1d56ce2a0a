/*
 * Screen that searches trucks by typed text and lists the matches. Pressing Enter in the search
 * field hides the keyboard and asks SearchPresenter for results. The presenter calls back
 * getSearchData, which swaps the list in SearchAdapter. Each row shows the picture, the name, two
 * prices in yuan or ten-thousands and a wrapped set of feature tags, and opens the truck detail
 * screen when tapped.
 */
package com.talrevan.truckproject.main.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.DividerItemDecoration;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchActivity extends BaseActivity implements SearchInterface{
    /**
     * Callers start the screen with this intent; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The back button only closes this screen.
        subscribeClick(back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;

    SearchPresenter presenter;
    SearchAdapter adapter;

    @Override
    protected void init() {
        // Created with this activity as its callback target, so getSearchData runs on this
        // instance.
        presenter = new SearchPresenter(this);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a search, so one press sends one request
                // rather than one for down and one for up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //点击搜索要执行的内容
                    (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The field's text is sent as typed, including an empty string.
                    presenter.getData(etSearch.getText().toString());
                }
                // Returning false leaves the key event unconsumed, so the field still handles it
                // normally.
                return false;
            }
        });
        rvList.addItemDecoration(new DividerItemDecoration(getApplication(), 1));
        LinearLayoutManager llManager = new LinearLayoutManager(getApplication());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(llManager);
        // The adapter starts with an empty list, so nothing shows until a search returns.
        adapter = new SearchAdapter(new ArrayList<SearchBean>(), getApplication());
        rvList.setAdapter(adapter);
    }

    @Override
    public void getSearchData(List<SearchBean> list) {
        System.out.println("search"+(list==null ? 0 : list.size()));
        // A null result is replaced with an empty list so getItemCount never reads a null list.
        if(list==null){
            adapter.setList(new ArrayList<SearchBean>());
        }else{
            adapter.setList(list);
        }
    }

    /**
     * Holds the current result list and a single row type; every position is drawn by
     * AllGoodsHolder.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<SearchBean> list;
        Context context;

        public SearchAdapter(List<SearchBean> list, Context context) {
            this.list = list;
            this.context = context;
        }
        /**
         * Keeps the caller's list by reference rather than copying it, then redraws every row.
         */
        public void setList(List<SearchBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Appends into whatever list is currently held, so it changes the list last passed to
         * setList.
         */
        public void addList(List<SearchBean> list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, so the row's layout params come from the
            // RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
            AllGoodsHolder holder = new AllGoodsHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((AllGoodsHolder) holder).displayData(list.get(position));
        }

        /**
         * The count follows the held list, which must never be null; getSearchData ensures this.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        class AllGoodsHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.pic)
            SimpleDraweeView pic;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.pic_container)
            WarpLinearLayout picContainer;
            @BindView(R.id.item_real_price)
            TextView itemRealPrice;
            @BindView(R.id.item_guiding_price)
            TextView itemGuidingPrice;
            @BindView(R.id.edit_car)
            TextView editCar;
            @BindView(R.id.shangjia_car)
            TextView shangjiaCar;
            @BindView(R.id.xiajia_car)
            TextView xiajiaCar;
            @BindView(R.id.delect_car)
            TextView delectCar;
            @BindView(R.id.search_item)
            LinearLayout search_item;
            public AllGoodsHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Fills one row from bean. Rows are reused, so every view is reset here rather than in
             * the constructor.
             */
            public void displayData( final SearchBean bean) {
                pic.setImageURI(SourceFactory.wrapPath(bean.getCms_img()));
                name.setText(bean.getCms_name());

                // Prices are strings that must parse as numbers. At 10000 or more they are shown
                // in ten-thousands, so "125000" gives "¥12.5万". Below that, "8000" gives
                // "¥8000.0元", because a double is concatenated.
                if (Double.parseDouble(bean.getCms_nowprice()) >= 10000)
                    itemRealPrice.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000 + "万");
                else
                    itemRealPrice.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
                if (Double.parseDouble(bean.getCms_fac_price()) >= 10000)
                    itemGuidingPrice.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000 + "万");
                else
                    itemGuidingPrice.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");

                // Without this, tags from the previous bean would stay in a recycled row.
                picContainer.removeAllViews();
                List<String> features = new ArrayList<>();
                if (!bean.getCms_name().equals("0") || bean.getCms_name() != null)
                    features.add(bean.getCms_name());
                // A value of "0" marks an absent attribute and is skipped; every other value
                // becomes a tag, in this fixed order. Each getter must return non-null, or equals
                // is called on null.
                if (!bean.getCms_cbname().equals("0"))
                    features.add(bean.getCms_cbname());
                if (!bean.getCms_platform_name().equals("0"))
                    features.add(bean.getCms_platform_name());
                if (!bean.getCms_horsepower().equals("0"))
                    features.add(bean.getCms_horsepower());
                if (!bean.getCms_caid_name().equals("0")) {
                    features.add(bean.getCms_caid_name());
                }
                if (!bean.getCms_size().equals("0")) {
                    features.add(bean.getCms_size());
                }
                if (!bean.getCms_square_size().equals("0"))
                    features.add(bean.getCms_square_size());
                if (!bean.getCms_effluent_standard().equals("0"))
                    features.add(bean.getCms_effluent_standard());
                if (!bean.getCms_updress_name().equals("0"))
                    features.add(bean.getCms_updress_name());
                if (!bean.getCms_underpan_name().equals("0"))
                    features.add(bean.getCms_underpan_name());
                if (!bean.getCms_camname().equals("0"))
                    features.add(bean.getCms_camname());
                if (!bean.getCms_gua_factory().equals("0"))
                    features.add(bean.getCms_gua_factory());

                // Each tag gets its own view inflated from text_feature and is added in list
                // order.
                for (String s : features) {
                    View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                    TextView feature = (TextView) view.findViewById(R.id.text);
                    feature.setText(s);
                    picContainer.addView(view);
                }
                // Strikes through the guiding price so it reads as the crossed-out reference
                // beside the real price.
                itemGuidingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // Set on every bind so a tap opens the detail screen for the bean shown now, not
                // for the row's earlier one.
                search_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchActivity.this, TruckDetailActivity.class);
                        intent.putExtra(Cnst.CMS_ID, bean.getCms_id());
                        startActivity(intent);
                    }
                });


            }
        }
    }
}
