/*
 * Shows the user's addresses in edit mode, with edit and delete actions on each item.
 * ReceivingAddressPresenter loads the list and hands it back through setAddressList, which builds
 * a new EditAddressAdapter each time. Editing opens EditAddressActivity with the item's id, and
 * any activity result triggers a reload, so the list shows the server's state after the edit
 * screen closes.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.AddressBean;
import com.talrevan.truckproject.main.me.presenter.receivingaddress.EditAddressAdapter;
import com.talrevan.truckproject.main.me.presenter.receivingaddress.ReceivingAddressPresenter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

public class EditAddressFragment extends BaseFragment implements ReceivingAddressUiInterface {


    @BindView(R.id.edit_address_rv_list)
    RecyclerView editAddressRvList;
    /**
     * Request code for the edit screen; onActivityResult does not check it.
     */
    private int EDIT=1;
    ReceivingAddressPresenter presenter;
    /**
     * User id read from shared preferences in initViews; it is an empty string when none is
     * stored, and the list is still requested in that case.
     */
    private String uid;

    public static EditAddressFragment newInstance() {
        return new EditAddressFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_address;
    }

    @Override
    protected void initViews(View view) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        editAddressRvList.setNestedScrollingEnabled(true);
        editAddressRvList.setLayoutManager(linearLayoutManager);

        uid = (String) SpUtils.get("uid", "");
        presenter = new ReceivingAddressPresenter(this);
        presenter.getAddressList(uid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated RecyclerView field to the inflated root.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setAddressList(List<AddressBean> data) {
        // Each result gets a fresh adapter that replaces the previous one, so the listeners are
        // attached again every time.
        final EditAddressAdapter adapter=new EditAddressAdapter(getActivity(),data);
        editAddressRvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new EditAddressAdapter.onItemClickListener() {
            @Override
            public void onEditAddress(String id) {

                Intent intent=new Intent(getActivity(), EditAddressActivity.class);
                intent.putExtra("id",id);
                startActivityForResult(intent,EDIT);

            }

            @Override
            public void onDeleteAddress(String id) {
               // Sends the deletion through the presenter with the stored uid and the item's id.
               presenter.deleteAddress(uid,id);
                adapter.notifyDataSetChanged();
            }
        });
    }


    public void refreshList() {
        presenter.getAddressList(uid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request code and result code, including a cancelled edit.
        presenter.getAddressList(uid);
    }
}
