/*
 * Declares the reads that TruckFindBiz implements, each returning an RxJava Observable of
 * BaseResponse wrapping a list of beans. They come in three shapes. Lookups take a String czm_id
 * and a String type. Paged list queries take many String criteria plus an int page. Calls whose
 * names start with filter_ take a single int type. The interface fixes only signatures and sets no
 * defaults, validation or order between calls, so callers decide which lookups run before a list
 * query.
 */
package com.talrevan.truckproject.main.home.biz.truckfind;

import com.talrevan.truckproject.data.BaseResponse;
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

public interface ITruckFindBiz {

    /**
     * Takes no arguments. car_pinpai_list also returns a brand list but with a different element
     * type, BrandNewBean, so the two are kept as separate methods.
     */
    Observable<BaseResponse<List<BrandBean>>> brand_listchoosecar();

    Observable<BaseResponse<List<BrandNewBean>>> car_pinpai_list();

    /**
     * czm_id and type are Strings here, whereas the filter_ methods take type as an int. The same
     * word does not mean the same Java type across this interface.
     */
    Observable<BaseResponse<List<PlatformNewBean>>> car_bpb_list(String czm_id,
                                                                 String type);

    Observable<BaseResponse<List<VersionNewBean>>> car_banben_list(String czm_id,
                                                                   String type);

    /**
     * Nine String criteria sit back to back between car_typeid and page, so transposed arguments
     * still compile. TruckFindBiz forwards them by position, so the order declared here must match
     * the source it calls.
     */
    Observable<BaseResponse<List<BasicTruckFindBean>>> zhengche_car_list(
            int ct_id,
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
            int page);

    /**
     * Takes six String criteria between ct_id and page, with the same positional caveat as
     * zhengche_car_list.
     */
    Observable<BaseResponse<List<ZhuanCheFindBean>>> zhuanche_car_list(
            int ct_id,
            String cms_leavefactory_time,
            String last_typeid,
            String cms_underpan_name,
            String cms_updress_name,
            String cms_effluent_standard,
            String cms_oldprice,
            int page);

    /**
     * Takes four String criteria between ct_id and page, forwarded in this order.
     */
    Observable<BaseResponse<List<GuaCheFindBean>>> guache_car_list(
            int ct_id,
            String gua_cartype,
            String cms_camname,
            String cms_gua_factory,
            String cms_oldprice,
            int page);

    /**
     * Each filter_ method takes a single int type and returns a list of its own bean type. None of
     * them takes a page argument.
     */
    Observable<BaseResponse<List<TruckTypeBean>>> filter_truck_type(int type);

    Observable<BaseResponse<List<TruckPlatformBean>>> filter_truck_platform(int type);

    Observable<BaseResponse<List<TruckVersionBean>>> filter_truck_version(int type);

    Observable<BaseResponse<List<TruckHorsePowerBean>>> filter_truck_horsepower(int type);

    Observable<BaseResponse<List<TruckDriveBean>>> filter_truck_drive(int type);

    Observable<BaseResponse<List<TruckProductionTimeBean>>> filter_truck_production_time(int type);

    Observable<BaseResponse<List<TruckPriceBean>>> filter_truck_price(int type);

    Observable<BaseResponse<List<TruckSizeBean>>> filter_truck_size(int type);

    Observable<BaseResponse<List<FangLiangBean>>> filter_truck_fangliang(int type);

    Observable<BaseResponse<List<GuaCheTypeBean>>> filter_guache_type(int type);

    Observable<BaseResponse<List<GuaCheAxisNumberBean>>> filter_guache_axis_number(int type);

    Observable<BaseResponse<List<GuaCheFactoryBean>>> filter_guache_factory(int type);

    /**
     * The only call here that takes ct_id and page without any String criteria.
     */
    Observable<BaseResponse<List<SpecialChooseBean>>> expert_carchoose(int ct_id, int page);

    Observable<BaseResponse<List<ZhuanCheDiPanBean>>> filter_zhuanche_dipan(int type);

    Observable<BaseResponse<List<ZhuanCheShangZhuangBean>>> filter_zhuanche_shangzhuang(int type);

    Observable<BaseResponse<List<ZhuanCheEmissionStandardBean>>> filter_zhuanche_emission_standard(int type);
}
