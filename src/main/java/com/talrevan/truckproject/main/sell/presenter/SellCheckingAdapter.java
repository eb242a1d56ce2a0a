/*
 * RecyclerView adapter that inflates R.layout.item_sell rows and binds no data into them.
 * onCreateViewHolder inflates each row against the parent and wraps it in a holder. getItemCount
 * reports six rows whatever data exists, so the list always shows six identical, unfilled items.
 */
package com.talrevan.truckproject.main.sell.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrevan.truckproject.R;

public class SellCheckingAdapter extends RecyclerView.Adapter<SellCheckingAdapter.SellCheckingHolder>{

    private Context context;

    public SellCheckingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SellCheckingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching to RecyclerView. Attaching here would add the row twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sell, parent, false);
        SellCheckingHolder holder = new SellCheckingHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SellCheckingHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 6; // fixed placeholder item count
    }

    /**
     * The holder keeps no view references beyond itemView, because onBindViewHolder fills nothing
     * in.
     */
    protected class SellCheckingHolder extends RecyclerView.ViewHolder{

        public SellCheckingHolder(View itemView) {
            super(itemView);
        }
    }
}
