/*
 * A RecyclerView that ignores its parent's height limit when measuring, so it grows to fit all its
 * rows.
 */
package com.talrevan.truckproject.utils.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 里的 RecyclerView：按全部内容的高度测量，由外层滚动
 */
public class RecycleListViewScroll extends RecyclerView {

    public RecycleListViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is a very large AT_MOST bound that still fits the spec's size bits,
        // because the top two bits hold the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
