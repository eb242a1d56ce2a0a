/*
 * Shows a plain list of strings as text-only rows, using the same filter item layout as the brand
 * list but with its image view hidden. The caller supplies the list and can register an
 * OnItemClickListener. It then gets back the tapped row's index, which maps directly into that
 * list.
 */
package com.talrevan.truckproject.main.sell.presenter.truckfeature;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevan.truckproject.R;

import java.util.ArrayList;

public class SellDefaultFilterAdapter extends RecyclerView.Adapter<SellDefaultFilterAdapter.DefaultFilterHolder> {

    private Context context;
    /**
     * Only the reference is kept; its size sets the row count, so later edits must be followed by
     * an adapter notify call.
     */
    private ArrayList<String> filter;

    private OnItemClickListener listener;    //声明

    public SellDefaultFilterAdapter(Context context, ArrayList<String> filter) {
        this.context = context;
        this.filter = filter;
    }

    //定义一个设置点击监听的方法
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DefaultFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_truck_find_filter, parent, false);
        DefaultFilterHolder holder = new DefaultFilterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DefaultFilterHolder holder, final int position) {

        // GONE rather than INVISIBLE, so the hidden image takes no space and the text sits alone
        // in the row.
        holder.iv_item.setVisibility(View.GONE);
        holder.tv_item.setText(filter.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // This reports the position captured when the row was bound; the listener
                    // field is read at click time, so it may be set after binding.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filter.size();
    }

    protected class DefaultFilterHolder extends RecyclerView.ViewHolder{

        ImageView iv_item;
        TextView tv_item;

        public DefaultFilterHolder(View itemView) {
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
