/*
 * Shows the browsing history as a flat RecyclerView list. Each HistoryBean day group becomes one
 * title row followed by one content row for each RecMessBean it holds. The constructor works out
 * the position of each title row from the group sizes, and getItemViewType uses those positions to
 * choose the row type. getItemCount rebuilds the flat contents list, using a placeholder bean for
 * each title, and both holders read from it by position. Tapping a content row sends that row's
 * cl_cmid to the listener, which must already be set by then.
 */
package com.talrevan.truckproject.main.me.presenter.myhistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.presenter.bottom.BottemListAdapter;
import com.talrevan.truckproject.main.me.bean.HistoryBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HistoryBean> data;
    /**
     * Flat list of every row: one placeholder bean for each day, then that day's entries. It is
     * built only inside getItemCount.
     */
    private ArrayList<HistoryBean.RecMessBean> contents;
    private BottemListAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(BottemListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The ordinal of each constant is used as the RecyclerView view type, so title is 0 and
     * content is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_Title,//标题
        ITEM_TYPE_Content//内容
    }

    int count = 0;
    /**
     * Start position of each day's title row in the flat list. Example: groups of 2 and 3 entries
     * give [0, 3].
     */
    ArrayList<Integer> titlePositions = new ArrayList<>();

    public MyHistoryAdapter(Context context, List<HistoryBean> data) {
        this.context = context;
        this.data = data;

        // Each day group takes one title row followed by its entries
        titlePositions.add(count);
        // Stops one group early because each step adds the start of the next group, so the last
        // group needs no step. With empty data the loop does not run and the list stays [0].
        for (int i = 0; i < data.size() - 1; i++) {
            count += (data.get(i).getRec_mess().size() + 1);
            titlePositions.add(count);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Title rows use the history title layout; every other view type uses the truck listing
        // row layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_Title.ordinal()) {
            View title = LayoutInflater.from(context).inflate(R.layout.item_history_title, parent, false);
            holder = new HistoryTitleHolder(title);
        } else {
            View content = LayoutInflater.from(context).inflate(R.layout.item_find_truck, parent, false);
            holder = new HistoryContentHolder(content);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryTitleHolder) {
            ((HistoryTitleHolder) holder).displayData(position);
        } else if (holder instanceof HistoryContentHolder) {
            ((HistoryContentHolder) holder).displayData(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Linear scan for each call; a position counts as a title only if it matches one of the
        // stored title starts.
        for (int i = 0; i < titlePositions.size(); i++) {
            if (titlePositions.get(i) == position) {
                return ITEM_TYPE.ITEM_TYPE_Title.ordinal();
            }
        }
        return ITEM_TYPE.ITEM_TYPE_Content.ordinal();
    }

    @Override
    public int getItemCount() {
        // Rebuilds contents on every call, and the holders depend on this having run before
        // binding. Example: groups of 2 and 3 entries give 1+2+1+3 = 7 rows.
        contents = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HistoryBean.RecMessBean bean = new HistoryBean.RecMessBean();
            // The placeholder carries the day's date tag in cl_looktime, and HistoryTitleHolder
            // reads it from there.
            bean.setCl_looktime(data.get(i).getDate_tag());
            contents.add(bean);
            contents.addAll(data.get(i).getRec_mess());
        }
        return contents.size();
    }

    public class HistoryContentHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView real_price;
        TextView guiding_price;
        WarpLinearLayout picContainer;

        public HistoryContentHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
        }

        public void displayData(int position) {
            final HistoryBean.RecMessBean bean = contents.get(position);
            Glide.with(context).load("https://images.example" + bean.getShow_pic()).into(icon);
            name.setText(bean.getCms_name());

            // Prices are strings and must parse as numbers, or parseDouble throws. Amounts of
            // 10000 or more are shown in units of ten thousand, so "25000" becomes "¥2.5万", while
            // "8000" becomes "¥8000.0元".
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000 + "万");
            } else {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }

            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000 + "万");
            } else {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }

            // Held views are reused, so chips from the row shown before must be removed before new
            // ones are added.
            picContainer.removeAllViews();
            List<String> features = new ArrayList<>();

            // A field equal to "0" is left out, and each remaining attribute, in this fixed order,
            // becomes a feature chip.
            if (!bean.getType_name().equals("0")) {
                features.add(bean.getType_name());
            }
            if (!bean.getCms_cbname().equals("0")) {
                features.add(bean.getCms_cbname());
            }
            if (!bean.getCms_platform_name().equals("0")) {
                features.add(bean.getCms_platform_name());
            }
            if (!bean.getCms_versions_name().equals("0")) {
                features.add(bean.getCms_versions_name());
            }
            if (!bean.getCms_horsepower().equals("0")) {
                features.add(bean.getCms_horsepower());
            }
            if (!bean.getCms_caid_name().equals("0")) {

                features.add(bean.getCms_caid_name());
            }
            if (!bean.getCms_size().equals("0")) {

                features.add(bean.getCms_size());
            }
            if (!bean.getCms_square_size().equals("0")) {
                features.add(bean.getCms_square_size());
            }
            if (!bean.getCms_effluent_standard().equals("0")) {

                features.add(bean.getCms_effluent_standard());
            }
            if (!bean.getCms_underpan_name().equals("0")) {
                features.add(bean.getCms_underpan_name());
            }
            if (!bean.getCms_updress_name().equals("0")) {
                features.add(bean.getCms_updress_name());
            }
            if (!bean.getCms_gua_factory().equals("0")) {
                features.add(bean.getCms_gua_factory());
            }
            if (!bean.getCms_camname().equals("0")) {
                features.add(bean.getCms_camname());
            }
            if (!bean.getCms_color_name().equals("0")) {
                features.add(bean.getCms_color_name());
            }

            for (String s : features) {
                // Each chip is inflated with the container as parent but not attached, then added
                // one by one so the wrapping layout can flow them.
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                picContainer.addView(view);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the entry's cl_cmid to the listener set through
                    // setOnItemClickListener.
                    listener.onItemClick(bean.getCl_cmid());
                }
            });
        }
    }

    public class HistoryTitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        public HistoryTitleHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_history_title);
        }

        /**
         * Shows the part of the date tag before the first space; a tag with no space is shown
         * whole.
         */
        public void displayData(int position) {
            String[] split = contents.get(position)
                    .getCl_looktime()
                    .split(" ");
            title.setText(split[0]);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
