/*
 * Shows popular brands as square cells, each with a logo loaded by Glide and a name, and reports
 * the tapped brand's name and id to a listener. The list passed to the constructor is used
 * directly, so its size at any moment is the item count.
 */
package com.talrevan.truckproject.main.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.HomeBean;

import java.util.List;

/**
 * RecyclerView 适配器
 * 热门品牌
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandHolder> {

    private Context context;
    private List<HomeBean.CarBrandBean> car_brand;
    private OnItemClickListener listener;

    public BrandAdapter(Context context, List<HomeBean.CarBrandBean> car_brand) {
        this.context = context;
        this.car_brand = car_brand;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_branditem, parent, false);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Each cell is a square one fifth of the screen width. For example, a 1080 px wide screen
        // gives 216 x 216 px cells, and five of them span the full width.
        params.width = dm.widthPixels / 5;
        params.height = dm.widthPixels / 5;
        view.setLayoutParams(params);

        BrandHolder holder = new BrandHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BrandHolder holder, final int position) {
        // The logo path from the bean is appended to a fixed host prefix before Glide loads it
        // into the icon.
        Glide.with(context)
                .load("https://host.example" + car_brand.get(position).getCb_pic())
                .into(holder.icon);
        holder.name.setText(car_brand.get(position).getCb_name());
        // A listener must be set before any tap, because it is called without a null check. The
        // final position captured here picks the brand that is reported.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(car_brand.get(position).getCb_name(), car_brand.get(position).getCb_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return car_brand.size();
    }

    /**
     * Looks up the logo and name views once per inflated cell, and each bind reuses them.
     */
    public class BrandHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public BrandHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.branditem_icon);
            name = (TextView) itemView.findViewById(R.id.branditem_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String carBrand, String carBrandId);
    }
}
