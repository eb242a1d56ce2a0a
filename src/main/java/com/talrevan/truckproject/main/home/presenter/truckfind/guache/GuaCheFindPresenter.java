/*
 * Loads trailer listings and the filter option lists for the trailer search screen, and hands each
 * result to the view. Every public method takes the same path: a TruckFindBiz call builds an rx
 * request, which runs on the io scheduler and delivers on the Android main thread to a
 * BaseObserver bound to the view, and the Subscription is passed to addSubscription. In onSuccess,
 * if the response data is null, each method shows a message through showDataException and still
 * passes the view an empty list. setGuaCheFilter and addMore send the same paged request; the
 * first hands the result to setGuaCheList and the second to the view's addMore.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.guache;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.truckfind.GuaCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheAxisNumberBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheFactoryBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.biz.truckfind.TruckFindBiz;
import com.talrevan.truckproject.main.home.view.truckfind.GuaCheFindUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuaCheFindPresenter extends BasePresenter<GuaCheFindUiInterface> {

    /**
     * Also passed to super; the methods below reach the view through getUiInterface() rather than
     * this field.
     */
    private GuaCheFindUiInterface uiInterface;
    /**
     * Created once per presenter, and every request in this class goes through it.
     */
    private TruckFindBiz biz;

    public GuaCheFindPresenter(GuaCheFindUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = uiInterface;
        biz = new TruckFindBiz();
    }

    /**
     * 获取挂车筛选列表
     */
    public void setGuaCheFilter(int ct_id, String gua_cartype, String cms_camname, String cms_gua_factory, String cms_oldprice, int page) {
        // All six arguments go to guache_car_list unchanged, so the caller must pass the full
        // current filter state together with the page it wants.
        Subscription subscribe = biz.guache_car_list(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<GuaCheFindBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<GuaCheFindBean>> response) {
                        // Null data is not treated as an error here: the message is shown and the
                        // view still receives a list.
                        if (response.getData() != null) {
                            List<GuaCheFindBean> data = response.getData();
                            getUiInterface().setGuaCheList(data);
                        } else {
                            getUiInterface().showDataException("没有更多数据");
                            // An empty list rather than null, so the view's setGuaCheList is
                            // always called with a usable list in the success path.
                            List<GuaCheFindBean> data = new ArrayList<>();
                            getUiInterface().setGuaCheList(data);
                        }
                    }
                });
        // Each request in this class registers its subscription with BasePresenter this way.
        addSubscription(subscribe);
    }

    /**
     * 获取挂车加载更多数据
     */
    public void addMore(int ct_id, String gua_cartype, String cms_camname, String cms_gua_factory, String cms_oldprice, int page) {
        // Same request as setGuaCheFilter. Only the delivery differs: the result goes to the
        // view's addMore instead of replacing the list, and page selects which page is appended.
        Subscription subscribe = biz.guache_car_list(ct_id, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<GuaCheFindBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<GuaCheFindBean>> response) {
                        if (response.getData() != null) {
                            List<GuaCheFindBean> data = response.getData();
                            getUiInterface().addMore(data);
                        } else {
                            // The view gets the message and an empty addMore call, so nothing is
                            // appended for a response without data.
                            getUiInterface().showDataException("没有更多数据");
                            List<GuaCheFindBean> data = new ArrayList<>();
                            getUiInterface().addMore(data);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取卡车价格
     */
    public void setPriceList(int type) {
        // The type argument is passed to filter_truck_price as is; the result fills the price
        // filter through setPriceList.
        Subscription subscribe = biz.filter_truck_price(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckPriceBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckPriceBean>> response) {
                        if (response.getData() != null) {
                            List<TruckPriceBean> data = response.getData();
                            getUiInterface().setPriceList(data);
                        } else {
                            getUiInterface().showDataException("价格列表获取失败");
                            List<TruckPriceBean> data = new ArrayList<>();
                            getUiInterface().setPriceList(data);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取挂车车辆类型
     */
    public void setGuaCheType(int type) {
        // The filter loaders below follow the same pattern as setPriceList and differ only in the
        // biz call and the view setter they feed.
        Subscription subscribe = biz.filter_guache_type(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<GuaCheTypeBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<GuaCheTypeBean>> response) {
                        if (response.getData() != null) {
                            List<GuaCheTypeBean> data = response.getData();
                            getUiInterface().setGuaCheTypeList(data);
                        } else {
                            getUiInterface().showDataException("价格列表获取失败");
                            List<GuaCheTypeBean> data = new ArrayList<>();
                            getUiInterface().setGuaCheTypeList(data);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取挂车车辆车轴数
     */
    public void setAxisNumberList(int type) {
        // Axis-number options come from filter_guache_axis_number and go to setAxisNumberList,
        // with an empty list when the data is null.
        Subscription subscribe = biz.filter_guache_axis_number(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<GuaCheAxisNumberBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<GuaCheAxisNumberBean>> response) {
                        if (response.getData() != null) {
                            List<GuaCheAxisNumberBean> data = response.getData();
                            getUiInterface().setAxisNumberList(data);
                        } else {
                            getUiInterface().showDataException("价格列表获取失败");
                            List<GuaCheAxisNumberBean> data = new ArrayList<>();
                            getUiInterface().setAxisNumberList(data);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取挂车车厂商
     */
    public void setFactoryList(int type) {
        // Factory options come from filter_guache_factory and go to setFactoryList, with an empty
        // list when the data is null.
        Subscription subscribe = biz.filter_guache_factory(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<GuaCheFactoryBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<GuaCheFactoryBean>> response) {
                        if (response.getData() != null) {
                            List<GuaCheFactoryBean> data = response.getData();
                            getUiInterface().setFactoryList(data);
                        } else {
                            getUiInterface().showDataException("价格列表获取失败");
                            List<GuaCheFactoryBean> data = new ArrayList<>();
                            getUiInterface().setFactoryList(data);
                        }
                    }
                });
        addSubscription(subscribe);
    }

}
