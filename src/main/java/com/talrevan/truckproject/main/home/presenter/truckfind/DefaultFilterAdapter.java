/*
 * Shows a list of filter names in a RecyclerView, with the icon hidden in every row. For every
 * type except 2, a fixed first row is added ahead of the names. Clicks report both the row
 * position and this type to the listener, so the caller can tell how the position maps to the
 * list.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevan.truckproject.R;

import java.util.ArrayList;

public class DefaultFilterAdapter extends RecyclerView.Adapter<DefaultFilterAdapter.DefaultFilterHolder> {
    private Context context;
    /**
     * The name list is kept as given. Its size sets the row count, and each row reads from it
     * directly.
     */
    private ArrayList<String> filter;

    /**
     * Decides the row layout. The value 2 means the names map one-to-one to rows; any other value
     * puts a fixed first row ahead of them.
     */
    private int type;

    public DefaultFilterAdapter(Context context, ArrayList<String> filter, int type) {
        this.context = context;
        this.filter = filter;
        this.type = type;
    }

    public interface OnItemClickListener {
        /**
         * type is sent with position because the same position means different things by type.
         * With type 2, position is the index into filter; otherwise row 0 is the fixed entry and
         * name i is at row i + 1.
         */
        void onItemClick(int position, int type);
    }

    /**
     * Stays null until setOnItemClickListener is called. Clicks before that are ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DefaultFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_truck_find_filter, parent,false);
        DefaultFilterHolder holder = new DefaultFilterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DefaultFilterHolder holder, final int position) {
        // The shared item layout has an image, but no row of this adapter shows it.
        holder.iv_item.setVisibility(View.GONE);
        // For types other than 2, with 4 names there are 5 rows: row 0 shows the fixed entry in
        // the truck_basic color, and row 3 shows filter.get(2) in black.
        if (type != 2) {
            if (position == 0) {
                holder.tv_item.setTextColor(context.getResources().getColor(R.color.truck_basic));
                holder.tv_item.setText("不限");
            } else {
                holder.tv_item.setTextColor(Color.BLACK);
                holder.tv_item.setText(filter.get(position - 1));
            }
        } else {
            // With type 2 there is no offset, so row 3 shows filter.get(3), and the text color is
            // not set by this branch.
            holder.tv_item.setText(filter.get(position));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position,type);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Type 2 gives filter.size() rows and any other type gives one more. With 4 names that is
        // 4 or 5 rows.
        return type == 2 ? filter.size()  : filter.size() + 1;
    }

    protected class DefaultFilterHolder extends RecyclerView.ViewHolder {

        ImageView iv_item;
        TextView tv_item;

        /**
         * Looks up both views once per holder so that each bind only sets text, color and
         * visibility.
         */
        public DefaultFilterHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView)itemView.findViewById(R.id.truck_find_filter_iv_item);
            tv_item = (TextView)itemView.findViewById(R.id.truck_find_filter_tv_item);
        }
    }
}
