/*
 * Shows addresses as editable rows with a name, a phone number and a joined location line. A row
 * tap reports an edit request and the delete button reports a delete request, both through
 * onItemClickListener with the address id. Rows are drawn from the data list given to the
 * constructor.
 */
package com.talrevan.truckproject.main.me.presenter.receivingaddress;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.me.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class EditAddressAdapter extends RecyclerView.Adapter<EditAddressAdapter.EditAddressHolder> {
    private Context context;
    private onItemClickListener listener;
    private List<String> list = new ArrayList<>();
    private List<AddressBean> data;

    public EditAddressAdapter(Context context, List<AddressBean> data) {
        this.context = context;
        this.data = data;

    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public EditAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_edit, parent, false);
        EditAddressHolder holder = new EditAddressHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(EditAddressHolder holder, int position) {
        holder.displayData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    protected class EditAddressHolder extends RecyclerView.ViewHolder {

        ImageButton delete;
        TextView name;
        TextView phone;
        TextView location;


        public EditAddressHolder(View itemView) {

            super(itemView);

            delete = (ImageButton) itemView.findViewById(R.id.item_address_edit_delete);
            name = (TextView) itemView.findViewById(R.id.item_address_edit_name);
            phone =(TextView) itemView.findViewById(R.id.item_address_edit_phone);
            location = (TextView) itemView.findViewById(R.id.item_address_edit_location);

        }

        public void displayData(int position) {
            final AddressBean bean = data.get(position);

            name.setText(bean.getUsername());
            phone.setText(bean.getMobile());
            // Province, city and district are joined with no separator, and one space comes before
            // the street address.
            location.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + " " + bean.getAddress());

            // A new click stream is subscribed on each bind. A click passes the filter only while
            // the delete button is not selected, and then reports this bean's id to
            // onDeleteAddress.
            RxView.clicks(delete).filter(new Func1<Void, Boolean>() {
                @Override
                public Boolean call(Void aVoid) {
                    return !delete.isSelected();
                }
            }).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    listener.onDeleteAddress(bean.getId());
                }
            });

            // This replaces the row's previous click listener, so a tap always reports the id of
            // the bean bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEditAddress(bean.getId());
                }
            });


        }
    }

    /**
     * Both callbacks receive the address id as their argument.
     */
    public interface onItemClickListener {
        void onEditAddress(String s);

        void onDeleteAddress(String s);
    }
}
