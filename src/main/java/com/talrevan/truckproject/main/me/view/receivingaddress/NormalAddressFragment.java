/*
 * Shows the user's addresses in normal mode, lets the user mark one as default, and opens the
 * add-address screen. ReceivingAddressPresenter loads the list for the stored uid and returns it
 * through setAddressList. That method builds a fresh ReceivingAddressAdapter whose default-address
 * callback goes back to the presenter. The list is reloaded on return from the add screen and
 * whenever ReceivingAddressActivity calls refreshList.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.AddressBean;
import com.talrevan.truckproject.main.me.presenter.receivingaddress.ReceivingAddressAdapter;
import com.talrevan.truckproject.main.me.presenter.receivingaddress.ReceivingAddressPresenter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.List;

import rx.functions.Action1;

public class NormalAddressFragment extends BaseFragment implements ReceivingAddressUiInterface {

    @BindView(R.id.normal_address_rv_list)
    RecyclerView normalAddressRvList;
    @BindView(R.id.normal_address_btn_add_new)
    Button normalAddressBtnAddNew;
    /**
     * Request code matched in onActivityResult to trigger a reload after adding.
     */
    public static final int REQUEST_ADD_NEW_ADDRESS = 1;
    private Handler handler;
    ReceivingAddressPresenter presenter;
    private String uid;

    public static NormalAddressFragment newInstance() {
        return new NormalAddressFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_address;
    }

    @Override
    protected void initViews(View view) {

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        normalAddressRvList.setNestedScrollingEnabled(true);
        normalAddressRvList.setLayoutManager(linearLayoutManager);

        presenter = new ReceivingAddressPresenter(this);

        uid = (String) SpUtils.get("uid", "");
        // The initial load is skipped when no uid is stored. refreshList and onActivityResult do
        // not check this and request with whatever uid holds.
        if (!uid.equals("")) presenter.getAddressList(uid);

        subscribeClick(normalAddressBtnAddNew, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Started for a result so that onActivityResult can reload the list afterwards.
                startActivityForResult(AddNewAddressActivity.createIntent(getActivity()), REQUEST_ADD_NEW_ADDRESS);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void setAddressList(List<AddressBean> data) {


        // Each result gets a new adapter, replacing the old one.
        final ReceivingAddressAdapter adapter = new ReceivingAddressAdapter(getActivity(), data);
        normalAddressRvList.setAdapter(adapter);
        adapter.setOnDefaultAddressListener(new ReceivingAddressAdapter.OnDefaultAddressListener() {
            @Override
            public void onDefaultAddress(String id) {
                // Only notifies the presenter; nothing here reloads the list.
                presenter.setDefaultAddress(uid, id);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reloads on the add request code regardless of resultCode, so cancelling the add screen
        // still refetches; other request codes are ignored.
        switch (requestCode) {
            case REQUEST_ADD_NEW_ADDRESS: {
                presenter.getAddressList(uid);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by ReceivingAddressActivity when it switches back to normal mode.
     */
    public void refreshList() {
        presenter.getAddressList(uid);

    }
}
