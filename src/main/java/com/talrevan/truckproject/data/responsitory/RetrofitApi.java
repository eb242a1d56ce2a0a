/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Every method maps to a path
 * relative to the base URL of the Retrofit instance that builds it, and every method returns an rx
 * Observable of BaseResponse wrapping the typed payload; with Retrofit's RxJava call adapter, a
 * request is only sent when that Observable is subscribed. Most methods are form-encoded POSTs
 * whose @Field names are the server's parameter keys, so renaming a Java parameter is harmless but
 * changing a @Field string changes the request. Some paths are shared by several methods that
 * differ only in the result type Gson maps into. For example, Select/carload_platform_list is
 * reused for many filter lists selected by the type field, and Choosecarlist/type_car_list serves
 * the three truck-listing methods keyed by ct_id. A few methods mix @Query values, which go into
 * the URL, with @Field values, which go into the body. Uploads use @Multipart parts or a prebuilt
 * MultipartBody body.
 */
package com.talrevan.truckproject.data.responsitory;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.bean.DelectCarBean;
import com.talrevan.truckproject.data.bean.SellTruckBean;
import com.talrevan.truckproject.data.bean.VersionBean;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.friends.bean.CommentBean;
import com.talrevan.truckproject.main.friends.bean.DynamicDetailBean;
import com.talrevan.truckproject.main.friends.bean.ForwardBean;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.bean.OtherUserInfoBean;
import com.talrevan.truckproject.main.friends.bean.PublishBean;
import com.talrevan.truckproject.main.friends.bean.RewardBean;
import com.talrevan.truckproject.main.home.bean.HomeBean;
import com.talrevan.truckproject.main.home.bean.NewsBean;
import com.talrevan.truckproject.main.home.bean.SpecialChooseBean;
import com.talrevan.truckproject.main.home.bean.truckfind.BasicTruckFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.GuaCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.WantTruckBean;
import com.talrevan.truckproject.main.home.bean.truckfind.ZhuanCheFindBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.FangLiangBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheAxisNumberBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheFactoryBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.GuaCheTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.HorsePowerNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.PlatformNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckColorBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckDriveBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckHorsePowerBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPlatformBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckPriceBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckProductionTimeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckSizeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckTypeBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.TruckVersionBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.VersionNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.VolumeNewBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheDiPanBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheEmissionStandardBean;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.ZhuanCheShangZhuangBean;
import com.talrevan.truckproject.main.home.presenter.news.InforMationDetailBean;
import com.talrevan.truckproject.main.home.presenter.news.InformationCommitBean;
import com.talrevan.truckproject.main.home.view.QiuGouBean;
import com.talrevan.truckproject.main.home.view.SearchBean;
import com.talrevan.truckproject.main.me.bean.AboutUsBean;
import com.talrevan.truckproject.main.me.bean.AccountNumBean;
import com.talrevan.truckproject.main.me.bean.AddressBean;
import com.talrevan.truckproject.main.me.bean.BankCardBean;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;
import com.talrevan.truckproject.main.me.bean.CollectedTruckBean;
import com.talrevan.truckproject.main.me.bean.CouponBean;
import com.talrevan.truckproject.main.me.bean.DeliveryBean;
import com.talrevan.truckproject.main.me.bean.DeliveryRecordBean;
import com.talrevan.truckproject.main.me.bean.DistributionRecordBean;
import com.talrevan.truckproject.main.me.bean.EditAddressBean;
import com.talrevan.truckproject.main.me.bean.FeedbackBean;
import com.talrevan.truckproject.main.me.bean.HistoryBean;
import com.talrevan.truckproject.main.me.bean.IntegrationBean;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;
import com.talrevan.truckproject.main.me.bean.MessageBean;
import com.talrevan.truckproject.main.me.bean.MyDistributionBean;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.main.me.bean.OrderDetailBean;
import com.talrevan.truckproject.main.me.bean.SelectCatChooseBean;
import com.talrevan.truckproject.main.me.bean.SelectCatPowerBean;
import com.talrevan.truckproject.main.me.bean.SelectCatType;
import com.talrevan.truckproject.main.me.bean.SendCarBean;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;
import com.talrevan.truckproject.main.me.bean.WantDriverBean;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;
import com.talrevan.truckproject.main.sell.BussinessScopeBean;
import com.talrevan.truckproject.main.sell.bean.TypeBean;
import com.talrevan.truckproject.main.truckdetail.bean.CollectedBean;
import com.talrevan.truckproject.main.truckdetail.bean.TruckDetailBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口
 */
public interface RetrofitApi {

    /**
     * 获取首页所有数据
     *
     * @param page
     * @param pageSize
     * @param city
     * @param type
     * @return
     */
    @GET("Homepage/home_show")
    Observable<BaseResponse<HomeBean>> homeInfo(@Query("page") int page,
                                                @Query("size") int pageSize,
                                                @Query("city") String city,
                                                @Query("type") String type);

    /**
     * 登录账号登录
     *
     * @param username
     * @param password
     * @param city
     * @return
     */
    @FormUrlEncoded
    @POST("User/login_new")
    Observable<BaseResponse<LoginInfoBean>> login_new(@Field("nickname") String username,
                                                      @Field("password") String password,
                                                      @Field("city") String city);

    /**
     * 第三方登录
     *
     * @param openid
     * @param name
     * @param app
     * @param city
     * @return
     */
    @FormUrlEncoded
    @POST("auth/login")
    Observable<BaseResponse<LoginInfoBean>> thirdLogin(@Query("openid") String openid,
                                                       @Query("type") String name,
                                                       @Query("payload") String app,
                                                       @Field("city") String city);

    /**
     * 自动登录
     *
     * @param token token
     * @return
     */
    @FormUrlEncoded
    @POST("user/autoLogin")
    Observable<BaseResponse<LoginInfoBean>> autoLogin(@Query("token") String token,
                                                      @Field("city") String city);

    /**
     * 获取特选车
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Choosecarlist/expert_carchoose")
    Observable<BaseResponse<List<SpecialChooseBean>>> expert_carchoose(@Field("ct_id") int ct_id,
                                                                       @Field("page") int page);

    /**
     * 获取新闻
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Carnewsmess/carnews_list")
    Observable<BaseResponse<NewsBean>> newsList(@Field("page") int page);

    /**
     * 搜索货车
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Kxy/find_truck")
    Observable<BaseResponse<List<SearchBean>>> getSearchData(@Field("query") String query);

    /**
     * 发现热卖车
     *
     * @param page 页数
     * @return
     */
    @FormUrlEncoded
    @POST("Hotsellcar/hot_sell_carlist")
    Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(@Field("page") int page,
                                                                    @Field("size") int size);

    /**
     * 推荐车辆列表
     */
    @FormUrlEncoded
    @POST("Brandchoosecar/webhead_recommend_list")
    Observable<BaseResponse<List<HotSellingBean>>> webhead_recommend_list(@Field("page") int page,
                                                                          @Field("size") int size);

    /**
     * 求购列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Caraskbuy/askbuy_list")
    Observable<BaseResponse<List<WantTruckBean>>> getWantTruck(@Field("cwb_city") String cwb_city, @Field("page") int page);

    /**
     * 发布求购信息
     */
    @FormUrlEncoded
    @POST("Caraskbuy/up_askcarmess")
    Observable<BaseResponse<QiuGouBean>> QiuGouCar(@Field("cwb_uid") String cwb_uid,
                                                   @Field("cwb_title") String cwb_title,
                                                   @Field("cwb_pay") String cwb_pay,
                                                   @Field("cwb_count") String cwb_count,
                                                   @Field("cwb_name") String cwb_name,
                                                   @Field("cwb_phone") String cwb_phone,
                                                   @Field("cwb_city") String cwb_city,
                                                   @Field("cwb_addr") String cwb_addr,
                                                   @Field("cwb_type") String cwb_type,
                                                   @Field("cwb_brand_name") String cwb_brand_name,
                                                   @Field("cwb_year") String cwb_year,
                                                   @Field("cwb_remark") String cwb_remark,
                                                   @Field("cwb_validtime") String cwb_validtime);

    /**
     * 发表说说
     *
     * @param token
     * @param ctf_content
     * @param ctf_video
     * @param ctf_picture
     * @param one_inch_head
     * @return
     */
    @FormUrlEncoded
    @POST("Truckfriend/add_truckfriend")
    Observable<BaseResponse<PublishBean>> add_truckfriend(@Field("uid") String token,
                                                          @Field("ctf_content") String ctf_content,
                                                          @Field("ctf_video") String ctf_video,
                                                          @Field("ctf_pic") String ctf_picture,
                                                          @Field("ctf_one_zhen") String one_inch_head);

    /**
     * 获取车友圈说说列表
     *
     * @param uid
     * @param p
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Truckfriend/truckfriend_list")
    Observable<BaseResponse<List<FriendsDynamicBean>>> truckfriend_list(@Field("uid") String uid,
                                                                        @Field("type") String type,
                                                                        @Field("page") int p);

    /**
     * 获取品牌列表
     * @return
     */
    @POST("Brandchoosecar/brand_listchoosecar")
    Observable<BaseResponse<List<BrandBean>>> brand_listchoosecar();

    /**
     * 获取货车品牌
     * @return
     */
    @POST("Select/car_pinpai_list")
    Observable<BaseResponse<List<BrandNewBean>>> car_pinpai_list();

    /**
     * 获取车型
     */
    @FormUrlEncoded
    @POST("Select/car_type_choose")
    Observable<BaseResponse<List<TypeBean>>> car_type_choose(@Field("ct_id") String ct_id);

    /**
     * 货车类型
     * 驱动方式 cab 驾驶室 轴数 排放标准
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<BussinessScopeBean>>> bussinessScope(@Field("type") String type);
    /**
     * 板本
     */
    @FormUrlEncoded
    @POST("Select/car_banben_list")
    Observable<BaseResponse<List<VersionNewBean>>> car_banben_list(@Field("czm_id") String czm_id, @Field("type") String type);
    /**
     * 平台
     */
    @FormUrlEncoded
    @POST("Select/car_bpb_list")
    Observable<BaseResponse<List<PlatformNewBean>>> car_bpb_list(@Field("czm_id") String czm_id, @Field("type") String type);
    /**
     * 体方量
     */
    @POST("Select/car_squiresize_list")
    Observable<BaseResponse<List<VolumeNewBean>>> car_squiresize_list();
    /**
     * 马力
     */
    @POST("Select/car_mali_list")
    Observable<BaseResponse<List<HorsePowerNewBean>>> car_mali_list();

    /**
     * 获取某个车型
     * @param car_type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/car_type_choose")
    Observable<BaseResponse<List<SelectCatChooseBean.DataBean>>> choose(
            @Field("ct_id") String car_type);

    /**
     * 获取货车品牌
     * @return
     */
    @POST("Select/car_pinpai_list")
    Observable<BaseResponse<List<SelectCatType.DataBean>>> pinpai();

    /**
     * 获取车的平台
     * @param platform
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<SelectCatPowerBean.DataBean>>> platform(@Field("type")String platform);

    /**
     *  获取某个新闻信息
     * @param hn_id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("Carnewsmess/news_commess")
    Observable<BaseResponse<InforMationDetailBean>> get_information_detail(@Field("hn_id") String hn_id,@Field("uid") String user_id);

    /**
     *  获取某个新闻的评论
     * @param new_id
     * @return
     */
    @FormUrlEncoded
    @POST("Carnewsmess/comment_consult")
    Observable<BaseResponse<List<InformationCommitBean>>> get_information_commit(@Field("hnc_hnid") String new_id,@Field("user_id") String uid);

    /**
     * 添加车型字段
     * 添加标签
     */
    @FormUrlEncoded
    @POST("Mycarbases/add_mytruck")
    Observable<BaseResponse<String>> add_mytruck(@Field("uid") String uid,
                                                 @Field("type") String type,
                                                 @Field("cms_img") String cms_img,
                                                 @Field("cms_name") String cms_name,
                                                 @Field("cms_deploy_mess") String cms_deploy_mess,
                                                 @Field("cms_color_name") String cms_color_name,
                                                 @Field("cms_leavefactory_time") String cms_leavefactory_time,
                                                 @Field("cms_nventory") String cms_nventory,
                                                 @Field("cms_city") String cms_city,
                                                 @Field("cms_ctpid") String cms_ctpid,
                                                 @Field("cms_fac_price") String cms_fac_price,
                                                 @Field("cms_cbname") String cms_cbname,
                                                 @Field("cms_platform_name") String cms_platform_name,
                                                 @Field("cms_versions_name") String cms_versions_name,
                                                 @Field("cms_square_size") String cms_square_size,
                                                 @Field("cms_size") String cms_size,
                                                 @Field("cms_caid_name") String cms_caid_name,
                                                 @Field("cms_horsepower") String cms_horsepower,
                                                 @Field("cms_effluent_standard") String cms_effluent_standard,
                                                 @Field("cms_underpan_name") String cms_underpan_name,
                                                 @Field("cms_updress_name") String cms_updress_name,
                                                 @Field("cms_camname") String cms_camname,
                                                 @Field("cms_gua_factory") String cms_gua_factory,
                                                 @Field("cms_if_aging") String cms_if_aging);

    /**
     * 修改卡车字段
     * 添加标签
     */
    @FormUrlEncoded
    @POST("Carmess/alter_car_mess")
    Observable<BaseResponse<String>> alter_car_mess(@Field("cms_id") String edit_car_id,
                                                    @Field("first_type") String type,
                                                    @Field("cms_img") String cms_img,
                                                    @Field("cms_name") String cms_name,
                                                    @Field("cms_deploy_mess") String cms_deploy_mess,
                                                    @Field("cms_color_name") String cms_color_name,
                                                    @Field("cms_leavefactory_time") String cms_leavefactory_time,
                                                    @Field("cms_nventory") String cms_nventory,
                                                    @Field("cms_city") String cms_city,
                                                    @Field("cms_ctpid") String cms_ctpid,
                                                    @Field("cms_fac_price") String cms_fac_price,
                                                    @Field("cms_cbname") String cms_cbname,
                                                    @Field("cms_platform_name") String cms_platform_name,
                                                    @Field("cms_versions_name") String cms_versions_name,
                                                    @Field("cms_square_size") String cms_square_size,
                                                    @Field("cms_size") String cms_size,
                                                    @Field("cms_caid_name") String cms_caid_name,
                                                    @Field("cms_horsepower") String cms_horsepower,
                                                    @Field("cms_effluent_standard") String cms_effluent_standard,
                                                    @Field("cms_underpan_name") String cms_underpan_name,
                                                    @Field("cms_updress_name") String cms_updress_name,
                                                    @Field("cms_camname") String cms_camname,
                                                    @Field("cms_gua_factory") String cms_gua_factory,
                                                    @Field("cms_if_aging") String cms_if_aging);

    /**
     * 获取车的详情
     */
    @FormUrlEncoded
    @POST("Carmess/car_mess")
    Observable<BaseResponse<TruckDetailBean>> car_mess(@Field("cms_id") int carid,@Field("uid") String uid);

    /**
     * 获取看车历史记录
     */
    @FormUrlEncoded
    @POST("Lookrecordmess/look_record_show")
    Observable<BaseResponse<List<HistoryBean>>> look_record_show(@Field("uid")String uid);

    /**
     * 获取我要卖车记录
     */
    @FormUrlEncoded
    @POST("Mycarbases/my_car_askpay")
    Observable<BaseResponse<FeedbackBean>> sellCarDSH(@Field("uid")String uid,
                                                      @Field("type") String type,
                                                      @Field("page")String pageNum,
                                                      @Field("size")String pageCount);

    /**
     * 获取我要卖车记录
     */
    @FormUrlEncoded
    @POST("Mycarbases/my_car_askpay")
    Observable<BaseResponse<List<SellTruckBean>>> sellTruck(@Field("uid")String uid,
                                                      @Field("type") String type,
                                                      @Field("page")String pageNum,
                                                      @Field("size")String pageCount);

    /**
     *  获取订单详情
     */
    @FormUrlEncoded
    @POST("Carordermess/order_last_mess")
    Observable<BaseResponse<OrderDetailBean>> order_last_mess(@Field("co_id") String uid);

    /**
     * 提交意见反馈内容
     */
    @FormUrlEncoded
    @POST("Feedback/feedback_do")
    Observable<BaseResponse<FeedbackBean>> feedback_do(@Field("uid") String uid,
                                                       @Field("cfb_phone") String cfb_phone,
                                                       @Field("cfb_content") String cfb_content);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("Carordermess/create_order")
    Observable<BaseResponse<String>> create_order(@Field("uid")String uid,
                                                  @Field("co_cmid")String car_uid);

    /**
     * 确认购买
     */
    @FormUrlEncoded
    @POST("Carordermess/buy_btnok")
    Observable<BaseResponse<String>> buy_btnok(@Field("co_ordernum") String co_ordernum,
                                               @Field("co_username") String co_username,
                                               @Field("mobile") String mobile,
                                               @Field("co_price") String co_price,
                                               @Field("id") String id,
                                               @Field("cir_id") String cir_id,
                                               @Field("youhuijuan") String coupon);

    /**
     * 提交订单评价
     */
    @FormUrlEncoded
    @POST("Kxy/heading_order")
    Observable<BaseResponse<String>> heading_order(@Field("co_id")String co_id,
                                                   @Field("id")String id,
                                                   @Field("co_status")String co_status,
                                                   @Field("content")String content,
                                                   @Field("star")String star);
    /**
     * 上传照片文件
     */
    @Multipart
    @POST("Truckfriend/upload_img")
    Observable<BaseResponse<List<String>>> upload_img(@Part MultipartBody.Part file);
    /**
     * 上传视频
     */
    @Multipart
    @POST("Truckfriend/upload_video")
    Observable<BaseResponse<List<String>>> upload_video(@Part MultipartBody.Part file);
    /**
     * 获取说说的评论列表
     */
    @FormUrlEncoded
    @POST("Kxy/truck_world_critics")
    Observable<BaseResponse<CommentBean>> truck_world_critics(@Field("ctf_id")String ctf_id);
    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("Kxy/commented")
    Observable<BaseResponse<String>> commented(@Field("ctf_id") String ctf_id,
                                               @Field("ctfc_froed") String ctfc_froed,
                                               @Field("ctfc_fromuid") String ctfc_fromuid,
                                               @Field("ctfc_content") String ctfc_content,
                                               @Field("ctfc_path") String ctfc_path);
    /**
     * 获取我的订单
     */
    @FormUrlEncoded
    @POST("Kxy/my_order")
    Observable<BaseResponse<List<OrderBean>>> my_order(@Field("co_status")String co_status,@Field("id") String id);
    /**
     * 获取我的货车列表
     */
    @FormUrlEncoded
    @POST("Mycarbases/my_car_askpay")
    Observable<BaseResponse<List<MyTruckBean>>> my_car_askpay(@Field("uid") String uid,@Field("type") String type,@Field("page") int page);
    /**
     * 我想要的车列表
     */
    @FormUrlEncoded
    @POST("Mycarbases/mywant_buyshow")
    Observable<BaseResponse<List<CollectedTruckBean>>> mywant_buyshow(@Field("uid") String uid,@Field("page") int page);
    /**
     * 获取关注列表
     */
    @FormUrlEncoded
    @POST("Kxy/forward")
    Observable<BaseResponse<List<ForwardBean>>> forward(@Field("p_pid") String p_pid,@Field("page") int page);
    /**
     * 关注他
     */
    @FormUrlEncoded
    @POST("Personcenter/acquiesce_in")
    Observable<BaseResponse<String>> acquiesce_in(@Field("user_id") String user_id,@Field("id") String id);
    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("Personcenter/eliminate")
    Observable<BaseResponse<String>> eliminate(@Field("user_id") String user_id,@Field("id") String id);
    /**
     * 获取关注他的人
     */
    @FormUrlEncoded
    @POST("Truckfriend/record")
    Observable<BaseResponse<List<ForwardBean>>> record(@Field("ctf_id")String ctf_id);
    /**
     * 删除我的说说
     */
    @FormUrlEncoded
    @POST("Truckfriend/del_my_truckfriend")
    Observable<BaseResponse<String>> del_my_truckfriend(@Field("ctf_id") String ctf_id);
    /**
     * 获取说说详情
     */
    @FormUrlEncoded
    @POST("Truckfriend/trucfriend_list_mess")
    Observable<BaseResponse<DynamicDetailBean>> trucfriend_list_mess(@Field("ctf_id") String ctf_id,@Field("uid") String user_id);
    /**
     * 转发说说
     */
    @FormUrlEncoded
    @POST("Truckfriend/transpond_truckfriend_num")
    Observable<BaseResponse<String>> transpond_truckfriend_num(@Field("uid") String id,@Field("ctf_id") String ctf_id);
    /**
     * 货车世界点赞
     */
    @FormUrlEncoded
    @POST("Truckfriend/truck_praise_do")
    Observable<BaseResponse<String>> truck_praise_do(@Field("uid") String user_id,@Field("ctf_id") String ctf_id);
    /**
     * 货车世界取消点赞
     */
    @FormUrlEncoded
    @POST("Truckfriend/truck_cancel_praise_do")
    Observable<BaseResponse<String>> truck_cancel_praise_do(@Field("uid") String user_id,@Field("ctf_id") String ctf_id);
    /**
     * 打赏说说
     */
    @FormUrlEncoded
    @POST("Truckfriend/truckfriend_admire_do")
    Observable<BaseResponse<String>> truckfriend_admire_do(@Field("uid") String id,
                                                           @Field("ctp_touid") String ctpTouid,
                                                           @Field("ctp_money") String ctpMoney,
                                                           @Field("ctf_id") String ctpTfid);
    /**
     * 打赏列表
     */
    @FormUrlEncoded
    @POST("Truckfriend/truckfriend_admire_list")
    Observable<BaseResponse<List<RewardBean>>> truckfriend_admire_list(@Field("ctp_tfid") String ctpTfid,
                                                                       @Field("page") int page);
    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("Video/praise")
    Observable<BaseResponse<String>> pinglun_zan(@Field("user_id") String user_id,
                                                 @Field("comment_video_id") String comment_video_id,
                                                 @Field("type") String type);
    /**
     * 获取我的优惠券信息
     */
    @FormUrlEncoded
    @POST("Kxy/discount")
    Observable<BaseResponse<List<CouponBean>>> discount(@Field("memid") String memid);
    /**
     * 获取地址列表
     */
    @FormUrlEncoded
    @POST("Personcenter/address")
    Observable<BaseResponse<List<AddressBean>>> address(@Field("user_id") String user_id);
    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("Personcenter/add_site")
    Observable<BaseResponse<String>> add_site(@Field("username") String username,
                                              @Field("mobile") String mobile,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("district") String district,
                                              @Field("adderss") String address,
                                              @Field("uid") String uid);
    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("Personcenter/amend")
    Observable<BaseResponse<String>> amend(@Field("id") String id,
                                           @Field("username") String username,
                                           @Field("mobile") String mobile,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("district") String district,
                                           @Field("adderss") String address);
    /**
     * 获取要编辑的地址
     */
    @FormUrlEncoded
    @POST("Personcenter/compile")
    Observable<BaseResponse<EditAddressBean>> compile(@Field("id") String id);
    /**
     * 余额充值
     */
    @FormUrlEncoded
    @POST("Myaccount/recharge")
    Observable<BaseResponse<String>> recharge(@Field("type") String type,
                                              @Field("uid") String uid,
                                              @Field("cio_money") String money,
                                              @Field("cio_phone") String phone,
                                              @Field("cio_bandcardnum") String bandcardnum);
    /**
     * 我的账户
     */
    @FormUrlEncoded
    @POST("Myaccount/myaccount_num")
    Observable<BaseResponse<AccountNumBean>> myaccount_num(@Field("uid") String uid);
    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("Bankcard/add_bankcard")
    Observable<BaseResponse<String>> add_bankcard(@Field("token") String token,
                                                  @Field("phone") String phone,
                                                  @Field("name") String name,
                                                  @Field("bank_card_num") String bank_card_num,
                                                  @Field("user_card_num") String user_card_num);
    /**
     * 获取银行卡
     */
    @FormUrlEncoded
    @POST("Bankcard/choose_bankcard")
    Observable<BaseResponse<BankCardBean>> choose_bankcard(@Field("user_id") String user_id);
    /**
     * 解绑银行卡
     */
    @FormUrlEncoded
    @POST("Bankcard/relieve_bankcard")
    Observable<BaseResponse<String>> relieve_bankcard(@Field("bc_id") String bc_id);
    /**
     * 获取积分列表
     */
    @FormUrlEncoded
    @POST("Integralshop/my_integral")
    Observable<BaseResponse<IntegrationBean>> my_integral(@Field("uid") String uid);
    /**
     * 积分兑换
     */
    @FormUrlEncoded
    @POST("Integralshop/at_once_exchange")
    Observable<BaseResponse<String>> at_once_exchange(@Field("uid") String id,@Field("id") String admin_id);
    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("Integralshop/user_sign_do")
    Observable<BaseResponse<String>> user_sign_do(@Field("uid") String id);
    /**
     * 个人中心
     */
    @FormUrlEncoded
    @POST("Personcenter/person_centerhome")
    Observable<BaseResponse<MeCenterInfoBean>> person_centerhome(@Field("uid") String id);
    /**
     * 他人主页
     */
    @FormUrlEncoded
    @POST("Personcenter/otherperson_page")
    Observable<BaseResponse<OtherUserInfoBean>> otherperson_page(@Field("other_user_id") String other_user_id);
    /**
     * 我的分销
     */
    @FormUrlEncoded
    @POST("Mydistribution/mydistri_show")
    Observable<BaseResponse<MyDistributionBean>> mydistri_show(@Field("uid") String uid);
    /**
     * 分销记录
     */
    @FormUrlEncoded
    @POST("Mydistribution/more_distir_record")
    Observable<BaseResponse<DistributionRecordBean>> more_distir_record(@Field("uid") String uid,
                                                                        @Field("page") int page);
    /**
     * 收藏资讯
     */
    @FormUrlEncoded
    @POST("Carnewsmess/news_ifcollect")
    Observable<BaseResponse<PublishBean>> informaionCollect(@Field("uid") String uid,
                                                            @Field("hn_id") String hn_id,
                                                            @Field("type") String type);
    /**
     * 取消收藏资讯
     */
    @FormUrlEncoded
    @POST("Carnewsmess/news_ifcollect")
    Observable<BaseResponse<PublishBean>> informaionCollectCancel(@Field("uid") String uid,
                                                                  @Field("hn_id") String hn_id,
                                                                  @Field("type") String type);

    /**
     * 对资讯进行点赞
     */
    @FormUrlEncoded
    @POST("Carnewsmess/praise_hotnews_do")
    Observable<BaseResponse<String>> informationZan(@Field("uid") String uid,@Field("hn_id") String hn_id);

    /**
     * 取消资讯点赞
     */
    @FormUrlEncoded
    @POST("Carnewsmess/call_off_praise")
    Observable<BaseResponse<String>> informaionZanCancel(@Field("user_id") String user_id,@Field("hn_id") String hn_id);

    /**
     * 取消资讯点赞
     */
    @FormUrlEncoded
    @POST("Carnewsmess/call_off_praise")
    Observable<BaseResponse<String>> call_off_praise(@Field("uid") String uid,@Field("hn_id") String hn_id);

    /**
     * 对资讯进行评论
     */
    @FormUrlEncoded
    @POST("Carnewsmess/publish_comment")
    Observable<BaseResponse<String>> information_Tocommit(@Field("hnc_uid") String hnc_uid,
                                                          @Field("hnc_mess") String hnc_mess,
                                                          @Field("hnc_hnid") String hnc_hnid,
                                                          @Field("hnc_pid") String hnc_pid);
    /**
     * 对资讯点赞
     */
    @FormUrlEncoded
    @POST("Carnewsmess/praise_hotnews_do")
    Observable<BaseResponse<String>> praise_hotnews_do(@Field("uid") String uid,
                                                       @Field("hn_id") String hn_id);
    /**
     * 删除购买意向
     */
    @FormUrlEncoded
    @POST("Mycarbases/del_mywant_buy")
    Observable<BaseResponse<CollectedBean>> del_mywant_buy(@Field("uid") String uid,
                                                           @Field("cms_id") String cms_id);
    /**
     * 购买意向
     */
    @FormUrlEncoded
    @POST("Mycarbases/add_mywant_buy")
    Observable<BaseResponse<CollectedBean>> add_mywant_buy(@Field("uid") String uid,
                                                           @Field("cms_id") String cms_id);
    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("Carordermess/buyer_harvest_good")
    Observable<BaseResponse<List<MyTruckBean>>> buyer_harvest_good(@Field("co_id") String co_id);
    /**
     * 上下架
     */
    @FormUrlEncoded
    @POST("Mycarbases/put_out_carmess")
    Observable<BaseResponse<DelectCarBean>> shang_xia_jia(@Field("cms_id") String cms_id,@Field("type") String type);
    /**
     * 删除卡车
     */
    @FormUrlEncoded
    @POST("Mycarbases/del_thiscar_mess")
    Observable<BaseResponse<DelectCarBean>> delect_car(@Field("uid") String uid,@Field("cms_id") String cms_id);
    /**
     * 获取版本更新内容
     */
    @GET("Config/getAppVersion")
    Observable<BaseResponse<VersionBean>> getAppVersion(@Query("system") String system);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("Kxy/verify")
    Observable<BaseResponse<String>> getPhoneCode(@Field("contactno") String phone);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("SMS/sendTemplateSMS")
    Observable<BaseResponse<String>> sendTemplateSMS(@Field("to") String to);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("User/savepassword")
    Observable<BaseResponse<String>> savepassword(@Field("number") String number,
                                             @Field("password") String newpass,
                                             @Field("pass") String pass);
    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("User/verifica")
    Observable<BaseResponse<String>> verifica(@Field("contactno") String phone,
                                            @Field("verification") String verification);
    /**
     * 获取用户资讯消息
     */
    @FormUrlEncoded
    @POST("Newsoneselflist/new_message")
    Observable<BaseResponse<MessageBean>> new_message(@Field("uid") String uid);

    /**
     * 单条消息已读
     */
    @FormUrlEncoded
    @POST("Newsoneselflist/one_read")
    Observable<BaseResponse<String>> one_read(@Field("m_id") String m_id, @Field("m_type") String m_type, @Field("uid") String uid);

    /**
     * 全部已读
     */
    @FormUrlEncoded
    @POST("Newsoneselflist/all_read")
    Observable<BaseResponse<String>> all_read(@Field("uid") String uid);

    /**
     * 当前状态
     */
    @FormUrlEncoded
    @POST("Newsoneselflist/now_status")
    Observable<BaseResponse<ChangeInfoBean>> now_status(@Field("uid") String uid);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("User/enroll")
    Observable<BaseResponse<String>> enroll(@Field("verification") String verification,
                                            @Field("number") String number,
                                            @Field("password") String password);
    /**
     * 检查当前是否有配送任务
     */
    @FormUrlEncoded
    @POST("Senttruck/if_have_sent_act")
    Observable<BaseResponse<String>> if_have_sent_act(@Field("uid") String uid);
    @FormUrlEncoded
    @POST("Feedback/er")
    Observable<BaseResponse<String>> er(@Field("uid") String uid);
    /**
     * 车主进行接单操作
     */
    @FormUrlEncoded
    @POST("Senttruck/diver_get_truck_btn")
    Observable<BaseResponse<String>> diver_get_truck_btn(@Field("co_id") String uid);
    /**
     * 配送单详情信息
     */
    @FormUrlEncoded
    @POST("Senttruck/diver_task_gettruck")
    Observable<BaseResponse<DeliveryBean>> diver_task_gettruck(@Field("uid") String uid,@Field("co_id") String co_id);
    /**
     * 车主进行领取车辆操作
     */
    @FormUrlEncoded
    @POST("Senttruck/diver_avied_btn")
    Observable<BaseResponse<String>> diver_avied_btn(@Field("co_id") String uid);
    /**
     * 我的配送记录
     */
    @FormUrlEncoded
    @POST("Senttruck/diver_sent_record")
    Observable<BaseResponse<List<DeliveryRecordBean>>> diver_sent_record(@Field("uid") String uid);
    /**
     * 司机认证
     */
    @FormUrlEncoded
    @POST("Senttruck/approve_diver")
    Observable<BaseResponse<String>> approve_diver(@Field("uid") String uid,
                                                   @Field("cto_username") String userName,
                                                   @Field("cto_phone") String phone,
                                                   @Field("cto_shenfen") String id_number,
                                                   @Field("cto_carpainum") String carNum,
                                                   @Field("cto_shenfen_qian") String idCard,
                                                   @Field("cto_jiashi_qian") String jiashuCard);

    /**
     * 用户提交代驾信息
     *
     * @param userId    用户id
     * @param user_name 用户姓名
     * @param phone     电话
     * @param brand     车辆品牌
     * @param model     车辆型号
     * @param type      车辆类型
     * @param sofa      车辆沙发
     * @param number    车辆数量
     * @param start_address      任务开始地址
     * @param end_address      任务结束地址
     * @param time      用车时间
     * @param qualified_img  车辆合格证图片
     * @return
     */
    @FormUrlEncoded
    @POST("user/sendCar")
    Observable<BaseResponse<SendCarBean>> submitSendCar(@Field("s_uid") String userId,
                                                        @Field("s_name") String user_name,
                                                        @Field("s_mobile") String phone,
                                                        @Field("s_cb_id") String brand,
                                                        @Field("s_ca_id") String model,
                                                        @Field("s_ct_id") String type,
                                                        @Field("s_soup") String sofa,
                                                        @Field("s_num") String number,
                                                        @Field("s_start_address") String start_address,
                                                        @Field("s_end_address") String end_address,
                                                        @Field("s_sendcar_time") String time,
                                                        @Field("s_qualified_img") String qualified_img);


    /**
     * 用户提交找驾驶员信息
     *
     * @param id         用户uid
     * @param name       姓名
     * @param moblie     电话
     * @param driverNum  驾驶员数量
     * @param appontTime 预约时间
     * @param explain    说明
     * @return
     */
    @FormUrlEncoded
    @POST("user/wantDriver")
    Observable<BaseResponse<WantDriverBean>> submitWantDriver(@Field("w_uid") String id,
                                                              @Field("w_name") String name,
                                                              @Field("w_mobile") String moblie,
                                                              @Field("w_driver_num") String driverNum,
                                                              @Field("w_appoint_time") String appontTime,
                                                              @Field("w_explain") String explain);

    /**
     * 车主接单
     *
     * @param cdm_id
     * @param y      纬度
     * @param x      经度
     * @param type   类型
     * @return
     */
    @FormUrlEncoded
    @POST("User/set_cardiver")
    Observable<BaseResponse<DriverBean>> set_cardiver(@Field("cdm_id") String cdm_id,
                                                      @Field("lat") String y,
                                                      @Field("lng") String x,
                                                      @Field("type") String type);

    /**
     * 申请经销商
     */
    @FormUrlEncoded
    @POST("Kxy/add_dealers")
    Observable<BaseResponse<String>> applyDelear(@Field("uid") String uid,
                                                 @Field("cd_comname") String cd_comname,
                                                 @Field("city") String city,
                                                 @Field("comaddr") String comaddr,
                                                 @Field("conname") String conname,
                                                 @Field("cd_phone") String cd_phone,
                                                 @Field("code") String code,
                                                 @Field("cd_comnature") String cd_comnature,
                                                 @Field("cd_business") String cd_business,
                                                 @Field("card_type") String card_type,
                                                 @Field("cd_threecard_one") String cd_threecard_one,
                                                 @Field("cd_business_license") String cd_business_license,
                                                 @Field("cd_organization") String cd_organization,
                                                 @Field("cd_tax_administration") String cd_tax_administration,
                                                 @Field("cd_comcreatime") String cd_comcreatime,
                                                 @Field("cd_company_profile") String cd_company_profile,
                                                 @Field("email") String email,
                                                 @Field("cd_com_phone") String cd_com_phone);

    /**
     * Sends uid and cms_id to Caraging/btn_aging as form fields and returns a string result.
     * cms_id is the same key used to identify a truck in car_mess, put_out_carmess and
     * del_thiscar_mess, so callers pass the same identifier they use for those requests.
     */
    @FormUrlEncoded
    @POST("Caraging/btn_aging")
    Observable<BaseResponse<String>> btn_aging(@Field("uid") String uid,@Field("cms_id") String cms_id);

    @POST("Kxy/share_path")
    Observable<BaseResponse<String>> share_path();

    /**
     * 获取关于我们页面文本
     */
    @POST("Kxy/about_us_show")
    Observable<BaseResponse<List<AboutUsBean>>> about_us_show();

    /**
     * 获取个人资料
     */
    @FormUrlEncoded
    @POST("Personagemess/alert_mess_show")
    Observable<BaseResponse<UserInfoBean>> alert_mess_show(@Field("uid") String uid);

    /**
     * 修改头像
     */
    @POST("Personagemess/alert_snap")
    Observable<BaseResponse<ChangeInfoBean>> alert_snap(@Body MultipartBody body);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("Personagemess/alert_nickname")
    Observable<BaseResponse<ChangeInfoBean>> alert_nickname(@Field("uid") String uid,
                                                            @Field("new_nickname") String new_nickname);

    /**
     * 修改性别
     */
    @FormUrlEncoded
    @POST("Personagemess/alter_sex")
    Observable<BaseResponse<ChangeInfoBean>> alter_sex(@Field("uid") String uid,
                                                       @Field("sexnum") String sexnum);

    /**
     * 修改生日
     */
    @FormUrlEncoded
    @POST("Personagemess/alert_bir")
    Observable<BaseResponse<ChangeInfoBean>> alert_bir(@Field("uid") String uid,
                                                       @Field("birthday") String birthday);

    /**
     * 修改邮箱
     */
    @FormUrlEncoded
    @POST("Personagemess/alert_email")
    Observable<BaseResponse<ChangeInfoBean>> alert_email(@Field("uid") String uid,
                                                         @Field("email") String email);

    /**
     * 修改简介
     */
    @FormUrlEncoded
    @POST("Personagemess/alert_intro")
    Observable<BaseResponse<ChangeInfoBean>> alert_intro(@Field("uid") String uid,
                                                         @Field("intro") String intro);

    /**
     * 专车列表
     * @param ct_id    类型
     * @param last_typeid    车型
     * @param underpan_name    底盘
     * @param updress_name    上装
     * @param leavefactory_time    出厂时间
     * @param cms_effluent_standard    排放标准
     * @param oldprice    价格
     * @param page      页数
     * @return
     */
    @FormUrlEncoded
    @POST("Choosecarlist/type_car_list")
    Observable<BaseResponse<List<ZhuanCheFindBean>>> zhuanche_car_list(@Field("ct_id") int ct_id,
                                                                       @Field("last_typeid") String last_typeid,
                                                                       @Field("cms_underpan_name") String underpan_name,
                                                                       @Field("cms_updress_name") String updress_name,
                                                                       @Field("cms_leavefactory_time") String leavefactory_time,
                                                                       @Field("cms_effluent_standard") String cms_effluent_standard,
                                                                       @Field("cms_oldprice") String oldprice,
                                                                       @Field("page") int page);

    /**
     * 整车列表
     * @param ct_id    类型
     * @param car_typeid    车型
     * @param page      页数
     * @return
     */
    @FormUrlEncoded
    @POST("Choosecarlist/type_car_list")
    Observable<BaseResponse<List<BasicTruckFindBean>>> zhengche_car_list(@Field("ct_id") int ct_id,
                                                                       @Field("car_typeid") int car_typeid,
                                                                       @Field("cb_name") String cb_name,
                                                                       @Field("cms_platform_name") String platform,
                                                                       @Field("cms_versions_name") String versions,
                                                                       @Field("cms_square_size") String square_size,
                                                                       @Field("cms_size") String size,
                                                                       @Field("cms_caid_name") String engine,
                                                                       @Field("cms_horsepower") String power,
                                                                       @Field("cms_leavefactory_time") String leavefactory_time,
                                                                       @Field("cms_oldprice") String oldprice,
                                                                       @Field("page") int page);
    /**
     * 挂车列表
     * @param ct_id    类型
     * @param gua_cartype    挂车类型
     * @param cms_camname    轴数
     * @param cms_gua_factory    厂家
     * @param cms_oldprice    价格
     * @param page      页数
     * @return
     */
    @FormUrlEncoded
    @POST("Choosecarlist/type_car_list")
    Observable<BaseResponse<List<GuaCheFindBean>>> guache_car_list(@Field("ct_id") int ct_id,
                                                                   @Field("gua_cartype") String gua_cartype,
                                                                   @Field("cms_camname") String cms_camname,
                                                                   @Field("cms_gua_factory") String cms_gua_factory,
                                                                   @Field("cms_oldprice") String cms_oldprice,
                                                                   @Field("page") int page);


    /**
     * 筛选项：货车类型
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckTypeBean>>> filter_truck_type(@Field("type") int type);


    /**
     * 筛选项：价格
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckPriceBean>>> filter_truck_price(@Field("type") int type);


    /**
     * 筛选项：版本
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckVersionBean>>> filter_truck_version(@Field("type") int type);


    /**
     * 筛选项：平台
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckPlatformBean>>> filter_truck_platform(@Field("type") int type);


    /**
     * 筛选项：尺寸
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckSizeBean>>> filter_truck_size(@Field("type") int type);


    /**
     * 筛选项：马力
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckHorsePowerBean>>> filter_truck_horsepower(@Field("type") int type);


    /**
     * 筛选项：驱动方式
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckDriveBean>>> filter_truck_drive(@Field("type") int type);


    /**
     * 筛选项：出厂时间
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckProductionTimeBean>>> filter_truck_production_time(@Field("type") int type);


    /**
     * 筛选项：颜色
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<TruckColorBean>>> filter_truck_color(@Field("type") int type);


    /**
     * 筛选项：方量
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<FangLiangBean>>> filter_truck_fangliang(@Field("type") int type);


    /**
     * 筛选项：专车上装
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<ZhuanCheShangZhuangBean>>> filter_zhuanche_shangzhuang(@Field("type") int type);


    /**
     * 筛选项：专车排放标准
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<ZhuanCheEmissionStandardBean>>> filter_zhuanche_emission_standard(@Field("type") int type);

    /**
     * 筛选项：专车底盘
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<ZhuanCheDiPanBean>>> filter_zhuanche_dipan(@Field("type") int type);

    /**
     * 筛选项：挂车厂家
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<GuaCheFactoryBean>>> filter_guache_factory(@Field("type") int type);

    /**
     * 筛选项：挂车轴数
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<GuaCheAxisNumberBean>>> filter_guache_axis_number(@Field("type") int type);


    /**
     * 筛选项：挂车类型
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Select/carload_platform_list")
    Observable<BaseResponse<List<GuaCheTypeBean>>> filter_guache_type(@Field("type") int type);


}
