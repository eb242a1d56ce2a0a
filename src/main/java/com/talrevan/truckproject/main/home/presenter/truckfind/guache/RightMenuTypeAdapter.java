/*
 * Lists filter choices for a side menu, with an extra "不限" row in front, so the adapter shows
 * filters.size() + 1 rows. A click reports the adapter position and the type fixed at construction
 * to a DefaultFilterAdapter.OnItemClickListener. That lets one listener serve several menus, told
 * apart by type.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.guache;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.presenter.truckfind.DefaultFilterAdapter;

import java.util.ArrayList;

public class RightMenuTypeAdapter extends RecyclerView.Adapter<RightMenuTypeAdapter.RightMenuTypeHolder> {
    private Context context;
    private ArrayList<String> filters;
    private DefaultFilterAdapter.OnItemClickListener listener;
    /**
     * Fixed per adapter instance and echoed back with every click.
     */
    private int type;

    public interface OnItemClickListener {
        void onItemClick(int position, int type);
    }

    /**
     * Takes DefaultFilterAdapter's listener type, and clicks are delivered only to that listener.
     */
    public void setOnItemClickListener(DefaultFilterAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public RightMenuTypeAdapter(Context context, ArrayList<String> filters, int type) {
        this.context = context;
        this.filters = filters;
        this.type = type;
    }

    @Override
    public RightMenuTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_truck_find_filter, parent, false);
        RightMenuTypeHolder holder = new RightMenuTypeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RightMenuTypeHolder holder, final int position) {
        // No row in this menu shows the icon.
        holder.iv_item.setVisibility(View.GONE);
        // Position 0 is the "no limit" entry; filters are shifted by one
        if (position == 0) {
            // The first row is drawn in the truck_basic color, and all other rows in black.
            holder.tv_item.setTextColor(context.getResources().getColor(R.color.truck_basic));
            holder.tv_item.setText("不限");
        } else {
            holder.tv_item.setTextColor(Color.BLACK);
            holder.tv_item.setText(filters.get(position - 1));
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the raw adapter position, not the filter index. With filters [a, b]
                    // there are three rows, and tapping b reports 2, which is filters.get(1) + 1.
                    // Tapping the first row reports 0.
                    listener.onItemClick(position, type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the filter count for the leading row, so an empty filter list still shows
        // one row.
        return filters.size() + 1;
    }

    public class RightMenuTypeHolder extends RecyclerView.ViewHolder {
        ImageView iv_item;
        TextView tv_item;

        public RightMenuTypeHolder(View itemView) {
            super(itemView);
            iv_item = itemView.findViewById(R.id.truck_find_filter_iv_item);
            tv_item = itemView.findViewById(R.id.truck_find_filter_tv_item);
        }
    }
}
