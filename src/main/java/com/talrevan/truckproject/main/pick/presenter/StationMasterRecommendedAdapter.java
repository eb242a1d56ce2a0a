/*
 * Shows StationMasterRecommendBean items in RecyclerView rows inflated from item_vp, bound the
 * same way HotSellingAdapter binds its rows. Each row gets a Glide-loaded image, the name, two
 * formatted prices and a wrapping row of feature tags. The list passed in is held by reference and
 * read on every bind and count. A row click passes the bean's cms id to a listener typed as
 * HotSellingAdapter.OnItemClickListener, so one implementation can serve both adapters.
 */
package com.talrevan.truckproject.main.pick.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.pick.bean.StationMasterRecommendBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class StationMasterRecommendedAdapter extends RecyclerView.Adapter<StationMasterRecommendedAdapter.StationMasterRecommendedHolder> {
    private Context context;
    private List<StationMasterRecommendBean> data;
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    private HotSellingAdapter.OnItemClickListener listener;
    public StationMasterRecommendedAdapter(Context context, List<StationMasterRecommendBean> data) {
        this.context = context;
        this.data = data;
        // data must be non-null here, since its size is read and printed to standard output.
        System.out.println("++++555555++++"+data.size());
    }
    public void setOnItemClickListener(HotSellingAdapter.OnItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public StationMasterRecommendedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp, parent, false);
        StationMasterRecommendedHolder holder = new StationMasterRecommendedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StationMasterRecommendedHolder holder, int position) {
        final StationMasterRecommendBean bean = data.get(position);
        // The bean's picture path is appended to a fixed URL prefix.
        Glide.with(context).load("https://cdn.example"+bean.getCar_pic_show()).into(holder.icon);
        holder.name.setText(bean.getCms_name());
        // Each price string must parse as a double. From 10000 up it is divided by 10000 and shown
        // with 万, so "250000" gives ¥25.0万. Below that, "9800" gives ¥9800.0元, keeping Double's
        // ".0".
        if (Double.parseDouble(bean.getCms_nowprice())>=10000){
            holder.real_price.setText("¥"+Double.parseDouble(bean.getCms_nowprice())/10000+"万");
        }else {
            holder.real_price.setText("¥"+Double.parseDouble(bean.getCms_nowprice())+"元");
        }
        if (Double.parseDouble(bean.getCms_fac_price())>=10000){
            holder.guiding_price.setText("¥"+Double.parseDouble(bean.getCms_fac_price())/10000+"万");
        }else {
            holder.guiding_price.setText("¥"+Double.parseDouble(bean.getCms_fac_price())+"元");
        }
        // Recycled holders still carry the tags of their previous bean, so these are cleared
        // first.
        holder.picContainer.removeAllViews();
        List<String> features = new ArrayList<>();
        // A value of "0" marks a field as absent and yields no tag. Every getter must return
        // non-null or equals throws.
        if (!bean.getLast_type_name().equals("0")){
            features.add("车型:"+bean.getLast_type_name());
        }
        if (!bean.getCms_cbname().equals("0")){
            features.add("品牌:"+bean.getCms_cbname());
        }
        if (!bean.getCms_caid_name().equals("0")){
            features.add("驱动:"+bean.getCms_caid_name());
        }
        if (!bean.getCms_effluent_standard().equals("0")){
            features.add("排放标准:"+bean.getCms_effluent_standard());
        }
        if (!bean.getCms_updress_name().equals("0")){
            features.add("上装:"+bean.getCms_updress_name());
        }
        if (!bean.getCms_camname().equals("0")){
            features.add("轴数:"+bean.getCms_camname());
        }
        if (!bean.getCms_gua_factory().equals("0")){
            features.add("挂车厂:"+bean.getCms_gua_factory());
        }
        if (!bean.getCms_leavefactory_time().equals("0")){
            features.add("出厂:"+bean.getCms_leavefactory_time());
        }
        // Each tag is inflated from text_feature2 with the container as parent only for layout
        // params, then added explicitly.
        for (String s : features) {
            View view = LayoutInflater.from(context).inflate(R.layout.text_feature2, holder.picContainer, false);
            TextView feature = view.findViewById(R.id.text);
            feature.setText(s);
            holder.picContainer.addView(view);
        }
        // The final bean ties the click to the id of the item bound here, and rebinding replaces
        // the listener.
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

    /**
     * Holds the item_vp child views, found once when the holder is created.
     */
    public class StationMasterRecommendedHolder extends RecyclerView.ViewHolder  {

        ImageView icon;
        TextView name;
        WarpLinearLayout picContainer;
        TextView real_price;
        TextView guiding_price;
        public StationMasterRecommendedHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
        }


    }

    /**
     * This interface has the same shape as HotSellingAdapter's, but setOnItemClickListener takes
     * that one instead.
     */
    public interface OnItemClickListener {
        void onItemClick(String cmsId);
    }
}
