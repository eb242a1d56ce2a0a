/*
 * Feeds an ExpandableListView in which each group is a filter title and its children are that
 * filter's values. Group order follows the groupTitles list. Children are looked up in the map by
 * the group's title, so every title must be a key there or the count and child lookups throw. Rows
 * reuse convertView and only rebind the text and the arrow image.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevan.truckproject.R;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * 整车筛选"更多"侧边栏：分组为筛选项（马力、驱动...），子项为可选的值
 */
public class RightMenuMoreAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<String> groupTitles;
    /**
     * Keyed by group title; the TreeMap's sorted key order is not used, because groups are always
     * reached through groupTitles.
     */
    private TreeMap<String, ArrayList<String>> childTitles;

    public RightMenuMoreAdapter(Context context, ArrayList<String> groupTitles, TreeMap<String, ArrayList<String>> childTitles) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childTitles = childTitles;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childTitles.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childTitles.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within the group, so they repeat across groups: the first child
        // of any group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_title, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_title)).setText(groupTitles.get(groupPosition));
        ((ImageView) convertView.findViewById(R.id.iv_group_arrow)).setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.child_title, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_child_title)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
