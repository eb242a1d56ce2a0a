/*
 * Binds a list of OrderBean orders to a RecyclerView, picking one of four row layouts from each
 * order's co_status. getItemViewType turns the status into an ITEM_TYPE ordinal,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder has that holder
 * fill the row and sends row taps to the registered OnItemClickListener. Every holder reads the
 * adapter's shared data list and context and shows an image, a name, two prices and a wrapped row
 * of feature chips. Some holders add a button that either calls back to the listener or starts
 * another activity. setOnItemClickListener must be called before any row or confirm button is
 * tapped, since those clicks call the listener directly.
 */
package com.talrevan.truckproject.main.me.presenter.order;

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
import com.talrevan.truckproject.main.me.view.order.duetopay.ConfirmBuyActivity;
import com.talrevan.truckproject.main.me.view.order.evaluation.EvaluationActivity;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderBean> data;
    /**
     * Set only through setOnItemClickListener and null until then; every row click and the confirm
     * button call it without a check.
     */
    private OnItemClickListener listener;

    /**
     * context is used to inflate rows, to give Glide its lifecycle and to start the pay and
     * evaluate activities from the row buttons.
     */
    public OrderAllAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        // The list is kept by reference, so items the caller adds or removes show up once the
        // caller notifies this adapter.
        this.data = data;
    }

    /**
     * 根据位置，不同的条目显示不同的布局
     */
    @Override
    public int getItemViewType(int position) {
        // The status is compared with equals, so a null co_status throws NullPointerException
        // here.
        String co_status = data.get(position).getCo_status();
        // Status "0" gives DUE_TO_PAY (ordinal 0), "1" gives RECEIVING (1) and "2" gives
        // EVALUATION (2); "4" and every other value fall to ALL (3), so e.g. "3" shows the plain
        // row with no action button.
        return (co_status.equals("0") ? ITEM_TYPE.ITEM_TYPE_DUE_TO_PAY.ordinal() :
                co_status.equals("1") ? ITEM_TYPE.ITEM_TYPE_RECEIVING.ordinal() :
                        (co_status.equals("2") ? ITEM_TYPE.ITEM_TYPE_EVALUATION.ordinal() :
                                (co_status.equals("4") ? ITEM_TYPE.ITEM_TYPE_ALL.ordinal() : ITEM_TYPE.ITEM_TYPE_ALL.ordinal())));

    }

    /**
     * 为每种类型的条目声明一个常量
     */
    public enum ITEM_TYPE {
        /**
         * The view type integers are these constants' ordinals; getItemViewType and
         * onCreateViewHolder both go through ordinal(), so they stay in step if the order changes.
         */
        ITEM_TYPE_DUE_TO_PAY,//代表代付款的类
        ITEM_TYPE_RECEIVING,// 代表待收货的类
        ITEM_TYPE_EVALUATION,//代表待评价的类
        ITEM_TYPE_ALL//全部
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Matches viewType against the same ordinals getItemViewType returns; any type not matched,
     * including ITEM_TYPE_ALL, gets the item_order_all layout and an OrderAllHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.ITEM_TYPE_DUE_TO_PAY.ordinal()) {
            // parent is passed so the row gets layout params from the RecyclerView, while
            // attachToRoot false leaves attaching the view to the RecyclerView itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_due_to_pay, parent, false);
            holder = new DueToPayHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_RECEIVING.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_receiving_goods, parent, false);
            holder = new ReceivingGoodsHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_EVALUATION.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation, parent, false);
            holder = new EvaluationHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_all, parent, false);
            holder = new OrderAllHolder(view);
        }
        return holder;
    }


    /**
     * The four holder classes are separate subclasses, so exactly one instanceof check matches.
     * Each branch fills the row and sets a new click listener, which replaces the one left from
     * the holder's previous use.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DueToPayHolder) {
            ((DueToPayHolder) holder).displayData(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, so the callback gets
                    // whatever bean sits at that index of data at tap time.
                    listener.onItemClick(data.get(position));
                }
            });
        }
        if (holder instanceof ReceivingGoodsHolder) {
            ((ReceivingGoodsHolder) holder).displayData(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(data.get(position));
                }
            });
        }
        if (holder instanceof EvaluationHolder) {
            ((EvaluationHolder) holder).displayData(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(data.get(position));
                }
            });
        }
        if (holder instanceof OrderAllHolder) {
            ((OrderAllHolder) holder).displayData(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(data.get(position));
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // The row count follows the list directly, so an empty list shows no rows.
        return data.size();
    }


    /**
     * 待收货
     */
    private class ReceivingGoodsHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WarpLinearLayout picContainer;
        TextView real_price;
        TextView guiding_price;
        Button confirm;

        /**
         * Views are looked up once per holder and reused on every rebind; findViewById returns
         * null for an id missing from item_receiving_goods, leaving that field null.
         */
        private ReceivingGoodsHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
            confirm = (Button) itemView.findViewById(R.id.item_btn_confirm);
        }

        /**
         * Fills the row from the order at position and wires the confirm button to the listener's
         * onConfirm with that order's co_id.
         */
        public void displayData(int position) {
            final OrderBean bean = data.get(position);
            // The stored image path is appended to a fixed base URL, and Glide loads it into icon
            // asynchronously.
            Glide.with(context).load("https://truck.example" + bean.getCms_img()).into(icon);
            name.setText(bean.getCms_name());
            // Prices arrive as strings, and parseDouble throws NumberFormatException on
            // non-numeric text. At or above 10000 the value is shown in units of 万 (ten thousand),
            // so 125000 becomes ¥12.5万. Below that the plain amount is shown, so 8000 becomes
            // ¥8000.0元 because a double prints its decimal part.
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000.0) {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000.0 + "万");
            } else {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            // The guide price follows the same rule, e.g. 98000 gives ¥9.8万 and 9999 gives
            // ¥9999.0元.
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000.0) {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000.0 + "万");
            } else {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }

            // setFlags replaces the paint's flags with exactly strike-through and anti-alias, so
            // the guide price is drawn crossed out.
            guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A recycled holder still has the chips of the order it showed before; without
            // clearing, the new chips would pile up after them.
            picContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            // A field equal to "0" means no value and gets no chip; the remaining values become
            // chips in the order of these checks.
            if (!bean.getCt_name().equals("0")) {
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
            // Each chip is inflated from text_feature against picContainer without attaching, then
            // added by hand so WarpLinearLayout lays the chips out in list order.
            for (String s : features) {
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                picContainer.addView(view);
            }

            // Set again on every bind so the callback receives the co_id of the order now shown,
            // not of one this holder displayed earlier.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConfirm(bean.getCo_id());
                }
            });
        }
    }

    /**
     * 待付款
     */
    private class DueToPayHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WarpLinearLayout picContainer;
        TextView real_price;
        TextView guiding_price;
        Button pay;

        private DueToPayHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
            pay = (Button) itemView.findViewById(R.id.item_truck_pay);
        }

        /**
         * Fills the row like the receiving row does, but its button opens the payment screen
         * directly instead of calling the listener.
         */
        public void displayData(int position) {
            final OrderBean bean = data.get(position);
            Glide.with(context).load("https://truck.example" + bean.getCms_img()).into(icon);
            name.setText(bean.getCms_name());
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000.0) {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000.0 + "万");
            } else {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000.0) {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000.0 + "万");
            } else {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }

            picContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            // Same rule as the other rows: a field equal to "0" adds no chip.
            if (!bean.getCt_name().equals("0")) {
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
            if (!bean.getCms_effluent_standard().equals("0")) {
                features.add(bean.getCms_effluent_standard());
            }
            if (!bean.getCms_underpan_name().equals("0")) {
                features.add(bean.getCms_underpan_name());
            }
            if (!bean.getCms_updress_name().equals("0")) {
                features.add(bean.getCms_updress_name());
            }
            if (!bean.getCms_camname().equals("0")) {
                features.add(bean.getCms_camname());
            }
            if (!bean.getCms_gua_factory().equals("0")) {
                features.add(bean.getCms_gua_factory());
            }
            for (String s : features) {
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                picContainer.addView(view);
            }
            guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The pay button starts ConfirmBuyActivity with this order's co_id under the extra key
            // "co_id", going straight to the activity rather than through the listener.
            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ConfirmBuyActivity.class);
                    intent.putExtra("co_id", bean.getCo_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 全部
     */
    private class OrderAllHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WarpLinearLayout picContainer;
        TextView real_price;
        TextView guiding_price;

        private OrderAllHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
        }

        /**
         * Display only, with no button, so this row reaches outside code only through the row tap
         * and onItemClick.
         */
        public void displayData(int position) {
            final OrderBean bean = data.get(position);
            Glide.with(context).load("https://truck.example" + bean.getCms_img()).into(icon);
            name.setText(bean.getCms_name());
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000.0) {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000.0 + "万");
            } else {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000.0) {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000.0 + "万");
            } else {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }


            // Clears the chips of a previously shown order before adding this one's.
            picContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            if (!bean.getCt_name().equals("0")) {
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
            for (String s : features) {
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                picContainer.addView(view);
            }
            guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * 待评价
     */
    private class EvaluationHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WarpLinearLayout picContainer;
        TextView real_price;
        TextView guiding_price;
        Button evaluate;

        private EvaluationHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            name = (TextView) itemView.findViewById(R.id.item_tv_title);
            picContainer = (WarpLinearLayout) itemView.findViewById(R.id.pic_container);
            real_price = (TextView) itemView.findViewById(R.id.item_real_price);
            guiding_price = (TextView) itemView.findViewById(R.id.item_guiding_price);
            evaluate = (Button) itemView.findViewById(R.id.item_btn_evaluate);

        }

        /**
         * Same image, price and chip filling as the other rows, then wires the evaluate button.
         */
        public void displayData(int position) {
            final OrderBean bean = data.get(position);
            Glide.with(context).load("https://truck.example" + bean.getCms_img()).into(icon);
            name.setText(bean.getCms_name());
            if (Double.parseDouble(bean.getCms_nowprice()) >= 10000.0) {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000.0 + "万");
            } else {
                real_price.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
            }
            if (Double.parseDouble(bean.getCms_fac_price()) >= 10000.0) {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000.0 + "万");
            } else {
                guiding_price.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
            }

            picContainer.removeAllViews();
            List<String> features = new ArrayList<>();
            if (!bean.getCt_name().equals("0")) {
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
            for (String s : features) {
                View view = LayoutInflater.from(context).inflate(R.layout.text_feature, picContainer, false);
                TextView feature = (TextView) view.findViewById(R.id.text);
                feature.setText(s);
                picContainer.addView(view);
            }
            guiding_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Rebound on each display so the activity receives the bean now shown in this recycled
            // holder.
            evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EvaluationActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole OrderBean goes into the bundle under key "evaluation";
                    // putSerializable accepts it only because OrderBean is Serializable, and
                    // EvaluationActivity has to read it with that same key.
                    bundle.putSerializable("evaluation",bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 条目单击监听
     */
    public interface OnItemClickListener {
        /**
         * Called from onBindViewHolder's row click with the bean at the bound position, for every
         * row type.
         */
        void onItemClick(OrderBean bean);

        /**
         * Called only by the confirm button of a receiving row (status "1"), with that order's
         * co_id.
         */
        void onConfirm(String co_id);
    }
}
