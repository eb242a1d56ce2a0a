/*
 * Issues the truck-list request and the filter-option requests for the special-truck screen, and
 * passes each result to the matching method of the view. Every method follows one pattern: the
 * TruckFindBiz request runs on an IO thread, its result is observed on the main thread, and a
 * BaseObserver built on the view handles it. When the response carries data, that data goes
 * straight to the view. When data is null, the view first gets an error text and then an empty
 * list, so the view's setter is called in both cases and is never given null.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind.special;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.truckfind.ZhuanCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheDiPanBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheEmissionStandardBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheShangZhuangBean;
import com.talrevan.truckproject.main.home.biz.truckfind.TruckFindBiz;
import com.talrevan.truckproject.main.home.view.special.SpecialUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialTruckPresenter extends BasePresenter<SpecialUiInterface> {
    private SpecialUiInterface uiInterface;
    private TruckFindBiz biz;

    public SpecialTruckPresenter(SpecialUiInterface uiInterface) {
        super(uiInterface);
        this.uiInterface = uiInterface;
        biz = new TruckFindBiz();
    }

    /**
     * 展示专车筛选列表
     */
    public void setSpecialTruckList(int type, String last_typeid,
                                    String cms_underpan_name, String cms_updress_name,
                                    String cms_leavefactory_time, String cms_effluent_standard,
                                    String cms_oldprice, int page) {
        // The seven filter values and the page number are sent to zhuanche_car_list without any
        // check or conversion in this presenter.
        Subscription subscription = biz.zhuanche_car_list(type, last_typeid, cms_underpan_name,
                cms_updress_name, cms_leavefactory_time, cms_effluent_standard,
                cms_oldprice, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheFindBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheFindBean>> response) {
                        // A null data list counts as no results. The view is told "没有更多数据" and
                        // then receives an empty list, so setSpecialTruckList still runs.
                        if (response.getData() != null) {
                            List<ZhuanCheFindBean> data = response.getData();
                            getUiInterface().setSpecialTruckList(data);
                        } else {
                            getUiInterface().showDataException("没有更多数据");
                            List<ZhuanCheFindBean> data = new ArrayList<>();
                            getUiInterface().setSpecialTruckList(data);
                        }
                    }
                });
        // Registers the subscription with the base presenter, alongside the screen's other
        // requests.
        addSubscription(subscription);
    }

    /**
     * 加载更多专车筛选的Recycler数据
     */
    public void addMore(int type, String last_typeid,
                        String cms_underpan_name, String cms_updress_name,
                        String cms_leavefactory_time, String cms_effluent_standard,
                        String cms_oldprice, int page) {
        // Sends the same request with the same filters as setSpecialTruckList, using a page number
        // the caller supplies. Only the view callback differs: the result goes to the view's
        // addMore instead of setSpecialTruckList.
        Subscription subscription = biz.zhuanche_car_list(type, last_typeid, cms_underpan_name,
                cms_updress_name, cms_leavefactory_time, cms_effluent_standard,
                cms_oldprice, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheFindBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheFindBean>> response) {
                        // With no data, the same "没有更多数据" text is shown as for the first page, and
                        // addMore then receives an empty page.
                        if (response.getData() != null) {
                            List<ZhuanCheFindBean> data = response.getData();
                            getUiInterface().addMore(data);
                        } else {
                            getUiInterface().showDataException("没有更多数据");
                            List<ZhuanCheFindBean> data = new ArrayList<>();
                            getUiInterface().addMore(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取专车筛选价格列表
     */
    public void setPriceList(int type) {
        // The price options depend only on type and arrive as TruckPriceBean entries for the
        // view's setPriceList.
        Subscription subscription = biz.filter_truck_price(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckPriceBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckPriceBean>> response) {
                        // A null data list is reported with the price-list failure text, and the
                        // view then receives an empty list of options.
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
        // Registered like the other requests.
        addSubscription(subscription);
    }

    /**
     * 获取筛选底盘列表
     */
    public void setChassis(int type) {
        // Chassis options for the given type, delivered to the view's setChassis.
        Subscription subscription = biz.filter_zhuanche_dipan(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheDiPanBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheDiPanBean>> response) {
                        if (response.getData() != null) {
                            List<ZhuanCheDiPanBean> data = response.getData();
                            getUiInterface().setChassis(data);
                        } else {
                            // On null data, the chassis-list failure text is shown before the
                            // empty list is delivered.
                            getUiInterface().showDataException("底盘列表获取失败");
                            List<ZhuanCheDiPanBean> data = new ArrayList<>();
                            getUiInterface().setChassis(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取筛选上装列表
     */
    public void setShangZhuang(int type) {
        // Upper-body options for the given type, delivered to the view's setShangZhuang.
        Subscription subscription = biz.filter_zhuanche_shangzhuang(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheShangZhuangBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheShangZhuangBean>> response) {
                        if (response.getData() != null) {
                            List<ZhuanCheShangZhuangBean> data = response.getData();
                            getUiInterface().setShangZhuang(data);
                        } else {
                            // On null data, the upper-body failure text is shown and the view gets
                            // an empty list.
                            getUiInterface().showDataException("上装列表获取失败");
                            List<ZhuanCheShangZhuangBean> data = new ArrayList<>();
                            getUiInterface().setShangZhuang(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取出厂时间列表
     */
    public void setProductionTime(int type) {
        // Production-time options for the given type, delivered to the view's setProductionTime.
        Subscription subscription = biz.filter_truck_production_time(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckProductionTimeBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckProductionTimeBean>> response) {
                        if (response.getData() != null) {
                            List<TruckProductionTimeBean> data = response.getData();
                            getUiInterface().setProductionTime(data);
                        } else {
                            // On null data, the production-time failure text is shown and the view
                            // gets an empty list.
                            getUiInterface().showDataException("出厂列表获取失败");
                            List<TruckProductionTimeBean> data = new ArrayList<>();
                            getUiInterface().setProductionTime(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取排放列表
     */
    public void setEmissionStandard(int type) {
        // Emission-standard options for the given type, delivered to the view's
        // setEmissionStandard.
        Subscription subscription = biz.filter_zhuanche_emission_standard(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ZhuanCheEmissionStandardBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ZhuanCheEmissionStandardBean>> response) {
                        if (response.getData() != null) {
                            List<ZhuanCheEmissionStandardBean> data = response.getData();
                            getUiInterface().setEmissionStandard(data);
                        } else {
                            // On null data, the emission-list failure text is shown, and
                            // setEmissionStandard still runs, with an empty list.
                            getUiInterface().showDataException("排放列表获取失败");
                            List<ZhuanCheEmissionStandardBean> data = new ArrayList<>();
                            getUiInterface().setEmissionStandard(data);
                        }
                    }
                });
        // Like every other request here, this subscription is registered with the base presenter.
        addSubscription(subscription);
    }
}
