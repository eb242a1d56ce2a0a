/*
 * Binds a list of truck listings to recycler rows: each row gets a remote picture, a name, a
 * current price and a struck-through guide price shown in yuan or in units of ten thousand, and a
 * wrap of feature tags. The adapter holds the caller's list object itself, so addList grows that
 * same list and redraws every row. A row click sends the item's cms_id to the listener given to
 * setOnItemClickListener. That listener must be set before the first click, because onClick calls
 * it without a null check.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.special;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.truckfind.ZhuanCheFindBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecialTruckAdapter extends RecyclerView.Adapter<SpecialTruckAdapter.SpecialTruckHolder> {
    private Context context;
    private List<ZhuanCheFindBean> data;
    OnItemClickListener listener;

    public SpecialTruckAdapter(Context context, List<ZhuanCheFindBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the list held since construction, which is the caller's own list, and then
     * redraws all rows rather than signalling only the inserted range.
     */
    public void addList(List<ZhuanCheFindBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SpecialTruckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_truck, parent, false);
        SpecialTruckHolder holder = new SpecialTruckHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialTruckHolder holder, int position) {
        if (data != null) {
            ZhuanCheFindBean bean = data.get(position);
            Glide.with(context).load("https://images.example" + bean.getCar_pic()).into(holder.icon);
            holder.name.setText(bean.getCms_name());
            // Prices arrive as text and are parsed here, and values of 10000 or more are shown in
            // units of 万. For example "125000" becomes 12.5 and shows as "¥12.5万". "8000" stays in
            // yuan as "¥8000.0元", because a double concatenates with its decimal part. Text that
            // is not a number makes parseDouble throw NumberFormatException.
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
                holder.real_price.setText("¥" + (Double.parseDouble(bean.getCms_nowprice()) / 10000) + "万");
            } else {
                holder.real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            // The guide price follows the same rule, so "300000" shows as "¥30.0万".
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
                holder.guiding_price.setText("¥" + (Double.parseDouble(bean.getCms_fac_price()) / 10000) + "万");
            } else {
                holder.guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }

            //清空
            holder.picContainer.removeAllViews();

            // 值为 "0" 的特征不显示
            List<String> features = new ArrayList<>();
            // Up to four tags are built, in this order: type name, emission standard, chassis name
            // and upper-body name.
            if (!bean.getCt_name().equals("0")) {
                features.add(bean.getCt_name());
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
            for (String s : features) {
                // Each tag is inflated with the container as parent to get its layout params, then
                // added explicitly because attachToRoot is false.
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, holder.picContainer, false);
                TextView feature = view.findViewById(R.id.text);
                feature.setText(s);
                holder.picContainer.addView(view);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the cms_id of the item at the position this bind was made for.
                    listener.onItemClick(data.get(position).getCms_id());
                }
            });
        }
        // setFlags replaces all of the paint's flags, so anti-aliasing is set together with
        // strike-through. This runs on every bind, even when data is null.
        holder.guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加中划线
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each later bind reuses them instead of
     * searching the row again.
     */
    public class SpecialTruckHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon;
        WarpLinearLayout picContainer;
        TextView real_price;
        TextView guiding_price;

        public SpecialTruckHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_tv_title);
            icon = itemView.findViewById(R.id.item_iv_icon);
            picContainer = itemView.findViewById(R.id.pic_container);
            real_price = itemView.findViewById(R.id.item_real_price);
            guiding_price = itemView.findViewById(R.id.item_guiding_price);
        }
    }

    /**
     * Receives the cms_id of the clicked item.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);
    }
}
