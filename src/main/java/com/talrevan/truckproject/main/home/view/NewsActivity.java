/*
 * Shows a news screen: a RecyclerView whose header holds an auto-advancing banner ViewPager with a
 * row of dot indicators, followed by the news items. findViews creates the presenter first, then
 * inflates the header and wires the list. The NewsUiInterface callbacks setTopViewPager and
 * setNewsList fill the banner and the list adapter. A Handler message loop moves the banner one
 * page every five seconds from init until onDestroy clears it. The header view is created once in
 * setHeader and handed to each NewsAdapter as its head view, so setHeader has to run before list
 * data is applied.
 */
package com.talrevan.truckproject.main.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.home.bean.NewsBean;
import com.talrevan.truckproject.main.home.presenter.news.NewsAdapter;
import com.talrevan.truckproject.main.home.presenter.news.NewsBannerAdapter;
import com.talrevan.truckproject.main.home.presenter.news.NewsPresenter;
import com.talrevan.truckproject.main.home.view.news.NewsUiInterface;
import com.talrevan.truckproject.utils.CustomViewPagerScroller;
import com.talrevan.truckproject.utils.ZoomOutPageTransformer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import rx.functions.Action1;

public class NewsActivity extends BaseActivity implements NewsUiInterface {
    @BindView(R.id.news_back)
    ImageButton newsBack;
    @BindView(R.id.news_ptr)
    PtrFrameLayout newsPtr;
    @BindView(R.id.news_list)
    RecyclerView newsList;
    private NewsPresenter presenter;
    private View header;
    private ViewPager newsViewPager;
    private LinearLayout newsDots;
    /**
     * Number of banner items, used to map a pager position to a dot index; it stays 0 until
     * non-empty banner data arrives.
     */
    private int pageSize;
    private static final long PAGE_SCROLL_TIME = 5000;//页面滑动时间间隔【5秒】
    private boolean isPageScroll = true;
    private static final int CHANGE_PAGE = 666;


    /**
     * Drives the auto-scroll loop: each CHANGE_PAGE message advances the banner by one page and
     * schedules the next, so a single message keeps the loop going.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_PAGE:  //收到翻页消息，则切换到下一页
                    if (newsViewPager != null) {
                        newsViewPager.setCurrentItem(newsViewPager.getCurrentItem() + 1); //页码加1，达到自动循环的效果
                    }
                    // The next message is posted even when the pager is null, so the loop keeps
                    // running until onDestroy removes the messages.
                    sendPageChangeMessage(PAGE_SCROLL_TIME);        //延时一定时间(5000ms),又发条消息继续撞下,达到循环执行效果
                    break;
                default:
                    break;
            }
        }
    };

    private void sendPageChangeMessage(long delayTime) {
        // Removing pending messages first means repeated calls reset the delay instead of stacking
        // several loops that would flip pages faster than every five seconds.
        handler.removeMessages(CHANGE_PAGE);                        //先将等待的消息移除
        handler.sendEmptyMessageDelayed(CHANGE_PAGE, delayTime);
    }

    public static Intent creatIntent(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The presenter must exist before setHeader runs, because setHeader asks it for the banner
        // data.
        presenter = new NewsPresenter(this);
        setHeader(newsList);
        presenter.setNewsList(this);

        subscribeClick(newsBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }

    @Override
    protected void init() {
        // Starts the five-second loop; the else branch drops any page change that is still
        // waiting.
        if (isPageScroll) {
            sendPageChangeMessage(PAGE_SCROLL_TIME);
        } else {
            handler.removeMessages(CHANGE_PAGE);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, which ends the auto-scroll loop so the
        // handler no longer touches this activity's views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 设置RecycleView
     *
     * @param newsList
     */
    private void setHeader(RecyclerView newsList) {
        newsList.setNestedScrollingEnabled(true);
        newsList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list so it gets the right layout params, but not attached (false);
        // NewsAdapter receives it as its head view in setNewsList.
        header = LayoutInflater.from(this).inflate(R.layout.news_header, newsList, false);
        newsViewPager = (ViewPager) header.findViewById(R.id.news_header_vp);
        newsDots = (LinearLayout) header.findViewById(R.id.news_header_dots);
        presenter.setBannerList(this);
    }

    @Override
    public void setTopViewPager(List<NewsBean.LunboBean> lunbo) {
        // An empty banner list leaves the pager, the dots and pageSize untouched.
        if (lunbo.size() > 0) {
            newsViewPager.setAdapter(new NewsBannerAdapter(lunbo, this));
            newsViewPager.setOnPageChangeListener(new TopPagerChangeListener());
            pageSize = lunbo.size();
            newsViewPager.setOffscreenPageLimit(4);
            // Starting far from position 0 leaves room to swipe backwards, and the dot index is
            // position % pageSize: with 3 banners, page 1500 maps to dot 0 and page 1501 to dot 1.
            newsViewPager.setCurrentItem(pageSize * 500);
            //分页动画
            newsViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            //分页滑动动画时长
            CustomViewPagerScroller scroller = new CustomViewPagerScroller(this);
            scroller.setScrollDuration(800);
            scroller.initViewPagerScroll(newsViewPager);
            // Adds one dot per banner, each a square of dot_size pixels with the same size used as
            // its left and right margin.
            for (int i = 0; i < pageSize; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(R.drawable.shape_dot_normal);
                int pading = getResources().getDimensionPixelSize(R.dimen.dot_size);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pading, pading);
                params.setMargins(pading, 0, pading, 0);
                imageView.setLayoutParams(params);
                newsDots.addView(imageView);
            }
            // Marks the first dot, because the starting item pageSize*500 is a multiple of
            // pageSize and so maps to index 0.
            ImageView imageView = (ImageView) newsDots.getChildAt(0);
            imageView.setBackgroundResource(R.drawable.shape_dot_selected);
        }
    }
    //用新闻列表数据填充适配器
    @Override
    public void setNewsList(List<NewsBean.ListBean> list) {
        // An empty list keeps whatever adapter is already set, and the header only appears once an
        // adapter is created here.
        if (list.size() > 0) {
            NewsAdapter newsAdapter = new NewsAdapter(this, list);
            newsAdapter.setHeadView(header);
            newsList.setAdapter(newsAdapter);
        }
    }

    private class TopPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Recolours every dot so that only the one for the selected banner shows as selected.
            for (int i = 0; i < newsDots.getChildCount(); i++) {
                ImageView iv_current = (ImageView) newsDots.getChildAt(i);
                if (i == position % pageSize) { //当前位置选中
                    iv_current.setBackgroundResource(R.drawable.shape_dot_selected);
                } else {
                    iv_current.setBackgroundResource(R.drawable.shape_dot_normal);
                }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
}
