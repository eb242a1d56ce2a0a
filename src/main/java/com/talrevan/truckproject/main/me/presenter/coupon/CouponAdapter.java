/*
 * RecyclerView adapter that shows CouponBean rows from item_coupon and reports a tapped row's bean
 * to a registered listener. onCreateViewHolder inflates each row and wraps it in a CouponHolder.
 * onBindViewHolder hands the position to the holder, which reads the bean at that index from the
 * adapter's shared list and fills its cached views.
 */
package com.talrevan.truckproject.main.me.presenter.coupon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.main.me.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and displayData both read it, so after any
     * change the adapter must be notified before the RecyclerView shows it.
     */
    private List<CouponBean> data;

    public CouponAdapter(Context context, List<CouponBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Called with no null check from every row's click handler, so it must be set before the user
     * can tap a row.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        CouponHolder holder = new CouponHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        holder.displayData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class CouponHolder extends RecyclerView.ViewHolder{

        public CouponHolder(View itemView) {
            // Looks up the four text views once per holder, so rebinding a recycled row only sets
            // text.
            super(itemView);
            money = (TextView) itemView.findViewById(R.id.item_coupon_money);

            account = (TextView) itemView.findViewById(R.id.item_coupon_account);
            effective_date = (TextView) itemView.findViewById(R.id.item_coupon_effective_dates);
            points = (TextView) itemView.findViewById(R.id.item_coupon_points);
        }
        TextView money;
        TextView account;
        TextView effective_date;
        TextView points;

        public void displayData(int position){
            final CouponBean bean = data.get(position);
            money.setText(bean.getMoney());
            points.setText(bean.getMoney());
            // The account text comes from the stored login info, not from the bean, so every row
            // shows the same nickname.
            account.setText(LocalDataManager.getInstance().getLoginInfo().getNickname());
            effective_date.setText(bean.getCir_valid_time());
            // The listener is replaced on each bind so that it captures the bean for the current
            // position, and a recycled holder never reports the row it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(bean);
                }
            });
        }

    }

    public interface OnItemClickListener{
        void onItemClick(CouponBean bean);
    }
}
