/*
 * Shows the brand list and returns the tapped brand to the caller. init creates
 * ChooseBrandPresenter and starts the fetch, and when the presenter calls getBrand a new Adapter
 * is set on the RecyclerView. Each row shows the brand image and name; tapping the name sets
 * result code 4 with the name under "brand" and the id under "id", then finishes.
 */
package com.talrevan.truckproject.main.sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;
import com.talrevan.truckproject.utils.DividerItemDecoration;

import java.util.List;

public class ChooseCarBrandActivity extends BaseActivity implements ChooseBrandInterface{

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.basic_truck_find_back)
    ImageButton basicTruckFindBack;
    @BindView(R.id.basic_truck_find_title)
    TextView basicTruckFindTitle;

    ChooseBrandPresenter presenter;
    /**
     * The intent carries no extras; the brand comes back only through setResult, so a caller must
     * start this screen expecting a result to read it.
     */
    public static Intent createIntent(Context context){
        Intent intent = new Intent(context,ChooseCarBrandActivity.class);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_car_brand;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

    }

    @Override
    protected void init() {
        presenter = new ChooseBrandPresenter(this);
        // The fetch starts before the layout manager is attached; the response is delivered on the
        // main thread, so it cannot arrive until init has returned.
        presenter.getBrandData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.addItemDecoration(new DividerItemDecoration(getApplication(), LinearLayoutManager.VERTICAL));
        rvList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void getBrand(List<BrandBean> list) {
        // Each callback replaces the adapter with a new one over the given list; the presenter
        // only calls this with non-null data, so getItemCount can rely on list.size().
        rvList.setAdapter(new Adapter(list,getApplication()));
    }

    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<BrandBean> list;
        Context context;
        public Adapter(List<BrandBean> list,Context context) {
            this.list=list;
            this.context=context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_list,parent,false);
            Holder holder =new Holder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((Holder) holder).displayData(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            SimpleDraweeView Pic;
            TextView text;

            public Holder(View itemView) {
                super(itemView);
                Pic = (SimpleDraweeView) $(itemView, R.id.pic);
                text = (TextView) $(itemView, R.id.text);
            }

            public void displayData(final BrandBean brandBean) {
                // The brand's picture path goes through SourceFactory.wrapPath before being set on
                // the SimpleDraweeView.
                Pic.setImageURI(SourceFactory.wrapPath(brandBean.getCb_pic()));
                text.setText(brandBean.getCb_name());
                // Only the name text is clickable, not the whole row or the picture.
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("brand",brandBean.getCb_name());
                        intent.putExtra("id",brandBean.getCb_id());
                        // Result code 4 is the value a caller must check for; both extras come
                        // from the BrandBean captured as final in displayData.
                        ChooseCarBrandActivity.this.setResult(4,intent);
                        finish();
                    }
                });

            }
        }
    }
}
