/*
 * Shows a read-only list of distribution records in a RecyclerView. Each DataBean becomes one row
 * with the nickname, order price, time added and reward. Rows take no clicks, and the adapter only
 * reads the list it was given in the constructor.
 */
package com.talrevan.truckproject.main.me.presenter.mydistribution;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.me.bean.DistributionRecordBean;

import java.util.List;

public class DistributionDetailAdapter extends RecyclerView.Adapter<DistributionDetailAdapter.DistributionDetailHolder> {
    private Context context;
    /**
     * Kept by reference, so getItemCount and displayData always reflect the list's current
     * contents.
     */
    private List<DistributionRecordBean.DataBean> data;

    public DistributionDetailAdapter(Context context, List<DistributionRecordBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public DistributionDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_distribution_detail,parent,false);
        DistributionDetailHolder holder = new DistributionDetailHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DistributionDetailHolder holder, int position) {
        holder.displayData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class DistributionDetailHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView money;
        TextView time;
        TextView reward;

        public DistributionDetailHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_distribution_detail_name);
            money = (TextView) itemView.findViewById(R.id.item_distribution_detail_money);
            time = (TextView) itemView.findViewById(R.id.item_distribution_detail_time);
            reward = (TextView) itemView.findViewById(R.id.item_distribution_detail_reward);
        }
        /**
         * Fills the four text fields from the record at this position; setText shows the values as
         * they come, without formatting.
         */
        public void displayData(int position){
            DistributionRecordBean.DataBean bean = data.get(position);
            name.setText(bean.getNickname());
            // The order price and reward are passed to setText as they are, so the values shown
            // are exactly what the bean holds.
            money.setText(bean.getCdr_carorder_price());
            time.setText(bean.getCdr_addtime());
            reward.setText(bean.getCdr_disperice());
        }
    }
}
