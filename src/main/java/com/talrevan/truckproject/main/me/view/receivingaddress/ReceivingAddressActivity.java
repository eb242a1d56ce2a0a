/*
 * Hosts the normal and edit address lists in one container and switches between them with the
 * header's edit and done labels. Both fragments are added once and afterwards only shown or
 * hidden. Each switch also asks the newly shown fragment to refresh its list, so changes made in
 * the other mode appear. The two labels are swapped on each switch, so only the one leading to the
 * other mode is visible.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.me.presenter.receivingaddress.ReceivingAddressPresenter;

import rx.functions.Action1;

public class ReceivingAddressActivity extends BaseActivity {

    @BindView(R.id.receiving_address_back)
    ImageButton receivingAddressBack;
    @BindView(R.id.receiving_address_edit)
    TextView receivingAddressEdit;
    @BindView(R.id.receiving_address_done)
    TextView receivingAddressDone;
    @BindView(R.id.receiving_address_container)
    FrameLayout receivingAddressContainer;
    private ReceivingAddressPresenter presenter;
    /**
     * Container id that both fragments are added to.
     */
    private int RECEIVING_ADDRESS_CONTAINER = R.id.receiving_address_container;
    public static int postion=-1;
    private static final int REFRESH_ADDRESS_LIST=2;

    public static Intent createIntent(Context context){
        return  new Intent(context,ReceivingAddressActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiving_address;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        // After recreation the fragment manager already holds both fragments, so they are looked
        // up by tag rather than added again, which would stack duplicates in the container.
        NormalAddressFragment restoredNormal = null;
        EditAddressFragment restoredEdit = null;
        if (savedInstanceState != null) {
            restoredNormal = (NormalAddressFragment) getSupportFragmentManager().findFragmentByTag("normal_address_fragment");
            restoredEdit = (EditAddressFragment) getSupportFragmentManager().findFragmentByTag("edit_address_fragment");
        }
        final NormalAddressFragment normalAddressFragment;
        final EditAddressFragment editAddressFragment;
        // Both fragments must be found to reuse them; if either is missing, new instances are
        // added. Label visibility is not saved, so it is re-synced from whether the edit fragment
        // is showing.
        if (restoredNormal != null && restoredEdit != null) {
            normalAddressFragment = restoredNormal;
            editAddressFragment = restoredEdit;
            if (!editAddressFragment.isHidden()) {
                receivingAddressEdit.setVisibility(View.GONE);
                receivingAddressDone.setVisibility(View.VISIBLE);
            }
        } else {
            normalAddressFragment = NormalAddressFragment.newInstance();
            editAddressFragment = EditAddressFragment.newInstance();
            // Adds both fragments under the fixed tags the restore path looks up. The edit
            // fragment starts hidden so the normal list shows first.
            getSupportFragmentManager().beginTransaction().add(RECEIVING_ADDRESS_CONTAINER, normalAddressFragment, "normal_address_fragment")
                    .add(RECEIVING_ADDRESS_CONTAINER, editAddressFragment, "edit_address_fragment").hide(editAddressFragment).commit();
        }

        subscribeClick(receivingAddressEdit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                receivingAddressEdit.setVisibility(View.GONE);
                receivingAddressDone.setVisibility(View.VISIBLE);
                // Show and hide go in one transaction so both fragments change together.
                getSupportFragmentManager().beginTransaction().show(editAddressFragment).hide(normalAddressFragment).commit();
                editAddressFragment.refreshList();
            }
        });

        subscribeClick(receivingAddressDone, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                receivingAddressEdit.setVisibility(View.VISIBLE);
                receivingAddressDone.setVisibility(View.GONE);
                // The reverse switch, which also reloads the normal list so edits and deletions
                // appear.
                getSupportFragmentManager().beginTransaction().hide(editAddressFragment).show(normalAddressFragment).commit();
                normalAddressFragment.refreshList();
            }
        });

        subscribeClick(receivingAddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }



}
