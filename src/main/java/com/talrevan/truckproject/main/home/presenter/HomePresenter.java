/*
 * Drives the home screen. setHomeInfo loads banner images, sales counts, news headlines and
 * popular brands for a given city. setItem loads truck listings for a category in the saved city,
 * and getUnreadMessageNum counts new messages for the logged-in user. Each request runs on an IO
 * thread and reports on the main thread through a BaseObserver built with the view. setItem and
 * setHomeInfo register their requests with addSubscription, and getUnreadMessageNum does so only
 * when a login is stored.
 */
package com.talrevan.truckproject.main.home.presenter;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.home.biz.HomeBiz;
import com.talrevan.truckproject.main.home.view.HomeUiInterface;
import com.talrevan.truckproject.main.me.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeUiInterface> {
    /**
     * Holds the same view object that was handed to the base presenter. Some callbacks call
     * through this field and others through getUiInterface().
     */
    HomeUiInterface uiInterface;
    private HomeBiz biz;

    public HomePresenter(HomeUiInterface homeUiInterface) {
        super(homeUiInterface);
        uiInterface = homeUiInterface;
        biz = new HomeBiz();
    }

    /**
     * start and size go straight to HomeBiz.homeInfo. setHomeInfo fills the same two slots with 1
     * and 30.
     */
    public void setItem(int start, int size,String cwb_thr_cate_id) {
        // The city is read from shared preferences on each call, with a fixed default name when
        // none is saved.
        String city =(String) SpUtils.get(Cnst.DEFAULT_CITY, "北京市");
        Subscription subscription = biz.homeInfo(start, size, city, cwb_thr_cate_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<HomeBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<HomeBean> homeBeanBaseResponse) {
                        if (homeBeanBaseResponse.getData() != null) {
                            List<HomeBean.CarListBean> car_list = homeBeanBaseResponse.getData().getCar_list();
                            getUiInterface().setItem(car_list);
                        }
                    }
                });
        // Each call adds its own subscription to the base presenter, so repeated calls accumulate
        // entries there.
        addSubscription(subscription);
    }

    public void setHomeInfo(String city) {
        // Uses 1, 30 and category "0" together with the city supplied by the caller, not the saved
        // one.
        Subscription subscription = biz.homeInfo(1, 30, city, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<HomeBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<HomeBean> homeBeanBaseResponse) {
                        if (homeBeanBaseResponse.getData() != null) {
                            HomeBean bean = homeBeanBaseResponse.getData();  //拿到全部请求数据实体类
                            List<HomeBean.BannerListBean> banner_list = bean.getBanner_list();  //首页轮播pic
                            ArrayList<String> topPic = new ArrayList<>();  //用于放置图片的集合
                            // Each banner image path is appended to a fixed host prefix, giving
                            // one full URL per banner in list order. For example, three banners
                            // give three URLs.
                            for (HomeBean.BannerListBean picManage : banner_list) {
                                topPic.add("https://host.example" + picManage.getBanner_img());
                            }
                            uiInterface.setTopViewPager(topPic);   //设置轮播图片数据
                            String selling_count = bean.getSelling_count();  //正在销售的卡车数量
                            String today_sellcount = bean.getToday_sellcount();  //今天销售的卡车数量
                            getUiInterface().setSellingCount(selling_count, today_sellcount);  //设置正在销售，和今天销售的卡车数量

                            //新闻头条
                            List<HomeBean.CarNewsBean> car_news = new ArrayList<>();  //用于装载新闻头条的集合
                            // A null news list is replaced by an empty one, so setHeadline
                            // receives a list here, possibly an empty one.
                            if (homeBeanBaseResponse.getData().getCar_news() != null) {
                                car_news = homeBeanBaseResponse.getData().getCar_news();
                            }
                            ArrayList<String> headlines = new ArrayList<>();  //装载新闻最终的集合
                            int size = car_news.size();
                            if (size > 0) {
                                for (HomeBean.CarNewsBean newsBean : car_news) {
                                    // Only the titles are kept, in the order the server returned
                                    // them.
                                    headlines.add(newsBean.getHn_title());
                                }
                            }
                            uiInterface.setHeadline(headlines);  //设置轮播新闻数据

                            //品牌
                            List<HomeBean.CarBrandBean> car_brand = homeBeanBaseResponse.getData().getCar_brand();
                            getUiInterface().setBrand(car_brand);  //设置品牌数据
                        }
                    }
                });
        addSubscription(subscription);
    }


    public void getUnreadMessageNum() {
        LoginInfoBean loginInfo = LocalDataManager.getInstance().getLoginInfo();
        // Without stored login info no request is made and the view gets no count.
        if (loginInfo!=null){
            Subscription subscription = biz.new_message(loginInfo.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<MessageBean>>(getUiInterface()) {
                        @Override
                        public void onSuccess(BaseResponse<MessageBean> messageBeanBaseRes) {
                            if (messageBeanBaseRes.getData()!=null){
                                MessageBean data = messageBeanBaseRes.getData();
                                List<MessageBean.InfoBean> info = data.getInfo();
                                // The unread count is the number of entries in the info list. For
                                // example, three entries report 3.
                                getUiInterface().getUnMessageNum(info.size());
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }
}
