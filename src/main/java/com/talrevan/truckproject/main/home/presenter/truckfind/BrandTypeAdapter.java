/*
 * Shows brand choices in a RecyclerView with an extra first row, whose text is fixed and whose
 * icon is hidden. Every later row shows a BrandNewBean's czm_value and loads its picture with
 * Glide. A click on any row reports that row's adapter position to the registered
 * OnItemClickListener.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind;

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

public class BrandTypeAdapter extends RecyclerView.Adapter<BrandTypeAdapter.BrandTypeHolder> {
    private Context context;
    /**
     * Kept as given. getItemCount and every bind read it directly, so it must not be null.
     */
    private List<BrandNewBean> data;

    public BrandTypeAdapter(Context context, List<BrandNewBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * item点击事件
     */

    public interface OnItemClickListener {
        /**
         * position is the adapter row, not a data index. Row 0 is the fixed first row, and brand i
         * sits at row i + 1.
         */
        void onItemClick(int position);
    }

    /**
     * Stays null until setOnItemClickListener is called. Clicks before that are ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BrandTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_truck_find_filter, parent,false);
        BrandTypeHolder holder = new BrandTypeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BrandTypeHolder holder,final int position) {
        // Row 0 is the fixed entry with no image. Every other row reads data.get(position - 1):
        // with 3 brands there are 4 rows, and row 2 shows data.get(1).
        if (position == 0) {
            holder.iv_item.setVisibility(View.GONE);
            holder.tv_item.setText("不限");
            holder.tv_item.setTextColor(context.getResources().getColor(R.color.truck_basic));
        }else {
            // The picture URL is a fixed host prefix joined with czm_pic. Glide loads it
            // asynchronously into iv_item, which is made visible again in case this holder was
            // last used for row 0.
            holder.iv_item.setVisibility(View.VISIBLE);
            holder.tv_item.setText(data.get(position-1).getCzm_value());
            //(加载地址,让哪个图片显示内容)
            Glide.with(context).load("https://images.example"+data.get(position-1).getCzm_pic()).into(holder.iv_item);
        }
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
        // Adds one row for the fixed first entry, so an empty brand list still shows a single row.
        return data.size()+1;
    }


    protected class BrandTypeHolder extends RecyclerView.ViewHolder {

        ImageView iv_item;
        TextView tv_item;

        /**
         * Looks up both views once per holder so that onBindViewHolder does not search the layout
         * on every bind.
         */
        public BrandTypeHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView)itemView.findViewById(R.id.truck_find_filter_iv_item);
            tv_item = (TextView)itemView.findViewById(R.id.truck_find_filter_tv_item);
        }
    }
}
