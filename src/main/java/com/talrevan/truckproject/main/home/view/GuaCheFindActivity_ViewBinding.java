/*
 * Assigns each of GuaCheFindActivity's thirteen @BindView fields the view with its id, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root and delegates to the two-argument one. Each binding can be cleared only once,
 * because a second unbind throws IllegalStateException.
 */
package com.talrevan.truckproject.main.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GuaCheFindActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks this binding as cleared.
     */
    private GuaCheFindActivity target;

    @UiThread
    public GuaCheFindActivity_ViewBinding(GuaCheFindActivity target) {
        // The decor view is the root of the activity's whole view tree, so every id in the layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuaCheFindActivity_ViewBinding(GuaCheFindActivity target, View source) {
        this.target = target;

        // If an id is missing under source or has a different view type, the lookup throws, and
        // the quoted field name appears in the error message.
        target.guacheFindTitle = Utils.findRequiredViewAsType(source, R.id.guache_find_title, "field 'guacheFindTitle'", TextView.class);
        target.guacheFindBack = Utils.findRequiredViewAsType(source, R.id.guache_find_back, "field 'guacheFindBack'", ImageButton.class);
        target.guacheFilterType = Utils.findRequiredViewAsType(source, R.id.guache_filter_type, "field 'guacheFilterType'", RelativeLayout.class);
        target.guacheFilterPrice = Utils.findRequiredViewAsType(source, R.id.guache_filter_price, "field 'guacheFilterPrice'", RelativeLayout.class);
        target.guacheFilterAxisNum = Utils.findRequiredViewAsType(source, R.id.guache_filter_axis_num, "field 'guacheFilterAxisNum'", RelativeLayout.class);
        target.guacheFilterTrailerFactory = Utils.findRequiredViewAsType(source, R.id.guache_filter_trailer_factory, "field 'guacheFilterTrailerFactory'", RelativeLayout.class);
        target.guacheFindList = Utils.findRequiredViewAsType(source, R.id.guache_find_list, "field 'guacheFindList'", RecyclerView.class);
        target.guacheFindPtr = Utils.findRequiredViewAsType(source, R.id.guache_find_ptr, "field 'guacheFindPtr'", PtrFrameLayout.class);
        target.rightMenuTypeBack = Utils.findRequiredViewAsType(source, R.id.right_menu_type_back, "field 'rightMenuTypeBack'", ImageButton.class);
        target.rightMenuTypeList = Utils.findRequiredViewAsType(source, R.id.right_menu_type_list, "field 'rightMenuTypeList'", RecyclerView.class);
        target.rightMenuType = Utils.findRequiredViewAsType(source, R.id.right_menu_type, "field 'rightMenuType'", LinearLayout.class);
        target.guacheRightMenu = Utils.findRequiredViewAsType(source, R.id.guache_right_menu, "field 'guacheRightMenu'", FrameLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.basic_truck_find_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuaCheFindActivity target = this.target;
        // Guards against unbinding twice, which would otherwise run silently on a stale reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even a partly run unbind
        // leaves the next call throwing.
        this.target = null;

        // Nulling every field releases the views when the activity is torn down; any later use of
        // these fields hits null.
        target.guacheFindTitle = null;
        target.guacheFindBack = null;
        target.guacheFilterType = null;
        target.guacheFilterPrice = null;
        target.guacheFilterAxisNum = null;
        target.guacheFilterTrailerFactory = null;
        target.guacheFindList = null;
        target.guacheFindPtr = null;
        target.rightMenuTypeBack = null;
        target.rightMenuTypeList = null;
        target.rightMenuType = null;
        target.guacheRightMenu = null;
        target.mDrawerLayout = null;
    }
}
