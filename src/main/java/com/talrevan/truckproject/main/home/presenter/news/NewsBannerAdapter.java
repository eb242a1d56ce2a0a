/*
 * Supplies the pages of a looping news banner in a ViewPager. getCount reports a thousand times
 * the real item count, and instantiateItem maps each page position back to a banner entry by
 * taking it modulo the list size, inflating a fresh page, adding it to the container and returning
 * it as the page key. destroyItem removes that same view, and isViewFromObject matches on
 * identity.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.NewsBean;

import java.util.List;

public class NewsBannerAdapter extends PagerAdapter {

    private List<NewsBean.LunboBean> lunbo;
    private Context context;

    public NewsBannerAdapter(List<NewsBean.LunboBean> lunbo, Context context) {
        this.context=context;
        this.lunbo =lunbo;
    }

    @Override
    public int getCount() {
        // 放大页签数量以实现循环轮播
        return lunbo.size() * 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //1.加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.news_banner, container, false);
        ImageView pic = (ImageView) view.findViewById(R.id.news_banner_pic);
        TextView title = (TextView) view.findViewById(R.id.news_banner_title);
        // 对 lunbo.size() 取模得到真实数据位置
        title.setText(lunbo.get((position % lunbo.size())).getHn_title());

        Glide.with(context).load("https://cdn.example" + lunbo.get(position % lunbo.size()).getHn_pic()).into(pic);

        // The click applies the same modulo again to open HotInformationDetailActivity for the
        // entry this page shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HotInformationDetailActivity.class);
                intent.putExtra("img", "https://cdn.example" + lunbo.get(position % lunbo.size()).getHn_pic());
                intent.putExtra("title", lunbo.get(position % lunbo.size()).getHn_title());
                intent.putExtra("hotnews_id", lunbo.get(position % lunbo.size()).getHn_id());
                context.startActivity(intent);
            }
        });


        //2.将布局添加到容器里
        container.addView(view);
        // The view itself is the key that isViewFromObject and destroyItem later receive.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
