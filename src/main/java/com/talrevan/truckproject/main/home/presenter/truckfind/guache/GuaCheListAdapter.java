/*
 * Binds trailer listing beans to RecyclerView rows. Each row shows an image, a name, the current
 * price, a struck-through factory price and a wrapping row of feature labels. The list given to
 * the constructor is kept by reference and grown in place by addList. A row click passes the
 * bean's cms id to the listener set through setOnItemClickListener.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.guache;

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
import com.talrevan.truckproject.main.home.bean.truckfind.GuaCheFindBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GuaCheListAdapter extends RecyclerView.Adapter<GuaCheListAdapter.GuaCheListHolder> {

    private Context context;
    private List<GuaCheFindBean> data;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String cmsID);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GuaCheListAdapter(Context context, List<GuaCheFindBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Appends to the same list the constructor received and redraws all rows. That list must be
     * mutable; a fixed-size list such as one from Arrays.asList would throw
     * UnsupportedOperationException.
     */
    public void addList(List<GuaCheFindBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public GuaCheListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_truck, parent, false);
        GuaCheListHolder holder = new GuaCheListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GuaCheListHolder holder, int position) {
        if (data != null) {
            final GuaCheFindBean bean = data.get(position);

            // The bean holds only the image path, which is appended to a fixed host prefix.
            Glide.with(context).load("https://images.example" + bean.getCar_pic()).into(holder.icon);
            holder.name.setText(bean.getCms_name());
            holder.real_price.setText(Double.parseDouble(bean.getCms_nowprice())/10000+"万");
            holder.guiding_price.setText(Double.parseDouble(bean.getCms_fac_price())/10000+"万");
            // Prices are strings parsed as doubles. Values of at least 10000 are shown in units of
            // ten thousand: "125000" gives 12.5 and the text "¥12.5万". Smaller values stay in
            // yuan: "8000" gives "¥8000.0元".
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
                holder.real_price.setText("¥"+Double.parseDouble(bean.getCms_nowprice())/10000+"万");
            } else {
                holder.real_price.setText("¥"+Double.parseDouble(bean.getCms_nowprice())+"元");
            }

            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
                holder.guiding_price.setText("¥"+Double.parseDouble(bean.getCms_fac_price())/10000+"万");
            } else {
                holder.guiding_price.setText("¥"+Double.parseDouble(bean.getCms_fac_price())+"元");
            }

            // Holders are recycled, so labels left from an earlier bound row must be removed
            // before new ones are added.
            holder.picContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            // The value "0" marks a missing attribute and is skipped, so a row shows between zero
            // and three labels.
            if (!bean.getCt_name().equals("0"))
                features.add(bean.getCt_name());

            if (!bean.getCms_gua_factory().equals("0"))
                features.add(bean.getCms_gua_factory());

            if (!bean.getCms_camname().equals("0"))
                features.add(bean.getCms_camname());
            for (String s : features) {
                // Inflated with attachToRoot false so the layout params come from picContainer,
                // then added explicitly.
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, holder.picContainer, false);
                TextView feature = view.findViewById(R.id.text);
                feature.setText(s);
                holder.picContainer.addView(view);
            }

            // bean is final, so each click reports the id of the bean bound at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(bean.getCms_id());
                }
            });
        }

        // Set on every bind, outside the null check. The flags are replaced with strike-through
        // plus anti-aliasing.
        holder.guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class GuaCheListHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView real_price;
        TextView guiding_price;
        ImageView icon;
        WarpLinearLayout picContainer;

        public GuaCheListHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_tv_title);
            icon = itemView.findViewById(R.id.item_iv_icon);
            picContainer = itemView.findViewById(R.id.pic_container);
            real_price = itemView.findViewById(R.id.item_real_price);
            guiding_price = itemView.findViewById(R.id.item_guiding_price);
        }
    }
}
