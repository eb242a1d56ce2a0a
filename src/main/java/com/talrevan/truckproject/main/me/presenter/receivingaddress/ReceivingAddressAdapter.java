/*
 * Lists addresses with a name, a phone number, a space-separated location and a set-default
 * toggle. The toggle is selected when is_default equals "1". Tapping an unselected toggle selects
 * it, reports the address id to OnDefaultAddressListener and redraws every row. setList replaces
 * the list with a new one.
 */
package com.talrevan.truckproject.main.me.presenter.receivingaddress;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.me.bean.AddressBean;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class ReceivingAddressAdapter extends RecyclerView.Adapter<ReceivingAddressAdapter.ReceivingAddressHolder> {
    private Context context;
    private List<AddressBean> data;
    private OnDefaultAddressListener listener;
    public ReceivingAddressAdapter(Context context, List<AddressBean> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * The current list is cleared before the field points at the new one, so a caller still
     * holding the old list sees it emptied. If the new list is the same object as the current one,
     * it is emptied too.
     */
    public void setList(List<AddressBean> list) {
        data.clear();
        this.data = list;
        notifyDataSetChanged();
    }

    public void setOnDefaultAddressListener(OnDefaultAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public ReceivingAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        ReceivingAddressHolder holder = new ReceivingAddressHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(ReceivingAddressHolder holder, int position) {
        holder.displayData(position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    protected class ReceivingAddressHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView address;
        TextView set_default;


        public ReceivingAddressHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_address_name);
            phone = (TextView) itemView.findViewById(R.id.item_address_phone);
            address = (TextView) itemView.findViewById(R.id.item_address_location);
            set_default = (TextView) itemView.findViewById(R.id.item_address_set_default_address);

        }

        public void displayData(int position) {
            final AddressBean bean = data.get(position);
            name.setText(bean.getUsername());
            phone.setText(bean.getMobile());
            address.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getAddress());
            // The selected state is set again on every bind, so a recycled row does not keep the
            // previous address's state. is_default must be non-null.
            set_default.setSelected(bean.getIs_default().equals("1"));
            // Clicks on an already selected toggle are dropped, so only a non-default address
            // fires the callback.
            RxView.clicks(set_default).filter(new Func1<Void, Boolean>() {
                @Override
                public Boolean call(Void aVoid) {
                    return !set_default.isSelected();
                }
            }).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The toggle is selected at once as feedback. notifyDataSetChanged then
                    // rebinds every row from its bean's is_default, so the tapped row goes back to
                    // its old state until a new list arrives through setList.
                    set_default.setSelected(true);
                    listener.onDefaultAddress(bean.getId());
                    notifyDataSetChanged();
                }
            });

        }
    }


    public interface OnDefaultAddressListener {
        void onDefaultAddress(String s);
    }
}
