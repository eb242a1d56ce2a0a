/*
 * Shows a list of BrandNewBean entries as rows that pair a text value with a remote image, using
 * the shared filter item layout. The hosting screen passes in the list and may register an
 * OnItemClickListener. It then receives the tapped row's index, which it can use to look up the
 * entry in its own list.
 */
package com.talrevan.truckproject.main.sell.presenter.truckfeature;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandTypeHolder> {

    private Context context;
    /**
     * The constructor stores this reference without copying it; getItemCount and onBindViewHolder
     * read it directly, so a caller who changes the list must notify the adapter.
     */
    private List<BrandNewBean> data;

    /**
     * This field is read at click time, so a listener set after rows are bound still gets clicks;
     * while it is null, clicks are ignored.
     */
    private OnItemClickListener listener;    //声明

    public BrandAdapter(Context context, List<BrandNewBean> data) {
        this.context = context;
        this.data = data;
    }

    //定义一个设置点击监听的方法
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BrandAdapter.BrandTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_truck_find_filter, parent, false);
        BrandAdapter.BrandTypeHolder holder = new BrandAdapter.BrandTypeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BrandAdapter.BrandTypeHolder holder, final int position) {

        holder.iv_item.setVisibility(View.VISIBLE);
        holder.tv_item.setText(data.get(position).getCzm_value());
        // The bean's picture path is appended to a fixed base address before Glide loads it into
        // the row's image view.
        Glide.with(context).load("https://api.example" + data.get(position).getCzm_pic())
                .into(holder.iv_item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class BrandTypeHolder extends RecyclerView.ViewHolder{

        ImageView iv_item;
        TextView tv_item;

        public BrandTypeHolder(View itemView) {
            super(itemView);
            iv_item = itemView.findViewById(R.id.truck_find_filter_iv_item);
            tv_item = itemView.findViewById(R.id.truck_find_filter_tv_item);
        }
    }

    /**定义一个点击的接口*/
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
