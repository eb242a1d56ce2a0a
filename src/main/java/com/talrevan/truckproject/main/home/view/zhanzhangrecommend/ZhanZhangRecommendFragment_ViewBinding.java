/*
 * Binds ZhanZhangRecommendFragment's two @BindView fields to views found in an inflated layout,
 * and clears them again in unbind. The constructor does the binding and keeps a reference to the
 * fragment, which unbind then releases.
 */
package com.talrevan.truckproject.main.home.view.zhanzhangrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class ZhanZhangRecommendFragment_ViewBinding implements Unbinder {
    private ZhanZhangRecommendFragment target;

    @UiThread
    public ZhanZhangRecommendFragment_ViewBinding(ZhanZhangRecommendFragment target, View source) {
        this.target = target;

        // If either id is missing from the source view, or the view is of the wrong type, the
        // lookup fails and the message names the field.
        target.zhanzhangContainer = Utils.findRequiredViewAsType(source, R.id.zhanzhang_container, "field 'zhanzhangContainer'", LinearLayout.class);
        target.zhanzhangRvList = Utils.findRequiredViewAsType(source, R.id.zhanzhang_rv_list, "field 'zhanzhangRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhanZhangRecommendFragment target = this.target;
        // Setting target to null makes unbind usable once only: a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhanzhangContainer = null;
        target.zhanzhangRvList = null;
    }
}
