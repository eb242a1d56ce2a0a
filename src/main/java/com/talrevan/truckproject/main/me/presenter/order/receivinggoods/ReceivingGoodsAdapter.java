/*
 * Shows a list of order beans as RecyclerView rows. Each row has an image, a name, a current
 * price, a struck-through guide price, a wrap of feature tags and a status button.
 * onCreateViewHolder inflates the row, and displayData fills it from the bean at the bound
 * position in the shared data list. Row taps and button taps go to the OnItemClickListener given
 * to setOnItemClickListener. Both click handlers call that listener directly, so it has to be set
 * before the first click.
 */
package com.talrevan.truckproject.main.me.presenter.order.receivinggoods;

import android.content.Context;
import android.graphics.Paint;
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
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceivingGoodsAdapter extends RecyclerView.Adapter<ReceivingGoodsAdapter.ReceivingGoodsHolder> {
    private Context context;
    /**
     * The list is held by reference and getItemCount reads its size directly, so the list must not
     * be null.
     */
    private List<OrderBean> data;
    private OnItemClickListener listener;

    public ReceivingGoodsAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public ReceivingGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receiving_goods, parent, false);


        final ReceivingGoodsHolder holder = new ReceivingGoodsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReceivingGoodsHolder holder, final int position) {

        holder.displayData(position);

        // Each bind sets a new click listener, replacing the one from the row's previous position.
        // It reports the bean at the position captured when the row was bound.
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


    protected class ReceivingGoodsHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WarpLinearLayout featureContainer;
        TextView real_price;
        TextView guiding_price;
        Button confirm;


        public ReceivingGoodsHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            featureContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
            confirm = (Button) itemView.findViewById(R.id.item_btn_confirm);


        }

        public void displayData(final int position) {
            final OrderBean bean = data.get(position);

            Glide.with(context).load("https://app-server.example" + bean.getCms_img()).into(icon);
            name.setText(bean.getCms_name());
            // Prices arrive as strings and are parsed as doubles. A value of 10000 or more is
            // divided by 10000 and shown with the 万 unit, so "125000" shows as ¥12.5万, while
            // "9800" shows as ¥9800.0 with the 元 unit. A string that is not a number makes
            // parseDouble throw NumberFormatException.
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
            //删除线
            guiding_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // A recycled row still holds the tags of its previous bean, so the container is
            // cleared before this bean's tags are added.
            featureContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            // A value of "0" marks an absent attribute and is skipped. Only the first field is
            // checked for null, so the fields after it must be non-null.
            if (bean.getCt_name() != null && !bean.getCt_name().equals("0")) {
                features.add(bean.getCt_name());
            }
            if (!bean.getCms_cbname().equals("0")) {
                features.add(bean.getCms_cbname());
            }
            if (!bean.getCms_platform_name().equals("0")) {
                features.add(bean.getCms_platform_name());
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
            // One text_feature view is inflated per tag and added to the wrap container, in the
            // same order as the checks above.
            for (String s : features) {
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature,
                        featureContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                featureContainer.addView(view);
            }

            // Status "9" and status "1" set different labels. Both pass onConfirm the order id,
            // the same status code and the payment string. Any other status leaves the text and
            // click handler from an earlier bind on the button.
            if (bean.getCo_status().equals("9")) {
                confirm.setText("确认收货");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onConfirm(bean.getCo_id(), "9",bean.getCo_getgood_payment());
                    }
                });
            } else if (bean.getCo_status().equals("1")) {
                confirm.setText("待发货");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onConfirm(bean.getCo_id(), "1",bean.getCo_getgood_payment());
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * A row tap delivers the whole bean. The status button delivers the order id, the status code
     * and the payment string as content.
     */
    public interface OnItemClickListener {

        void onItemClick(OrderBean bean);

        void onConfirm(String co_id, String co_status,String content);
    }
}
