/*
 * A vertical selector that shows the current item with visibleItems/2 neighbours above and below
 * it. The rows are rebuilt from the adapter whenever the current item, the visible count or the
 * adapter's data changes. Clicking a real row calls setCurrentItem, which clamps the index,
 * rebuilds the rows, then notifies each listener with the old and new index. Positions outside the
 * adapter's range get empty items, so the current item stays centred.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：显示当前项及其上下各几项，点击某一项即选中它并通知 OnWheelChangedListener
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Registered on whichever adapter is set, so a data change in that adapter redraws the rows at
     * once.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Unregistering the old adapter first stops its later data changes from rebuilding this
        // wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        viewAdapter.registerDataSetObserver(dataObserver);
        // Keeps the selection inside the new adapter's range: currentItem 7 with a 3-item adapter
        // becomes 2, and an empty adapter gives 0. No listener is told about this change.
        currentItem = Math.min(currentItem, Math.max(viewAdapter.getItemsCount() - 1, 0));
        rebuild();
    }

    public void setVisibleItems(int count) {
        // half is count/2, so 4 and 5 draw the same rows: two above and two below the current
        // item, five in all.
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter or no items there is nothing to select, so the call is ignored and
        // currentItem keeps its value.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Out-of-range indexes are clamped: -3 becomes 0, and 10 with 4 items becomes 3.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            // Looping over a copy lets a listener add listeners during its callback without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void rebuild() {
        // Every row view is thrown away and recreated; null is passed as the view to reuse.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        // With currentItem 0 and half 2 this visits -2..2. The two negative positions get empty
        // items and no click listener.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            final int index = i;
            View item = i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            item.setSelected(i == currentItem);
            if (i >= 0 && i < viewAdapter.getItemsCount()) {
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCurrentItem(index);
                    }
                });
            }
            addView(item);
        }
    }
}
