/*
 * Backs the list of trucks people are looking for. Each row has a call button that builds a dial
 * intent from the phone number shown in that row and hands the intent to a listener to start. The
 * adapter always reports eight rows, and binding sets only the call button's click handler.
 */
package com.talrevan.truckproject.main.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.TruckWantBean;

/**
 * RecyclerView 适配器
 * 正在寻找的卡车
 */
public class TruckWantListAdapter extends RecyclerView.Adapter<TruckWantListAdapter.TruckWantListHolder> {

    private Context context;
    /**
     * Stored at construction. None of the shown methods read it.
     */
    private TruckWantBean bean;
    private OnCallPhoneListener listener;

    public TruckWantListAdapter(Context context, TruckWantBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public TruckWantListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_truck_want, parent, false);
        TruckWantListHolder holder = new TruckWantListHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TruckWantListHolder holder, int position) {
        //一键拨号跳转到拨号页面
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and waits for the user to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + holder.phone.getText().toString().trim());
                intent.setData(data);
                // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The listener decides how to start the intent, and it must be set before any tap,
                // because it is used without a null check.
                listener.callPhone(intent);
            }
        });
    }

    public void setOnCallPhoneListener(OnCallPhoneListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 8;
    }

    /**
     * Holds the call button and seven text views of one row. Binding uses only call, and the click
     * handler reads only phone.
     */
    protected class TruckWantListHolder extends RecyclerView.ViewHolder {
        ImageButton call;
        TextView title, type, price, phone, location, remarks, time;

        public TruckWantListHolder(View itemView) {
            super(itemView);
            call = (ImageButton) itemView.findViewById(R.id.item_truck_want_call);
            title = (TextView) itemView.findViewById(R.id.item_truck_want_title);
            type = (TextView) itemView.findViewById(R.id.item_truck_want_type);
            price = (TextView) itemView.findViewById(R.id.item_truck_want_price);
            phone = (TextView) itemView.findViewById(R.id.item_truck_want_phone);
            location = (TextView) itemView.findViewById(R.id.item_truck_want_location);
            remarks = (TextView) itemView.findViewById(R.id.item_truck_want_remarks);
            time = (TextView) itemView.findViewById(R.id.item_truck_want_time);
        }
    }

    public interface OnCallPhoneListener {
        void callPhone(Intent intent);
    }
}
