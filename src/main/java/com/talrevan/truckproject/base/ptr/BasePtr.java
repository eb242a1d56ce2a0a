/*
 * Shared pull-to-refresh setup; Mode.BOTH enables pulling from both the top and the bottom edge.
 */
package com.talrevan.truckproject.base.ptr;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新控件的统一样式
 */
public class BasePtr {

    /** 分页列表：下拉刷新，上拉加载更多 */
    public static void setPagedPtrStyle(PtrFrameLayout ptr) {
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
    }
}
