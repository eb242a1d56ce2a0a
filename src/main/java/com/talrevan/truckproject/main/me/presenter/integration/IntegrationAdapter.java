/*
 * RecyclerView adapter that lists the coupons that can be bought with points. Each row is inflated
 * from item_integration and bound by an IntegrationHolder. The holder shows the coupon amount, the
 * stored username, the validity period and the point cost. Tapping the row's exchange button
 * passes only the coupon id to the registered OnIntegrationExchangeListener, which leaves the
 * actual exchange request to the caller.
 */
package com.talrevan.truckproject.main.me.presenter.integration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;

import java.util.List;

public class IntegrationAdapter extends RecyclerView.Adapter<IntegrationAdapter.IntegrationHolder>{

    private Context context;
    /**
     * Kept by reference; getItemCount and displayData read it directly, so an empty list gives
     * zero rows.
     */
    private List<IntegrationBean.CouponListBean> data;

    public IntegrationAdapter(Context context, List<IntegrationBean.CouponListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Invoked without a null check when an exchange button is tapped, so it must be registered
     * before the list is shown.
     */
    private OnIntegrationExchangeListener listener;

    public void setOnIntegrationExchangeListener(OnIntegrationExchangeListener listener) {
        this.listener = listener;
    }

    @Override
    public IntegrationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integration, parent, false);
        IntegrationHolder holder = new IntegrationHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(IntegrationHolder holder, int position) {
        holder.displayData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class IntegrationHolder extends RecyclerView.ViewHolder{

        /**
         * All five views are resolved once here, so binding only updates their content.
         */
        public IntegrationHolder(View itemView) {
            super(itemView);
            money = (TextView) itemView.findViewById(R.id.item_integration_money);

            account = (TextView) itemView.findViewById(R.id.item_integration_account);
            effective_date = (TextView) itemView.findViewById(R.id.item_integration_effective_dates);
            points = (TextView) itemView.findViewById(R.id.item_integration_points);
            exchange = (Button) itemView.findViewById(R.id.item_integration_exchange);
        }
        TextView money;
        TextView account;
        TextView effective_date;
        TextView points;
        Button exchange;

        public void displayData(int position){
            final IntegrationBean.CouponListBean bean = data.get(position);

            money.setText(bean.getMoney());
            // The username is read from shared preferences under "username", defaulting to an
            // empty string, and is the same for every row.
            String userName = (String) SpUtils.get("username", "");
            account.setText(userName);
            // The validity value is shown with a fixed unit character appended; a null closetime
            // would show as "null" followed by that character.
            effective_date.setText(bean.getClosetime() + "天");
            points.setText(bean.getIntegral());

            // The click listener is set on the button, not on the whole row, and is replaced on
            // each bind, so it always carries the id of the bean currently shown.
            exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onIntegrationExchange(bean.getId());
                }
            });
        }

    }

    public interface OnIntegrationExchangeListener{
        void onIntegrationExchange(String id);
    }
}
