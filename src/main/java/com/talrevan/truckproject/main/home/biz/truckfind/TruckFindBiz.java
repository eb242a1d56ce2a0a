/*
 * Implements ITruckFindBiz as a pure pass-through. Every method calls SourceFactory.create() and
 * invokes the same-named method on the result, with the arguments in unchanged order, returning
 * that Observable as is. The class has no fields and obtains the source again on each call, so it
 * holds no state between calls. Nothing here subscribes, schedules threads, maps errors or unwraps
 * BaseResponse. A signature change has to be made in ITruckFindBiz and in the matching source
 * method together.
 */
package com.talrevan.truckproject.main.home.biz.truckfind;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.home.bean.SpecialChooseBean;
import com.talrevan.truckproject.main.home.bean.truckfind.BasicTruckFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.GuaCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.ZhuanCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.FangLiangBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheAxisNumberBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheFactoryBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.PlatformNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckDriveBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckHorsePowerBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPlatformBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckSizeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckVersionBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.VersionNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheDiPanBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheEmissionStandardBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheShangZhuangBean;

import java.util.List;

import rx.Observable;

/**
 * 找车biz
 */

public class TruckFindBiz implements ITruckFindBiz {

    /**
     * Calls create() fresh rather than caching the source, so each call uses whatever
     * SourceFactory returns at that moment.
     */
    @Override
    public Observable<BaseResponse<List<BrandBean>>> brand_listchoosecar() {
        return SourceFactory.create().brand_listchoosecar();
    }

    /**
     * There are no arguments to forward; the BrandNewBean list comes straight from the source's
     * car_pinpai_list.
     */
    @Override
    public Observable<BaseResponse<List<BrandNewBean>>> car_pinpai_list() {
        return SourceFactory.create().car_pinpai_list();
    }

    /**
     * czm_id and type pass through as Strings with no null or empty check, so any such value
     * reaches the source as is.
     */
    @Override
    public Observable<BaseResponse<List<PlatformNewBean>>> car_bpb_list(String czm_id,
                                                                        String type) {
        return SourceFactory.create().car_bpb_list(czm_id, type);
    }

    /**
     * Takes the same two String keys as car_bpb_list, in the same order, but the source answers
     * with VersionNewBean items.
     */
    @Override
    public Observable<BaseResponse<List<VersionNewBean>>> car_banben_list(String czm_id,
                                                                          String type) {
        return SourceFactory.create().car_banben_list(czm_id, type);
    }

    /**
     * Of twelve parameters, nine are consecutive Strings. For example, cms_square_size is sixth
     * and cms_size seventh both here and in the call below, so reordering either list silently
     * swaps criteria.
     */
    @Override
    public Observable<BaseResponse<List<BasicTruckFindBean>>> zhengche_car_list(int ct_id,
                                                                                int car_typeid,
                                                                                String cb_name,
                                                                                String cms_platform_name,
                                                                                String cms_versions_name,
                                                                                String cms_square_size,
                                                                                String cms_size,
                                                                                String cms_caid_name,
                                                                                String cms_horsepower,
                                                                                String cms_leavefactory_time,
                                                                                String cms_oldprice,
                                                                                int page) {
        // The argument order mirrors the signature one for one, with ct_id first and page last.
        return SourceFactory.create().zhengche_car_list(
                ct_id,
                car_typeid,
                cb_name,
                cms_platform_name,
                cms_versions_name,
                cms_square_size,
                cms_size,
                cms_caid_name,
                cms_horsepower,
                cms_leavefactory_time,
                cms_oldprice,
                page);
    }

    /**
     * last_typeid is passed as a String, unlike the int car_typeid of zhengche_car_list.
     * cms_leavefactory_time comes second here rather than near the end.
     */
    @Override
    public Observable<BaseResponse<List<ZhuanCheFindBean>>> zhuanche_car_list(int ct_id,
                                                                              String cms_leavefactory_time,
                                                                              String last_typeid,
                                                                              String cms_underpan_name,
                                                                              String cms_updress_name,
                                                                              String cms_effluent_standard,
                                                                              String cms_oldprice,
                                                                              int page) {
        // Forwards eight arguments by position: ct_id and page are ints, and the six in between
        // are Strings.
        return SourceFactory.create().zhuanche_car_list(
                ct_id,
                cms_leavefactory_time,
                last_typeid,
                cms_underpan_name,
                cms_updress_name,
                cms_effluent_standard,
                cms_oldprice,
                page);
    }

    /**
     * Carries ct_id, four String criteria and page. cms_oldprice shares its name with a parameter
     * of the other two list queries.
     */
    @Override
    public Observable<BaseResponse<List<GuaCheFindBean>>> guache_car_list(int ct_id,
                                                                          String gua_cartype,
                                                                          String cms_camname,
                                                                          String cms_gua_factory,
                                                                          String cms_oldprice,
                                                                          int page) {
        // Forwarded in the declared order, with no defaults filled in for null criteria.
        return SourceFactory.create().guache_car_list(ct_id,
                gua_cartype,
                cms_camname,
                cms_gua_factory,
                cms_oldprice,
                page);
    }

    /**
     * type goes unchecked to filter_truck_type, so the source decides which codes are valid.
     */
    @Override
    public Observable<BaseResponse<List<TruckTypeBean>>> filter_truck_type(int type) {
        return SourceFactory.create().filter_truck_type(type);
    }

    /**
     * Has the same single-int shape as every filter_ call; only the returned bean type differs.
     */
    @Override
    public Observable<BaseResponse<List<TruckPlatformBean>>> filter_truck_platform(int type) {
        return SourceFactory.create().filter_truck_platform(type);
    }

    /**
     * Returns TruckVersionBean items, separate from the VersionNewBean lookup keyed by czm_id in
     * car_banben_list.
     */
    @Override
    public Observable<BaseResponse<List<TruckVersionBean>>> filter_truck_version(int type) {
        return SourceFactory.create().filter_truck_version(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckHorsePowerBean>>> filter_truck_horsepower(int type) {
        return SourceFactory.create().filter_truck_horsepower(type);
    }

    /**
     * Nothing is cached: calling this twice calls create() twice and gets two Observables from the
     * source.
     */
    @Override
    public Observable<BaseResponse<List<TruckDriveBean>>> filter_truck_drive(int type) {
        return SourceFactory.create().filter_truck_drive(type);
    }

    /**
     * The result keeps its BaseResponse wrapper, leaving the caller to unwrap it.
     */
    @Override
    public Observable<BaseResponse<List<TruckProductionTimeBean>>> filter_truck_production_time(int type) {
        return SourceFactory.create().filter_truck_production_time(type);
    }

    /**
     * Returns TruckPriceBean items, while the list queries take cms_oldprice as a String. Any
     * conversion between the two happens outside this class.
     */
    @Override
    public Observable<BaseResponse<List<TruckPriceBean>>> filter_truck_price(int type) {
        return SourceFactory.create().filter_truck_price(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckSizeBean>>> filter_truck_size(int type) {
        return SourceFactory.create().filter_truck_size(type);
    }

    /**
     * Works as the other filter_ calls do, returning FangLiangBean items.
     */
    @Override
    public Observable<BaseResponse<List<FangLiangBean>>> filter_truck_fangliang(int type) {
        return SourceFactory.create().filter_truck_fangliang(type);
    }

    /**
     * The first of three filter_guache_ calls. Each takes only type; none takes ct_id.
     */
    @Override
    public Observable<BaseResponse<List<GuaCheTypeBean>>> filter_guache_type(int type) {
        return SourceFactory.create().filter_guache_type(type);
    }

    /**
     * Returns GuaCheAxisNumberBean items for the given type with no local filtering or sorting.
     */
    @Override
    public Observable<BaseResponse<List<GuaCheAxisNumberBean>>> filter_guache_axis_number(int type) {
        return SourceFactory.create().filter_guache_axis_number(type);
    }

    @Override
    public Observable<BaseResponse<List<GuaCheFactoryBean>>> filter_guache_factory(int type) {
        return SourceFactory.create().filter_guache_factory(type);
    }

    /**
     * Both ints pass straight through. page is not validated, so zero or negative values reach the
     * source unchanged.
     */
    @Override
    public Observable<BaseResponse<List<SpecialChooseBean>>> expert_carchoose(int ct_id, int page) {
        return SourceFactory.create().expert_carchoose(ct_id, page);
    }

    /**
     * The first of three filter_zhuanche_ calls, each taking only the int type.
     */
    @Override
    public Observable<BaseResponse<List<ZhuanCheDiPanBean>>> filter_zhuanche_dipan(int type) {
        return SourceFactory.create().filter_zhuanche_dipan(type);
    }

    /**
     * Returns ZhuanCheShangZhuangBean items, forwarded with no transformation.
     */
    @Override
    public Observable<BaseResponse<List<ZhuanCheShangZhuangBean>>> filter_zhuanche_shangzhuang(int type) {
        return SourceFactory.create().filter_zhuanche_shangzhuang(type);
    }

    /**
     * Like the rest, this applies no scheduler, so threading depends on the source and the
     * subscriber.
     */
    @Override
    public Observable<BaseResponse<List<ZhuanCheEmissionStandardBean>>> filter_zhuanche_emission_standard(int type) {
        return SourceFactory.create().filter_zhuanche_emission_standard(type);
    }
}
