/*
 * Fetches news page 1 through NewsBiz and hands parts of the response to the news UI. Both public
 * methods build the same Rx chain: the request runs on the io scheduler, the result is delivered
 * on the Android main thread, and the Subscription is registered with addSubscription from
 * BasePresenter. setBannerList forwards only the carousel entries and setNewsList only the article
 * list, and each substitutes an empty list when that part is null so the UI always receives a
 * list.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.content.Context;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.NewsBean;
import com.talrevan.truckproject.main.home.biz.news.NewsBiz;
import com.talrevan.truckproject.main.home.view.news.NewsUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsPresenter extends BasePresenter<NewsUiInterface> {


    /**
     * Created in the constructor; the source of every newsList request made here.
     */
    private NewsBiz biz;
    private NewsUiInterface uiInterface;

    /**
     * 构造方法
     */
    public NewsPresenter(NewsUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = uiInterface;
        biz = new NewsBiz();
    }

    /**
     * Requests page 1 and passes its carousel entries to setTopViewPager.
     */
    public void setBannerList(final Context context) {
        Subscription subscription = biz
                .newsList(1)
                .subscribeOn(Schedulers.io())///io线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<NewsBean>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<NewsBean> response) {
                        if (response.getData().getLunbo()!=null){
                            List<NewsBean.LunboBean> lunbo = response.getData().getLunbo();
                            uiInterface.setTopViewPager(lunbo);
                        }else {
                            // A null carousel becomes an empty list, so setTopViewPager is called
                            // on every successful response.
                            List<NewsBean.LunboBean> lunbo=new ArrayList<>();
                            uiInterface.setTopViewPager(lunbo);
                        }
                    }


                    // Failure responses get no handling in this method.
                    @Override
                    protected void onDataFailure(BaseResponse<NewsBean> data) {
                    }

                });
        addSubscription(subscription);

    }

    /**
     * Same request as setBannerList, but forwards the article list to setNewsList; the two methods
     * issue separate requests even though both ask for page 1.
     */
    public void setNewsList(final Context context) {
        Subscription subscription = biz
                .newsList(1)
                .subscribeOn(Schedulers.io())///io线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<NewsBean>>(getUiInterface()) {

                    @Override
                    public void onSuccess(BaseResponse<NewsBean> response) {
                        if (response.getData().getList()!=null){
                            List<NewsBean.ListBean> list = response.getData().getList();
                            uiInterface.setNewsList(list);
                        }else {
                            // A null article list is replaced by an empty one, matching
                            // setBannerList.
                            List<NewsBean.ListBean> newsListBeen=new ArrayList<>();
                            uiInterface.setNewsList(newsListBeen);
                        }
                    }


                    @Override
                    protected void onDataFailure(BaseResponse<NewsBean> data) {
                    }

                });
        addSubscription(subscription);
    }
}
