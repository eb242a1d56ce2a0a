/*
 * Shows orders awaiting evaluation as RecyclerView cards, each with an image, a title, current and
 * struck-through guide prices, feature tags and an evaluate button. The adapter binds from the
 * list given to its constructor and sends taps on the whole card to an external listener. The
 * button opens EvaluationActivity and hands it the entire order object. Binding follows the same
 * steps as the unpaid-order adapter, with a shorter tag list and no deposit text.
 */
package com.talrevan.truckproject.main.me.presenter.order.evaluation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.view.order.evaluation.EvaluationActivity;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.EvaluationHolder> {
    private Context context;
    private List<OrderBean> data;
    /**
     * Receives taps on the whole card; it is called without a null check, so it must be set before
     * any card can be tapped.
     */
    private OnItemClickListener listener;

    public EvaluationAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderBean order);
    }

    @Override
    public EvaluationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation, parent, false);
        EvaluationHolder holder = new EvaluationHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(EvaluationHolder holder, final int position) {
        holder.displayData(position);
        // The handler keeps the position from this bind and reads data at that index only when the
        // tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the card's child views once per created card, so later binds only update their
     * contents.
     */
    protected class EvaluationHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WarpLinearLayout featureContainer;
        TextView real_price;
        TextView guiding_price;
        Button evaluate;

        public EvaluationHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            featureContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
            evaluate = (Button) itemView.findViewById(R.id.item_btn_evaluate);

        }

        /**
         * Every view is reset from the entry at position, because a recycled holder still shows
         * the previous order.
         */
        public void displayData(int position) {
            final OrderBean bean = data.get(position);
            Glide.with(context).load("https://images.example" + bean.getCms_img()).into(icon);
            name.setText(bean.getCms_name());
            // From 10000 up, a price is shown in units of ten thousand, so "250000" becomes
            // "¥25.0万". Smaller values show the parsed double with 元, so "8000" becomes
            // "¥8000.0元".
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
                real_price.setText("\u00A5" + (Double.parseDouble(bean.getCms_nowprice()) / 10000) + "万");
            } else {
                real_price.setText("\u00A5" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
                guiding_price.setText("\u00A5" + (Double.parseDouble(bean.getCms_fac_price()) / 10000) + "万");
            } else {
                guiding_price.setText("\u00A5" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }
            // Removing the old tags first keeps a recycled card from piling up tags from earlier
            // orders.
            featureContainer.removeAllViews();
            // Only seven fields can become tags here, each skipped when equal to "0". Only the
            // type name is also checked for null.
            List<String> features = new ArrayList<>();
            if (bean.getCt_name() != null && !bean.getCt_name().equals("0")) features.add(bean.getCt_name());
            if (!bean.getCms_cbname().equals("0")) features.add(bean.getCms_cbname());
            if (!bean.getCms_platform_name().equals("0")) features.add(bean.getCms_platform_name());
            if (!bean.getCms_horsepower().equals("0")) features.add(bean.getCms_horsepower());
            if (!bean.getCms_caid_name().equals("0")) features.add(bean.getCms_caid_name());
            if (!bean.getCms_size().equals("0")) features.add(bean.getCms_size());
            if (!bean.getCms_square_size().equals("0")) features.add(bean.getCms_square_size());
            // Each tag is inflated with the container as parent for its layout params, then
            // attached explicitly with addView.
            for (String s : features) {
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, featureContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                featureContainer.addView(view);
            }
            //设置删除线
            guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The whole OrderBean goes into the Bundle under "evaluation" as a Serializable, so
            // EvaluationActivity gets every field rather than just an id.
            evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EvaluationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("evaluation", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }
}
