/*
 * Feeds a RecyclerView with news rows, optionally preceded by one header view supplied through
 * setHeadView. When a header is set, adapter position 0 is the header and every later position
 * maps to list index position minus one, so getItemCount, getItemViewType and getRealPosition all
 * shift by one together. onCreateViewHolder wraps the header view itself instead of inflating, and
 * the holder skips its view lookups for it. Tapping a normal row opens
 * HotInformationDetailActivity with that row's picture, title and id.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.NewsBean;

import java.util.List;

/**
 * 支持添加头部的 recyclerView 适配器
 */

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {
    private Context context;
    private List<NewsBean.ListBean> list;
    //第一项是头部,所以这里给人个标志，用来区分加载什么布局
    private int HEADER = 0;
    /**
     * View-type codes returned by getItemViewType; HEADER is produced only when headView is set
     * and the position is 0.
     */
    private int NORMAL = 1;

    private View headView;

    public NewsAdapter(Context context, List<NewsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsHolder holder;

        // The header holder reuses the single headView instance rather than inflating a layout.
        if (headView != null && viewType == HEADER) {
            holder = new NewsHolder(headView);
            return holder;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        holder = new NewsHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        //position 与 list 下标不要混淆也不要越界
        if (getItemViewType(position) != HEADER) {

            //如果有头部，position=position-1
            int realPosition = getRealPosition(holder);

            // Example: with a header and five news items there are six positions, and layout
            // position 3 binds list index 2.
            holder.comment_count.setText(list.get(realPosition).getComm_count());
            // Content arrives as HTML and is rendered through Html.fromHtml; a null content skips
            // the call.
            if(list.get(realPosition).getHn_content()!=null) {
                holder.content.setText(Html.fromHtml(list.get(realPosition).getHn_content()));
            }
            holder.title.setText(list.get(realPosition).getHn_title());
            Glide.with(context).load("https://cdn.example" + list.get(realPosition).getHn_pic()).into(holder.icon);
            holder.source.setText(list.get(realPosition).getHn_from());

            //设置点击事件
            holder.item_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // realPosition is captured at bind time, so the click reads the list entry the
                    // row was bound to.
                    Intent intent = new Intent(context, HotInformationDetailActivity.class);
                    intent.putExtra("img", "https://cdn.example" + list.get(realPosition).getHn_pic());
                    intent.putExtra("title", list.get(realPosition).getHn_title());
                    intent.putExtra("hotnews_id", list.get(realPosition).getHn_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position is NORMAL; with one, only position 0 is HEADER.
        return headView == null ? NORMAL : position == 0 ? HEADER : NORMAL;
    }

    //获取在list的位置
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        // Uses the holder's layout position rather than the bind argument, then removes the header
        // offset.
        int position = holder.getLayoutPosition();
        return headView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        return headView == null ? list.size() : list.size() + 1;//如果有头部，条目总数需要+1
    }

    /**
     * Installing the header tells RecyclerView that a new item appeared at position 0, shifting
     * the existing rows down by one.
     */
    public void setHeadView(View headView) {
        this.headView = headView;
        notifyItemInserted(0);
    }

    protected class NewsHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView content;
        TextView source;
        TextView comment_count;


        LinearLayout item_news;


        public NewsHolder(View itemView) {
            super(itemView);
            //避免头部set过来，需要判断
            if (itemView != headView) {
                icon = (ImageView) itemView.findViewById(R.id.item_news_icon);
                title = (TextView) itemView.findViewById(R.id.item_news_title);
                content = (TextView) itemView.findViewById(R.id.item_news_content);
                source = (TextView) itemView.findViewById(R.id.item_news_source);
                comment_count = (TextView) itemView.findViewById(R.id.item_news_comment_count);

                item_news = (LinearLayout) itemView.findViewById(R.id.item_news);
            }
        }
    }
}
