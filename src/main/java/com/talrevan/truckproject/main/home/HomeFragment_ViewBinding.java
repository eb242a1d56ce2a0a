/*
 * Looks up each view the home screen needs inside a given root view and stores it in the matching
 * field of a HomeFragment. unbind later clears those same fields. The constructor does every
 * lookup at once, so a layout that lacks one of the listed ids, or holds a view of another class
 * under one of them, fails while binding rather than later when the field is used. The binding
 * keeps its fragment reference between the two calls. unbind may run only once per binding, and
 * the fields it nulls match the constructor's assignments one for one.
 */
package com.talrevan.truckproject.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.AutoScrollTextView;
import com.talrevan.truckproject.utils.PagerSlidingTabStrip;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Implements Unbinder, whose single unbind method undoes what the constructor set up, so an owner
 * can hold this object as that interface.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set in the constructor and nulled by unbind, which
   * treats null as its already-released marker.
   */
  private HomeFragment target;

  /**
   * Must run on the main thread, as the annotation marks. Each lookup passes a description string
   * that Butter Knife's Utils puts into the exception message when the id is absent or the view
   * has the wrong class, so the message names the field that failed. Any new field added here
   * needs a matching null assignment in unbind.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom. The first missing or mistyped view throws, which leaves the
    // fields above it assigned and the ones below it untouched.
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager_top, "field 'topViewPager'", ViewPager.class);
    target.homeEtSearch = Utils.findRequiredViewAsType(source, R.id.home_et_search, "field 'homeEtSearch'", TextView.class);
    // Bound as the project's own PagerSlidingTabStrip class, so the view at this id has to be that
    // class or a subclass for the type check to pass.
    target.bottomPagerIndicator = Utils.findRequiredViewAsType(source, R.id.home_pager_indicator, "field 'bottomPagerIndicator'", PagerSlidingTabStrip.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager_bottem, "field 'bottomViewPager'", ViewPager.class);
    target.homePtr = Utils.findRequiredViewAsType(source, R.id.home_ptr, "field 'homePtr'", PtrFrameLayout.class);
    target.scrollnews1 = Utils.findRequiredViewAsType(source, R.id.scrollnews1, "field 'scrollnews1'", AutoScrollTextView.class);
    target.scrollnews2 = Utils.findRequiredViewAsType(source, R.id.scrollnews2, "field 'scrollnews2'", AutoScrollTextView.class);
    target.homeLlDot = Utils.findRequiredViewAsType(source, R.id.home_ll_dot, "field 'homeLlDot'", LinearLayout.class);
    target.homeHeadline = Utils.findRequiredViewAsType(source, R.id.home_headline, "field 'homeHeadline'", FrameLayout.class);
    target.chooseCity = Utils.findRequiredViewAsType(source, R.id.home_ll_city, "field 'chooseCity'", LinearLayout.class);
    target.homeMessage = Utils.findRequiredViewAsType(source, R.id.home_message, "field 'homeMessage'", RelativeLayout.class);
    target.homeQianyin = Utils.findRequiredViewAsType(source, R.id.home_qianyin, "field 'homeQianyin'", TextView.class);
    target.homeZixie = Utils.findRequiredViewAsType(source, R.id.home_zixie, "field 'homeZixie'", TextView.class);
    target.homeZaihuo = Utils.findRequiredViewAsType(source, R.id.home_zaihuo, "field 'homeZaihuo'", TextView.class);
    target.homeZhuanyong = Utils.findRequiredViewAsType(source, R.id.home_zhuanyong, "field 'homeZhuanyong'", TextView.class);
    target.homeGuache = Utils.findRequiredViewAsType(source, R.id.home_guache, "field 'homeGuache'", TextView.class);
    target.homeWant = Utils.findRequiredViewAsType(source, R.id.home_want, "field 'homeWant'", TextView.class);
    target.homeCheckAll = Utils.findRequiredViewAsType(source, R.id.home_tv_check_all, "field 'homeCheckAll'", TextView.class);
    target.homeTruckTotal1 = Utils.findRequiredViewAsType(source, R.id.home_truck_total1, "field 'homeTruckTotal1'", TextView.class);
    target.homeTruckTotal2 = Utils.findRequiredViewAsType(source, R.id.home_truck_total2, "field 'homeTruckTotal2'", TextView.class);
    target.homeTruckTotal3 = Utils.findRequiredViewAsType(source, R.id.home_truck_total3, "field 'homeTruckTotal3'", TextView.class);
    target.homeTruckTotal4 = Utils.findRequiredViewAsType(source, R.id.home_truck_total4, "field 'homeTruckTotal4'", TextView.class);
    target.homeTruckTotal5 = Utils.findRequiredViewAsType(source, R.id.home_truck_total5, "field 'homeTruckTotal5'", TextView.class);
    target.homeTruckSellNum1 = Utils.findRequiredViewAsType(source, R.id.home_truck_sell_num1, "field 'homeTruckSellNum1'", TextView.class);
    target.homeTruckSellNum2 = Utils.findRequiredViewAsType(source, R.id.home_truck_sell_num2, "field 'homeTruckSellNum2'", TextView.class);
    target.homeTruckSellNum3 = Utils.findRequiredViewAsType(source, R.id.home_truck_sell_num3, "field 'homeTruckSellNum3'", TextView.class);
    target.homeTruckSellNum4 = Utils.findRequiredViewAsType(source, R.id.home_truck_sell_num4, "field 'homeTruckSellNum4'", TextView.class);
    target.homeTruckSellNum5 = Utils.findRequiredViewAsType(source, R.id.home_truck_sell_num5, "field 'homeTruckSellNum5'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.homeRlBrand = Utils.findRequiredViewAsType(source, R.id.home_rl_brand, "field 'homeRlBrand'", RelativeLayout.class);
    target.homeRvBrand = Utils.findRequiredViewAsType(source, R.id.home_rv_brand, "field 'homeRvBrand'", RecyclerView.class);
    target.homeScroller = Utils.findRequiredViewAsType(source, R.id.home_scroller, "field 'homeScroller'", ScrollView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    // The field names tablayout and zhanzhangRvList differ from their ids props_tablayout and
    // props_list. The quoted string only labels the error; the id decides which view is found.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.props_tablayout, "field 'tablayout'", TabLayout.class);
    target.zhanzhangRvList = Utils.findRequiredViewAsType(source, R.id.props_list, "field 'zhanzhangRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the instance field can be cleared before the per-field nulling
    // below.
    HomeFragment target = this.target;
    // A second call finds null here and throws, which makes unbind one-shot for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references stops the fragment from holding on to the old view objects after it
    // is unbound.
    target.topViewPager = null;
    target.homeEtSearch = null;
    target.bottomPagerIndicator = null;
    target.bottomViewPager = null;
    target.homePtr = null;
    target.scrollnews1 = null;
    target.scrollnews2 = null;
    target.homeLlDot = null;
    target.homeHeadline = null;
    target.chooseCity = null;
    target.homeMessage = null;
    target.homeQianyin = null;
    target.homeZixie = null;
    target.homeZaihuo = null;
    target.homeZhuanyong = null;
    target.homeGuache = null;
    target.homeWant = null;
    target.homeCheckAll = null;
    target.homeTruckTotal1 = null;
    target.homeTruckTotal2 = null;
    target.homeTruckTotal3 = null;
    target.homeTruckTotal4 = null;
    target.homeTruckTotal5 = null;
    target.homeTruckSellNum1 = null;
    target.homeTruckSellNum2 = null;
    target.homeTruckSellNum3 = null;
    target.homeTruckSellNum4 = null;
    target.homeTruckSellNum5 = null;
    target.tvCity = null;
    target.homeRlBrand = null;
    target.homeRvBrand = null;
    target.homeScroller = null;
    target.messageNum = null;
    target.tablayout = null;
    target.zhanzhangRvList = null;
  }
}
