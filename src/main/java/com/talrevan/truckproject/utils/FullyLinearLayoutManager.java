package com.talrevan.truckproject.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 测量全部子项的 LinearLayoutManager，使 ScrollView 中的 RecyclerView 能显示所有条目。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // 自动测量：父布局不限高度时(ScrollView 中)会布局并测量全部子项，RecyclerView 高度随之包住所有条目
        setAutoMeasureEnabled(true);
    }
}
