/*
 * Binds the views of BasicTruckFindActivity's layout to the activity's fields, and clears them
 * again. The one-argument constructor looks up views under the activity window's decor view and
 * passes that view to the two-argument constructor. That constructor fills each field with
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view has the wrong class,
 * so every listed id must exist in the source hierarchy. unbind nulls every field and the stored
 * target, so each binding can be unbound only once.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BasicTruckFindActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is set in the constructor and nulled by unbind,
     * which treats null as the already-unbound marker.
     */
    private BasicTruckFindActivity target;

    @UiThread
    public BasicTruckFindActivity_ViewBinding(BasicTruckFindActivity target) {
        // Searches from the decor view so the lookups cover the whole window content, not just one
        // sub-layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasicTruckFindActivity_ViewBinding(BasicTruckFindActivity target, View source) {
        this.target = target;

        // The quoted string names the field only for the error message when a lookup fails. Keep
        // it in step with the field name when renaming.
        target.basicTruckFindTitle = Utils.findRequiredViewAsType(source, R.id.basic_truck_find_title, "field 'basicTruckFindTitle'", TextView.class);
        target.basicTruckFindBack = Utils.findRequiredViewAsType(source, R.id.basic_truck_find_back, "field 'basicTruckFindBack'", ImageButton.class);
        target.basicTruckFindList = Utils.findRequiredViewAsType(source, R.id.basic_truck_find_list, "field 'basicTruckFindList'", RecyclerView.class);
        target.basicTruckFindPtr = Utils.findRequiredViewAsType(source, R.id.basic_truck_find_ptr, "field 'basicTruckFindPtr'", PtrFrameLayout.class);
        target.basicFilterBrand = Utils.findRequiredViewAsType(source, R.id.basic_filter_brand, "field 'basicFilterBrand'", RelativeLayout.class);
        target.basicFilterType = Utils.findRequiredViewAsType(source, R.id.basic_filter_type, "field 'basicFilterType'", RelativeLayout.class);
        target.basicFilterPlatform = Utils.findRequiredViewAsType(source, R.id.basic_filter_platform, "field 'basicFilterPlatform'", RelativeLayout.class);
        target.basicFilterMore = Utils.findRequiredViewAsType(source, R.id.basic_filter_more, "field 'basicFilterMore'", RelativeLayout.class);
        target.basicFilterVersion = Utils.findRequiredViewAsType(source, R.id.basic_filter_version, "field 'basicFilterVersion'", RelativeLayout.class);
        // This field's name differs from its id, basic_truck_find_drawer, so renaming the id in
        // the layout needs a change here too.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.basic_truck_find_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.rightMenuMoreBack = Utils.findRequiredViewAsType(source, R.id.right_menu_more_back, "field 'rightMenuMoreBack'", ImageButton.class);
        target.rightMenuMoreList = Utils.findRequiredViewAsType(source, R.id.right_menu_more_list, "field 'rightMenuMoreList'", ExpandableListView.class);
        target.rightMenuMoreReset = Utils.findRequiredViewAsType(source, R.id.right_menu_more_reset, "field 'rightMenuMoreReset'", Button.class);
        target.rightMenuMoreConfirm = Utils.findRequiredViewAsType(source, R.id.right_menu_more_confirm, "field 'rightMenuMoreConfirm'", Button.class);
        target.rightMenuMore = Utils.findRequiredViewAsType(source, R.id.right_menu_more, "field 'rightMenuMore'", LinearLayout.class);
        target.rightMenuBrandBack = Utils.findRequiredViewAsType(source, R.id.right_menu_brand_back, "field 'rightMenuBrandBack'", ImageButton.class);
        target.rightMenuBrandList = Utils.findRequiredViewAsType(source, R.id.right_menu_brand_list, "field 'rightMenuBrandList'", RecyclerView.class);
        target.rightMenuBrand = Utils.findRequiredViewAsType(source, R.id.right_menu_brand, "field 'rightMenuBrand'", LinearLayout.class);
        // As with the drawer, the field mRightMenu is bound to a differently named id,
        // basic_right_menu.
        target.mRightMenu = Utils.findRequiredViewAsType(source, R.id.basic_right_menu, "field 'mRightMenu'", FrameLayout.class);
        target.rightMenuTitle = Utils.findRequiredViewAsType(source, R.id.right_menu_title, "field 'rightMenuTitle'", TextView.class);
        target.brandTitle = Utils.findRequiredViewAsType(source, R.id.brand_title, "field 'brandTitle'", TextView.class);
        target.platformTitle = Utils.findRequiredViewAsType(source, R.id.platform_title, "field 'platformTitle'", TextView.class);
        target.versionTitle = Utils.findRequiredViewAsType(source, R.id.version_title, "field 'versionTitle'", TextView.class);
        target.typeTitle = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'typeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasicTruckFindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Any of these fields
        // read after unbind is null, so code running later must not touch them.
        target.basicTruckFindTitle = null;
        target.basicTruckFindBack = null;
        target.basicTruckFindList = null;
        target.basicTruckFindPtr = null;
        target.basicFilterBrand = null;
        target.basicFilterType = null;
        target.basicFilterPlatform = null;
        target.basicFilterMore = null;
        target.basicFilterVersion = null;
        target.mDrawerLayout = null;
        target.rightMenuMoreBack = null;
        target.rightMenuMoreList = null;
        target.rightMenuMoreReset = null;
        target.rightMenuMoreConfirm = null;
        target.rightMenuMore = null;
        target.rightMenuBrandBack = null;
        target.rightMenuBrandList = null;
        target.rightMenuBrand = null;
        target.mRightMenu = null;
        target.rightMenuTitle = null;
        target.brandTitle = null;
        target.platformTitle = null;
        target.versionTitle = null;
        target.typeTitle = null;
    }
}
