/*
 * A Scroller whose startScroll overloads ignore the caller's duration and always use
 * mScrollDuration, 250 ms unless changed. It takes effect only after initViewPagerScroll swaps it
 * into the ViewPager's private mScroller field by reflection. If that swap throws, the stack trace
 * is printed and the pager keeps its own scroller.
 */
package com.talrevan.truckproject.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 可设置翻页时长的 Scroller，通过反射替换 ViewPager 的 mScroller。
 */
public class CustomViewPagerScroller extends Scroller {

    private int mScrollDuration = 250;

    public CustomViewPagerScroller(Context context) {
        super(context);
    }

    /**
     * 设置翻页动画时长(毫秒)
     */
    public void setScrollDuration(int duration) {
        // Applies to scrolls started after this call.
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration ViewPager computes is thrown away, so every page change, swiped or
        // programmatic, takes the same time.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 把本 Scroller 装到 viewPager 上
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
