/*
 * Binds truck-model search results into RecyclerView rows: picture, name, current price,
 * struck-through guide price and a wrapping row of feature tags. The adapter keeps the caller's
 * list reference, and addList appends a further page to it before refreshing every row. Each bind
 * rebuilds the tag row from the bean's fields, skipping any that hold the text "0", and a row tap
 * passes the bean's cms_id to the listener registered with setOnItemClickListener.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.truckfind.BasicTruckFindBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BasicTruckFindListAdapter extends RecyclerView.Adapter<BasicTruckFindListAdapter.TruckFindViewHolder> {
    private Context context;
    private List<BasicTruckFindBean> data;
    /**
     * Called from each row's click with that row's cms_id.
     */
    private OnItemClickListener listener;

    public BasicTruckFindListAdapter(Context context, List<BasicTruckFindBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the same list passed to the constructor, then notifyDataSetChanged redraws
     * everything instead of announcing an inserted range.
     */
    public void addList(List<BasicTruckFindBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public TruckFindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_basic_find_truck, parent, false);
        TruckFindViewHolder holder = new TruckFindViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TruckFindViewHolder holder, int position) {
        final BasicTruckFindBean bean = data.get(position);
        Glide.with(context).load("https://cdn.example" + bean.getCar_pic()).into(holder.icon);
        holder.title.setText(bean.getCms_name());

        // Prices of 10000 or more are shown in units of 10,000 (万), otherwise in 元. Example:
        // "125000" becomes ¥12.5万 and "8500" becomes ¥8500.0元, since the double is concatenated as
        // is.
        if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
            holder.real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000 + "万");
        } else {
            holder.real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
        }
        // The guide price uses the same threshold and formatting.
        if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
            holder.guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000 + "万");

        } else {
            holder.guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");

        }


        // Holders are recycled, so tags from an earlier bind are cleared before the new ones are
        // added.
        holder.featureContainer.removeAllViews();
        List<String> features = new ArrayList<>();

        // The text "0" marks an empty field; only ct_name is also checked for null.
        if (bean.getCt_name() != null && !bean.getCt_name().equals("0")) {
            features.add(bean.getCt_name());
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

        // Each tag is inflated from text_feature into the wrapping container, in the order checked
        // above.
        for (String s : features) {
            View view = LayoutInflater.from(context).inflate(R.layout.text_feature, holder.featureContainer, false);
            TextView feature = (TextView) view.findViewById(R.id.text);
            feature.setText(s);
            holder.featureContainer.addView(view);
        }


        // setFlags replaces the whole flag set, so anti-aliasing is included alongside the
        // strike-through.
        holder.guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The bean is captured per bind, so the click reports the id of the row as bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(bean.getCms_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TruckFindViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView real_price;
        TextView guiding_price;
        WarpLinearLayout featureContainer;

        public TruckFindViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            title = (TextView) itemView.findViewById(R.id.item_tv_title);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
            featureContainer = (WarpLinearLayout) itemView.findViewById(R.id.feature_container);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row's cms_id as a string.
         */
        void onItemClick(String id);
    }

}
