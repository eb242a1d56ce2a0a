/*
 * Shows the user's bank cards in a RecyclerView, with one row for each entry of the list passed to
 * the constructor, and each row displays the bank name and the card number. Tapping a row sends
 * the card number and id to the OnItemClickListener, and tapping the row's button sends only the
 * card id. Both click handlers call the listener directly, so setOnItemClickListener must be
 * called before the user can tap anything.
 */
package com.talrevan.truckproject.main.me.presenter.myaccount;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.me.bean.BankCardBean;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.BankCardListHolder> {
    private Context context;
    /**
     * The list is stored as it was passed in, so item count and binding read it live and any
     * change needs a matching adapter notification.
     */
    private List<BankCardBean.BankcardListBean> data;
    private OnItemClickListener listener;
    public BankCardListAdapter(Context context,List<BankCardBean.BankcardListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public BankCardListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bankcard,parent,false);
        BankCardListHolder holder = new BankCardListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BankCardListHolder holder, final int position) {
        holder.displayData(position);
        // The row click handler is attached again on every bind, so it captures the position of
        // the card that row is showing now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured at bind time, so if rows shift without a
                // rebind, a tap can report a different card.
                listener.onBankCardSelected(data.get(position).getBc_bank_num(),
                        data.get(position).getBc_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class BankCardListHolder extends RecyclerView.ViewHolder {
        TextView bank;
        TextView number;
        Button relieve;
        public BankCardListHolder(View itemView) {
            super(itemView);
            bank = (TextView) itemView.findViewById(R.id.item_bank);
            number = (TextView) itemView.findViewById(R.id.item_number);
            relieve = (Button) itemView.findViewById(R.id.item_relieve);
        }
        /**
         * Reads the card at this position and attaches the button handler that sends its id to the
         * shared listener.
         */
        public void displayData(int position){
            final BankCardBean.BankcardListBean bean = data.get(position);
            bank.setText(bean.getBc_bank_name());
            number.setText(bean.getBc_bank_num());
            relieve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBankCardRelieve(bean.getBc_id());
                }
            });
        }
    }
    /**
     * Used for two actions: selecting a card sends its number and id, and the button action sends
     * only the id.
     */
    public interface OnItemClickListener{
        void onBankCardSelected(String bankCardNum,String bankCardId);
        void onBankCardRelieve(String cardId);
    }
}
