/*
 * Feeds an expandable list of category groups. The first row is a fixed "不限" entry with no
 * children, followed by one group for each title in groupTitles. Any position above 0 maps to
 * groupTitles at position minus one, and that title is then used as the key into childTitles to
 * find the group's children. Every title must therefore be a key of childTitles, or the lookup
 * yields no list to count or read from.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.SpecialChooseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SpecialTruckChooseAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> groupTitles = new ArrayList<>();
    private TreeMap<String, List<SpecialChooseBean.UnderTypeBean>> childTitles = new TreeMap<>();


    public SpecialTruckChooseAdapter(Context context, List<String> groupTitles, TreeMap<String, List<SpecialChooseBean.UnderTypeBean>> childTitles) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childTitles = childTitles;
    }

    @Override
    public int getGroupCount() {//取得分组总数，首项为"不限"
        // The count is one more than the number of titles because of the leading "不限" group. For
        // titles ["A", "B"] the count is 3 and group 2 is "B".
        return groupTitles.size() + 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {//取得指定分组下的子项总数
        // The "不限" group reports no children, so it has nothing to expand.
        if (groupPosition == 0) {
            return 0;
        } else {
            return childTitles.get(groupTitles.get(groupPosition - 1)).size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {//取得指定位置的分组数据
        if (groupPosition == 0) {
            return "不限";
        } else {
            return groupTitles.get(groupPosition - 1);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {//取得指定分组的子项数据
        if (groupPosition == 0) {
            return null;
        } else {
            return childTitles.get(groupTitles.get(groupPosition - 1));
        }
    }

    @Override
    public long getGroupId(int groupPosition) {//取得指定分组的组ID
        // Group ids are the positions themselves, so the leading entry has id 0 and the first
        // title has id 1.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {//取得指定分组下的子项ID
        if (groupPosition == 0) {
            return 0;
        } else {
            return childPosition;
        }
    }

    @Override
    public boolean hasStableIds() {//分组和子项是否有稳定的ID
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {//获取显示指定分组的视图
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.group_title,null);
        }
        TextView tvGroupTitle=convertView.findViewById(R.id.tv_group_title);
        ImageView ivGroupArrow=convertView.findViewById(R.id.iv_group_arrow);
        // A reused group view may come from either kind of group, so the arrow's visibility and
        // image are set again on every call.
        if (groupPosition == 0) {
            tvGroupTitle.setText("不限");
            ivGroupArrow.setVisibility(View.GONE);
        } else {
            ivGroupArrow.setVisibility(View.VISIBLE);
            tvGroupTitle.setText(groupTitles.get(groupPosition - 1));
            // The arrow points up while the group is expanded and down while it is collapsed.
            if (isExpanded){
                ivGroupArrow.setImageResource(R.drawable.arrow_up);
            }else {
                ivGroupArrow.setImageResource(R.drawable.arrow_down);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {     //获取显示指定分组中的指定子项的视图
        // Group 0 reports no children, so only groups from 1 up reach this branch. The child's
        // text is the ct_name of the entry at childPosition in that group's list.
        if (groupPosition != 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.child_title, null);
            }
            TextView tvChildTitle = convertView.findViewById(R.id.tv_child_title);
            String s = childTitles.get(groupTitles.get(groupPosition - 1))
                    .get(childPosition).getCt_name();
            tvChildTitle.setText(s);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {//指定位置上的子项是否可选择
        return true;
    }
}
