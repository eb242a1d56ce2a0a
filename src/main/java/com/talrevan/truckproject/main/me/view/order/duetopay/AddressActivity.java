/*
 * Shows the logged-in user's saved addresses in a list and returns the one tapped to the screen
 * that opened it. findViews sets up the list, starts the load through getAddressList, and wires
 * the back and add buttons. Returning from the add-address screen triggers another load. Each load
 * replaces the adapter through setAddressList instead of updating the old one. A tapped row is put
 * into the result Intent as a Serializable under "address" with result code 1001, and the screen
 * closes; ConfirmBuyActivity reads the chosen address from that result.
 */
package com.talrevan.truckproject.main.me.view.order.duetopay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.AddressBean;
import com.talrevan.truckproject.main.me.view.receivingaddress.AddNewAddressActivity;
import com.talrevan.truckproject.main.me.view.receivingaddress.NormalAddressFragment;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddressActivity extends BaseActivity {
    @BindView(R.id.receiving_address_back)
    ImageButton receivingAddressBack;
    @BindView(R.id.address_list)
    RecyclerView addressList;
    @BindView(R.id.add_new_address)
    Button addNewAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void init() {

    }

    /**
     * 地址列表的适配器
     */
    private ReceivingAddressAdapter adapter;



    @Override
    protected void findViews(Bundle savedInstanceState) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        addressList.setNestedScrollingEnabled(true);
        addressList.setLayoutManager(linearLayoutManager);
        // The request starts before the click handlers are attached. Rows appear later, when the
        // response arrives on the main thread.
        getAddressList();
        subscribeClick(receivingAddressBack,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(addNewAddress, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This reuses the request code declared by NormalAddressFragment, and
                // onActivityResult below matches on that same constant.
                startActivityForResult(AddNewAddressActivity.createIntent(AddressActivity.this), NormalAddressFragment.REQUEST_ADD_NEW_ADDRESS);
            }
        });
    }

    private void getAddressList(){
        // Addresses are fetched for the id in the stored login info. The call runs on the io
        // scheduler and delivers on the main thread, so setAddressList can touch the RecyclerView.
        // A response with null data leaves the current list unchanged.
        SourceFactory.create().address(LocalDataManager.getInstance().getLoginInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<AddressBean>>>(AddressActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<AddressBean>> response) {
                        if (response.getData() != null) {
                            List<AddressBean> data = response.getData();
                            setAddressList(data);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. The list therefore reloads even when the add screen is
        // left without saving anything.
        if(requestCode == NormalAddressFragment.REQUEST_ADD_NEW_ADDRESS){
            getAddressList();
        }
    }

    private void setAddressList(List<AddressBean> addressBeanList) {
        // A new adapter is built for every successful load, so the rows always reflect the latest
        // response.
        adapter = new ReceivingAddressAdapter(this, addressBeanList);
        addressList.setAdapter(adapter);
    }


    /**
     * Binds AddressBean entries to item_address rows. It holds the list it was given directly.
     */
    public class ReceivingAddressAdapter extends RecyclerView.Adapter<ReceivingAddressAdapter.ReceivingAddressHolder> {
        private Context context;
        private List<AddressBean> data;
        private com.talrevan.truckproject.main.me.presenter.receivingaddress.ReceivingAddressAdapter.OnDefaultAddressListener listener;

        public ReceivingAddressAdapter(Context context, List<AddressBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public ReceivingAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
            ReceivingAddressHolder holder = new ReceivingAddressHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ReceivingAddressHolder holder, final int position) {
            holder.displayData(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The bean is sent as a Serializable, so AddressBean must implement
                    // Serializable or the cast fails on tap.
                    bundle.putSerializable("address", (Serializable) data.get(position));
                    intent.putExtras(bundle);
                    // The result code 1001 and the key "address" are what ConfirmBuyActivity
                    // switches on and reads, so both sides must change together.
                    setResult(1001, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty and shows no rows.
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
                AddressBean bean = data.get(position);
                name.setText(bean.getUsername());
                phone.setText(bean.getMobile());
                // Province, city, district and street are joined with single spaces; for example,
                // parts A, B, C and D become "A B C D".
                address.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getAddress());
                // The set-default control in the shared row layout is hidden, because this screen
                // is used only to pick an address.
                set_default.setVisibility(View.GONE);
            }
        }
    }
}
