/*
 * Shows the user's own trucks in the same item_find_truck rows as the collected list. Each row has
 * a Glide-loaded picture from getShow_pic, the name, the current and guide prices, and a strip of
 * feature tags whose first candidate is getLast_typename. onBindViewHolder delegates to the
 * holder's displayData, which reads from the list held by the adapter. No listener is set, so
 * tapping a row does nothing here.
 */
package com.talrevan.truckproject.main.me.presenter.mytruck;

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
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TruckMineAdapter extends RecyclerView.Adapter<TruckMineAdapter.TruckMineHolder> {
    private Context context;
    /**
     * The caller's list, held by reference; after changing it the owner must notify the adapter,
     * since nothing here does.
     */
    private List<MyTruckBean> data;

    public TruckMineAdapter(Context context, List<MyTruckBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public TruckMineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_find_truck, parent, false);
        TruckMineHolder holder = new TruckMineHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TruckMineHolder holder, int position) {
        holder.displayData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class TruckMineHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView real_price, guiding_price;
        WarpLinearLayout picContainer;

        public TruckMineHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
        }

        public void displayData(int position) {
            MyTruckBean bean = data.get(position);
            Glide.with(context).load("https://media.example" + bean.getShow_pic()).into(icon);
            name.setText(bean.getCms_name());
            // Prices must parse as decimals. At 10000 or more the price is divided into 万, so
            // 250000 becomes "¥25.0万". Smaller prices stay in 元, so 9500 becomes "¥9500.0元".
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
                real_price.setText("¥" + (Double.parseDouble(bean.getCms_nowprice()) / 10000 + "万"));
            } else {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
                guiding_price.setText("¥" + (Double.parseDouble(bean.getCms_fac_price()) / 10000 + "万"));
            } else {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }
            // Clears tags left from the truck this recycled row showed before.
            picContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            // Attributes equal to "0" are left out, and the rest are shown as tags in the order of
            // these checks.
            if (!bean.getLast_typename().equals("0")) {
                features.add(bean.getLast_typename());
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
                // Inflated against picContainer but not attached, so the container's layout params
                // apply; addView attaches it.
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                picContainer.addView(view);
            }
            // Replaces the paint flags with strike-through plus anti-aliasing, so the guide price
            // shows as crossed out.
            guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
