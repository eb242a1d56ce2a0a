/*
 * Loads the filter options and the truck listings for a truck search screen and hands each result
 * to the BasicTruckFindUiInterface view. Every request comes from TruckFindBiz, runs on the RxJava
 * IO scheduler and delivers its callback on the Android main thread, so the view methods are
 * called on the UI thread. Brand, truck type, platform and emission version are one request each.
 * setRightMoreFilter starts a chain of six requests: each step stores its list in a field and
 * starts the next, and the last step passes all six lists to initRightMore. setZhengCheFilter
 * loads a page that replaces the listing, and addMore loads a later page to append.
 */
package com.talrevan.truckproject.main.home.presenter.truckfind;

import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.home.bean.truckfind.BasicTruckFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.FangLiangBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.PlatformNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckDriveBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckHorsePowerBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckSizeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.VersionNewBean;
import com.talrevan.truckproject.main.home.biz.truckfind.TruckFindBiz;
import com.talrevan.truckproject.main.home.view.truckfind.BasicTruckFindUiInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasicTruckFindPresenter extends BasePresenter<BasicTruckFindUiInterface> {
    /**
     * One TruckFindBiz per presenter, shared by every request method below.
     */
    private TruckFindBiz biz = new TruckFindBiz();

    /**
     * The view given here is kept by BasePresenter. Every callback reaches it through
     * getUiInterface(), and it is also passed to each BaseObserver.
     */
    public BasicTruckFindPresenter(BasicTruckFindUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * Requests the brand list and passes it unchanged to initBrandType. When data is null there is
     * no else branch, so the view gets nothing and no message is shown.
     */
    public void setBrand() {
        Subscription subscription = biz.car_pinpai_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BrandNewBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BrandNewBean>> response) {
//判断网络请求获取后台返回所有数据的数据层
                        if (response.getData() != null) {
                            //获取网络请求所有数据层里面的data数据层
                            List<BrandNewBean> data = response.getData();
                            //将data数据层显示给品牌布局的初始化
                            getUiInterface().initBrandType(data);

                        }

                    }
                });
        // The request already started at subscribe(). Every method here hands its Subscription to
        // the base presenter so it is tracked with the others.
        addSubscription(subscription);
    }

    /**
     * 获取正车基础信息
     */
    public void setTruckInfo() {
        Subscription subscription = biz.filter_truck_type(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckTypeBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckTypeBean>> response) {
                        // The view is called only when data is non-null; a null list leaves the
                        // truck type filter untouched.
                        if (response.getData() != null) {
                            List<TruckTypeBean> data = response.getData();
                            ArrayList<String> filter = new ArrayList<>();
                            // ids is created but never filled in this method, so initDefaultInfo
                            // gets an empty ids list together with the type code 2.
                            ArrayList<String> ids = new ArrayList<>();
                            //取出名字放入字符串的list数组
                            for (TruckTypeBean bean : data) {
                                // Names are taken in response order, so filter.get(i) is the name
                                // of data.get(i).
                                filter.add(bean.getCt_name());
                            }
                            //数据拿到
                            getUiInterface().initDefaultInfo(filter, ids, 2);
                            // The full bean list is passed on as well, so the view receives the
                            // TruckTypeBean objects themselves and not only their ct_name strings.
                            getUiInterface().getTruckTypeList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 请求平台
     */
    public void initTruckPlatform(String czm_id) {
        // czm_id from the caller is forwarded to car_bpb_list with a fixed second argument. The
        // result goes to the view under type code 3.
        Subscription subscription = biz.car_bpb_list(czm_id, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<PlatformNewBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<PlatformNewBean>> response) {
                        if (response.getData() != null) {
                            List<PlatformNewBean> data = response.getData();
                            ArrayList<String> filter = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            //取出名字放入字符串的list数组
                            for (PlatformNewBean bean : data) {
                                // filter and ids are filled from the same bean at each step, so
                                // they stay parallel. For example, three platforms give two lists
                                // of size 3, where ids.get(1) is the id for the name
                                // filter.get(1).
                                filter.add(bean.getCzm_value());
                                ids.add(bean.getCzm_id());
                            }
                            //数据拿到
                            getUiInterface().initDefaultInfo(filter, ids, 3);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 请求正车过滤的排放
     */
    public void initTruckVersion(String czm_id) {
        // Same shape as initTruckPlatform but calls car_banben_list, and reports the parallel name
        // and id lists under type code 5.
        Subscription subscription = biz.car_banben_list(czm_id, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<VersionNewBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<VersionNewBean>> response) {
                        if (response.getData() != null) {
                            List<VersionNewBean> data = response.getData();
                            ArrayList<String> filter = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            //取出名字放入字符串的list数组
                            for (VersionNewBean bean : data) {
                                filter.add(bean.getCzm_value());
                                ids.add(bean.getCzm_id());
                            }
                            //数据拿到
                            getUiInterface().initDefaultInfo(filter, ids, 5);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 筛选获取请求
     *
     * @param ct_id   车类别
     * @param car_typeid  正车车型
     * @param cb_name       品牌名字
     * @param cms_platform_name 平台名字
     * @param cms_versions_name 正车排放名字
     * @param cms_square_size 正车面积尺数
     * @param cms_size 平面尺数
     * @param cms_caid_name 驾驶
     * @param cms_horsepower 马力
     * @param cms_leavefactory_time 出厂时间
     * @param cms_oldprice  价格
     * @param page     第几页
     */
    public void setZhengCheFilter(int ct_id, int car_typeid, String cb_name, String cms_platform_name,
                                  String cms_versions_name, String cms_square_size, String cms_size,
                                  String cms_caid_name, String cms_horsepower, String cms_leavefactory_time,
                                  String cms_oldprice,int page) {

        // All twelve arguments go to zhengche_car_list in the order they were received, with page
        // last. The result replaces the truck list through initTruckList rather than being
        // appended.
        Subscription subscription = biz.zhengche_car_list(ct_id, car_typeid, cb_name, cms_platform_name,
                cms_versions_name, cms_square_size, cms_size,cms_caid_name,cms_horsepower,cms_leavefactory_time,cms_oldprice, page )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BasicTruckFindBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BasicTruckFindBean>> response) {
                        // Non-null data, even an empty list, goes straight to initTruckList
                        // without a message.
                        if (response.getData() != null) {
                            //如果data数据不为空，获取正车车辆基本信息
                            List<BasicTruckFindBean> data = response.getData();
                            //将数据传递给页面去更新数据
                            getUiInterface().initTruckList(data);
                        } else {
                            // Null data shows the no-match message and then passes an empty list,
                            // so the view's list is replaced and the previous results are not left
                            // on screen.
                            getUiInterface().showDataException("没有符合所选条件的车辆");
                            List<BasicTruckFindBean> data = new ArrayList<>();
                            getUiInterface().initTruckList(data);
                        }
                    }

                    @Override
                    //请求失败时提示并清空列表
                    protected void onDataFailure(BaseResponse<List<BasicTruckFindBean>> response) {
                        // Ends the same way as the null-data branch in onSuccess, so both the
                        // failure path and the null path leave the view with an empty list.
                        getUiInterface().showDataException("没有符合所选条件的车辆");
                        List<BasicTruckFindBean> data = new ArrayList<>();
                        getUiInterface().initTruckList(data);
                    }
                });
        addSubscription(subscription);
    }


    /**
     * These six lists are shared between the steps of the setRightMoreFilter chain. Each step
     * writes one of them, and setFangliang reads all six at once. They are never cleared, so they
     * keep the values from the last chain that reached each step.
     */
    List<TruckDriveBean> driveData;
    List<FangLiangBean> fangLiangData;
    List<TruckHorsePowerBean> truckHorsePowerData;
    List<TruckPriceBean> truckPriceData;
    List<TruckProductionTimeBean> truckProductionTimeData;
    List<TruckSizeBean> truckSizeData;

    /**
     * 初始化更多的rvMore
     */
    public void setRightMoreFilter(final int horsePowerType, final int driveType, final int productionTimeType,
                                   final int priceType, final int sizeType, final int fangliangType) {

        // Starts the chain horsepower, drive, production time, price, size, fangliang. Each type
        // argument is captured as final by a callback and forwarded to the step that needs it.
        // Because the next request starts only inside the previous onSuccess, the six requests run
        // one after another, never in parallel.
        Subscription subscription = biz.filter_truck_horsepower(horsePowerType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckHorsePowerBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckHorsePowerBean>> response) {
                        // On null data this step shows a message and stores an empty list instead
                        // of null, then continues the chain either way.
                        if (response.getData() != null) {
                            List<TruckHorsePowerBean> data = response.getData();
                            truckHorsePowerData = data;
                        } else {
                            getUiInterface().showDataException("获取马力数据失败");
                            List<TruckHorsePowerBean> data = new ArrayList<>();
                            truckHorsePowerData = data;
                        }
                        // Forwards the five remaining type codes. The horsepower code is not
                        // needed past this point.
                        setDrive(driveType, productionTimeType, priceType, sizeType, fangliangType);
                    }
                });
        addSubscription(subscription);

    }

    /**
     * 初始化更多的rvMore
     */
    private void setDrive(int driveType, final int productionTimeType, final int priceType,
                          final int sizeType, final int fangliangType) {

        // Second step of the chain. It stores the drive list, or an empty list with a message when
        // data is null, and then starts the production time request.
        Subscription subscription = biz.filter_truck_drive(driveType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckDriveBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckDriveBean>> response) {
                        if (response.getData() != null) {
                            List<TruckDriveBean> data = response.getData();
                            driveData = data;
                        } else {
                            getUiInterface().showDataException("获取驱动数据失败");
                            List<TruckDriveBean> data = new ArrayList<>();
                            driveData = data;
                        }
                        setProducationTime(productionTimeType, priceType, sizeType, fangliangType);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 初始化更多的rvMore
     */

    private void setProducationTime(int productionTimeType, final int priceType, final int sizeType,
                                    final int fangliangType) {

        // Third step of the chain. Unlike the other steps, null data here shows a message and does
        // not call setPrice. In that case price, size and fangliang are not requested and
        // initRightMore is not reached.
        Subscription subscription = biz.filter_truck_production_time(productionTimeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckProductionTimeBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckProductionTimeBean>> response) {
                        if (response.getData() != null) {
                            List<TruckProductionTimeBean> data = response.getData();
                            truckProductionTimeData = data;
                            // setPrice is called only after the field is assigned, so later steps
                            // can rely on truckProductionTimeData being set.
                            setPrice(priceType, sizeType, fangliangType);
                        } else {
                            getUiInterface().showDataException("获取出厂时间数据失败");
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 初始化更多的rvMore
     */

    private void setPrice(int priceType, final int sizeType, final int fangliangType) {
        // Fourth step of the chain. It stores the price list, or an empty list with a message when
        // data is null, and then continues to setSize.
        Subscription subscription = biz.filter_truck_price(priceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckPriceBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckPriceBean>> response) {
                        if (response.getData() != null) {
                            List<TruckPriceBean> data = response.getData();
                            truckPriceData = data;
                        } else {
                            getUiInterface().showDataException("获取价格数据失败");
                            List<TruckPriceBean> data = new ArrayList<>();
                            truckPriceData = data;
                        }

                        setSize(sizeType, fangliangType);

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 初始化更多的rvMore
     */

    private void setSize(int sizeType, final int fangliangType) {
        // Fifth step of the chain. It stores the size list, or an empty list with a message when
        // data is null, and then continues to setFangliang with the last type code.
        Subscription subscription = biz.filter_truck_size(sizeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TruckSizeBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<TruckSizeBean>> response) {
                        if (response.getData() != null) {
                            List<TruckSizeBean> data = response.getData();
                            truckSizeData = data;
                        } else {
                            getUiInterface().showDataException("获取尺寸数据失败");
                            List<TruckSizeBean> data = new ArrayList<>();
                            truckSizeData = data;
                        }

                        setFangliang(fangliangType);



                    }
                });
        addSubscription(subscription);
    }

    /**
     * 初始化更多的rvMore
     */

    private void setFangliang(int fangliangType) {
        // Last step of the chain. It stores the fangliang list, or an empty list after a generic
        // message, and then delivers everything to the view.
        Subscription subscription = biz.filter_truck_fangliang(fangliangType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<FangLiangBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<FangLiangBean>> response) {
                        if (response.getData() != null) {
                            List<FangLiangBean> data = response.getData();

                            fangLiangData = data;
                        } else {
                            getUiInterface().showDataException("获取数据失败");
                            List<FangLiangBean> data = new ArrayList<>();
                            fangLiangData = data;
                        }
                        // Every earlier step of this same chain has already assigned its field
                        // before this line runs, each to the server list or to an empty list. The
                        // production time step stops the chain instead of storing null, so none of
                        // the six arguments is null here.
                        getUiInterface().initRightMore(truckHorsePowerData,driveData,truckProductionTimeData,truckPriceData,
                                truckSizeData,fangLiangData);

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 加载下一页数据
     */
    public void addMore(int ct_id, int car_typeid, String cb_name, String cms_platform_name, String cms_versions_name,
                                  String cms_square_size, String cms_size,String cms_caid_name, String cms_horsepower,
                                  String cms_leavefactory_time, String cms_oldprice, int page) {
        // Sends the same request as setZhengCheFilter; the caller passes the page number to load.
        // The rows returned are appended through the view's addMore rather than replacing the
        // list.
        Subscription subscription = biz.zhengche_car_list(ct_id, car_typeid, cb_name, cms_platform_name,
                cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time,
                cms_oldprice, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<BasicTruckFindBean>>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BasicTruckFindBean>> response) {
                        // Non-null data is appended as it is, so an empty list appends nothing and
                        // shows no message.
                        if (response.getData() != null) {
                            //如果data数据不为空，获取正车车辆基本信息
                            List<BasicTruckFindBean> data = response.getData();
                            //将数据传递给页面去更新数据
                            getUiInterface().addMore(data);
                        } else {
                            // Null data only shows a message, and the rows already loaded stay as
                            // they are. onDataFailure is not overridden here, so failures are left
                            // to BaseObserver's own handling.
                            getUiInterface().showDataException("没有更多数据");
                        }
                    }
                });
        addSubscription(subscription);
    }
}
