/*
 * Declares the contract the app uses to reach its server-side data. It covers the home feed and
 * news, sign-up and login, truck listings and their filter option lists, truck-friend posts with
 * comments and rewards, profile edits, selling, ordering and delivery steps, wallet, coupons and
 * addresses. Every method returns an rx Observable of BaseResponse typed by its payload: a single
 * bean, a List, or a plain String for action-style calls. The interface holds no state and no
 * default methods, so each call depends only on its arguments. Many methods take the user's
 * identity as an explicit uid argument rather than reading it from stored state. How and when a
 * request actually runs is left to the implementing class.
 */
package com.talrevan.truckproject.data.responsitory;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.bean.DelectCarBean;
import com.talrevan.truckproject.data.bean.SellTruckBean;
import com.talrevan.truckproject.data.bean.VersionBean;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.login.bean.ThirdLoginPlatform;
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

import retrofit2.http.Field;

import rx.Observable;

public interface ISource {

    /**
     * share_path takes no arguments, so nothing about the current user reaches it through this
     * call. Its payload is a single String wrapped in BaseResponse, the same shape used by the
     * action-style methods below. Its position at the top of the interface carries no meaning,
     * because an interface imposes no call order.
     */
    Observable<BaseResponse<String>> share_path();
    /**
     * 获取首页信息
     *
     * @param pageNum
     * @param pageSize
     * @param longitude
     * @param latitude
     */
    Observable<BaseResponse<HomeBean>> homeInfo(int pageNum,
                                                int pageSize,
                                                String longitude,
                                                String latitude);

    /**
     * 获取资讯列表
     *
     * @param pageNum  当前页数
     */
    Observable<BaseResponse<NewsBean>> newsList(int pageNum);

    /**
     * 发送短信验证码
     */
    Observable<BaseResponse<String>> sendTemplateSMS(String phone);

    /**
     * 注册接口
     */
    Observable<BaseResponse<String>> enroll(String phone, String code, String pass);

    /**
     * 登陆--验证码
     */
    Observable<BaseResponse<String>> verifica(String phone, String code);

    /**
     * 登陆
     */
    Observable<BaseResponse<LoginInfoBean>> login_new(String phone, String password, String uuid);

    /**
     * 修改信息之获取验证码
     */
    Observable<BaseResponse<String>> er(String phone);

    /**
     * 忘记密码
     */
    Observable<BaseResponse<String>> savepassword(String phone, String code, String pass);

    /**
     * 专家接口
     */
    Observable<BaseResponse<List<SpecialChooseBean>>> expert_carchoose(int page_num, int page_size);

    /**
     * 点赞
     */
    Observable<BaseResponse<String>> praise_hotnews_do(String uid, String news_id);

    /**
     * 取消点赞
     */
    Observable<BaseResponse<String>> call_off_praise(String uid, String news_id);

    /**
     * 获取版本号
     */
    Observable<BaseResponse<VersionBean>> getAppVersion(String type);


    /**
     * 获取资讯评论（原创内容）
     */
    Observable<BaseResponse<List<InformationCommitBean>>> get_information_commit(String uid, String nid);

    /**
     * 获取原创内容
     */
    Observable<BaseResponse<InforMationDetailBean>> get_information_detail(String uid, String id);

    /**
     * 点赞--原创
     */
    Observable<BaseResponse<String>> informaionZan(String uid, String cid);

    /**
     * 取消点赞--原创
     */
    Observable<BaseResponse<String>> informaionZanCancel(String uid, String cid);

    /**
     * 发表评论--原创
     */
    Observable<BaseResponse<String>> information_Tocommit(String uid, String nid, String tid, String text);

    /**
     * 回复--原创
     */
    Observable<BaseResponse<String>> one_read(String uid, String cid, String text);

    /**
     * 关注
     */
    Observable<BaseResponse<PublishBean>> informaionCollect(String uid, String cid, String other_b_uid);

    /**
     * 取消关注
     */
    Observable<BaseResponse<PublishBean>> informaionCollectCancel(String uid, String cid, String other_b_uid);


    /**
     * 发布车友动态
     */
    Observable<BaseResponse<PublishBean>> add_truckfriend(String uid, String text, String text_img, String other_id, String acquiesce_label);

    /**
     * 获取验证码
     *
     * @param phone
     */
    Observable<BaseResponse<String>> getPhoneCode(String phone);

    /**
     * 获取品牌
     */
    Observable<BaseResponse<List<SelectCatType.DataBean>>> pinpai();


    /**
     * 获取车种类
     */
    Observable<BaseResponse<List<TypeBean>>> car_type_choose(String brand);


    /**
     * 选车--提交发布
     */
    Observable<BaseResponse<CollectedBean>> add_mywant_buy(String uid, String id);

    /**
     * 选车--不想要了
     */
    Observable<BaseResponse<CollectedBean>> del_mywant_buy(String uid, String id);

    /**
     * 专家买车--品牌分类（车系）
     */
    Observable<BaseResponse<List<SelectCatChooseBean.DataBean>>> choose(String refferType);

    /**
     * 专家买车--平台
     */
    Observable<BaseResponse<List<SelectCatPowerBean.DataBean>>> platform(String carlistId);


    /**
     * 浏览记录
     */
    Observable<BaseResponse<List<HistoryBean>>> look_record_show(String uid);

    /**
     * 专家买车--一键喊单
     */
    Observable<BaseResponse<String>> heading_order(String uid,
                                                   String web,
                                                   String brand,
                                                   String model,
                                                   String platform);

    /**
     * 车辆基本信息
     *
     * @param carId 车辆id
     * @param uid 用户id
     */
    Observable<BaseResponse<TruckDetailBean>> car_mess(int carId, String uid);

    /**
     * 打赏
     *
     * @param truckFriendId 卡车朋友id
     * @param uid           用户id
     */
    Observable<BaseResponse<String>> truckfriend_admire_do(String truckFriendId,
                                                           String uid,
                                                           String price,
                                                           String msg);


    /**
     * 打赏清单
     *
     * @param truckFriendId 卡车朋友id
     * @param pageNum
     */
    Observable<BaseResponse<List<RewardBean>>> truckfriend_admire_list(String truckFriendId,
                                                                       int pageNum);

    /**
     * 转发记录
     */
    Observable<BaseResponse<List<ForwardBean>>> record(String uid);

    /**
     * 转发更多动态列表
     */
    Observable<BaseResponse<List<ForwardBean>>> forward(String uid, int page_num);

    /**
     * 车友动态详情
     *
     * @param uid           用户id
     * @param truckFriendId 卡车朋友id
     */
    Observable<BaseResponse<DynamicDetailBean>> trucfriend_list_mess(String uid,
                                                                     String truckFriendId);

    /**
     * 点赞
     */
    Observable<BaseResponse<String>> truck_praise_do(String truckFriendId,
                                                     String uid);

    /**
     * 取消点赞
     */
    Observable<BaseResponse<String>> truck_cancel_praise_do(String truckFriendId,
                                                            String uid);

    /**
     * 删除
     */
    Observable<BaseResponse<String>> del_my_truckfriend(String truckFriendId);

    /**
     * 车朋友列表
     *
     * @param uid      用户id
     * @param pageNum  当前页数
     */
    Observable<BaseResponse<List<FriendsDynamicBean>>> truckfriend_list(String uid,
                                                                        String friendId,
                                                                        int pageNum);

    /**
     * 个人信息展示
     */
    Observable<BaseResponse<UserInfoBean>> alert_mess_show(String uid);

    /**
     * 核对原密码账号是否正确2.系统发送短信验证码3.手机接收4.正确输入后点击下一步
     */
    Observable<BaseResponse<String>> amend(String new_password, String password, String phone, String my_email, String my_bir, String my_nickname, String my_introd);

    /**
     * now_status and the six single-field calls after it all return BaseResponse<ChangeInfoBean>,
     * so one result handler can serve the whole group. now_status takes only the uid and no value
     * to change. Each of the six after it takes the same uid first and exactly one String value
     * second. This differs from amend above, which sends the password, email, nickname and
     * introduction fields together and returns only a String.
     */
    Observable<BaseResponse<ChangeInfoBean>> now_status(String uid);

    /**
     * alert_bir names its value parameter data rather than after the field it changes, so that
     * field is known only from the method name. The value is a plain String whose format this
     * interface does not fix, so a malformed value still compiles and is passed through as given.
     */
    Observable<BaseResponse<ChangeInfoBean>> alert_bir(String uid, String data);

    /**
     * Same pair shape as its neighbours: uid first, then the new email as a String. Because both
     * arguments are Strings, passing them in the opposite order still compiles, so the
     * uid-then-value order must be kept by hand at every call site.
     */
    Observable<BaseResponse<ChangeInfoBean>> alert_email(String uid, String email);

    /**
     * alert_intro takes the introduction text as its second argument. amend also carries an
     * introduction through its my_introd parameter, so the same field appears in two calls with
     * different payload types: ChangeInfoBean here and String from amend. Callers reading the
     * result must handle whichever one they used.
     */
    Observable<BaseResponse<ChangeInfoBean>> alert_intro(String uid, String intro);

    /**
     * alter_sex is spelled with alter where its neighbours use alert, so a search for the alert_
     * prefix will miss it. It still follows the group's shape of uid plus one String value and
     * returns ChangeInfoBean. Because the value is a String, the type does not restrict which
     * values are accepted.
     */
    Observable<BaseResponse<ChangeInfoBean>> alter_sex(String uid, String sex);

    /**
     * alert_snap takes the uid and a String named snap and returns ChangeInfoBean like the rest of
     * the group. Nothing in the signature links it to upShopImage, which also takes a single path
     * String but returns only a String payload. Callers therefore choose between the two by
     * method, not by argument type.
     */
    Observable<BaseResponse<ChangeInfoBean>> alert_snap(String uid, String snap);

    /**
     * alert_nickname closes the single-field group with the same uid-then-value shape and
     * ChangeInfoBean payload. amend also takes a nickname as my_nickname, and thirdLogin takes a
     * nickName of its own. Those are separate parameters on separate calls, with no link to this
     * one in the signatures shown.
     */
    Observable<BaseResponse<ChangeInfoBean>> alert_nickname(String uid, String nickname);

    /**
     * 卖车申请提交
     */
    Observable<BaseResponse<String>> add_mytruck(String user,
                                                 String phone,
                                                 String carte_state,
                                                 String station_num,
                                                 String city,
                                                 String address,
                                                 String mileage,
                                                 String brand,
                                                 String model,
                                                 String platform,
                                                 String volume,
                                                 String is_env,
                                                 String is_owner,
                                                 String carte_time,
                                                 String acquiesce_price,
                                                 String acquiesce_min_price,
                                                 String acquiesce_code_price,
                                                 String acquiesce_label,
                                                 String acquiesce_other_label,
                                                 String acquiesce_up_type,
                                                 String acquiesce_other_id,
                                                 String acquiesce_text_img,
                                                 String acquiesce_text,
                                                 String uid);

    /**
     * 修改车辆信息
     */
    Observable<BaseResponse<String>> alter_car_mess(String user,
                                                    String phone,
                                                    String carte_state,
                                                    String station_num,
                                                    String city,
                                                    String address,
                                                    String mileage,
                                                    String brand,
                                                    String model,
                                                    String platform,
                                                    String volume,
                                                    String is_env,
                                                    String is_owner,
                                                    String carte_time,
                                                    String acquiesce_price,
                                                    String acquiesce_min_price,
                                                    String acquiesce_code_price,
                                                    String acquiesce_label,
                                                    String acquiesce_other_label,
                                                    String acquiesce_up_type,
                                                    String acquiesce_other_id,
                                                    String acquiesce_text_img,
                                                    String acquiesce_text,
                                                    String uid);

    /**
     * 确认时间批复（跟进司机或者其他）
     */
    Observable<BaseResponse<String>> acquiesce_in(String mytruck_id,
                                                  String uid
    );

    /**
     * 审核诉求出价（跟进司机或者其他）
     */
    Observable<BaseResponse<String>> approve_diver(String mytruck_id,
                                                   String status,
                                                   String now_price,
                                                   String other_id,
                                                   String uid,
                                                   String now_other_label,
                                                   String now_other_id
    );

    /**
     * 确认交割日期（跟进司机或者其他）
     */
    Observable<BaseResponse<String>> at_once_exchange(String mytruck_id,
                                                      String uid
    );

    /**
     * 司机完成交割提示（跟进司机或者其他）
     */
    Observable<BaseResponse<String>> diver_get_truck_btn(String uid
    );

    /**
     * 司机完成交割（完成任务）（跟进司机或者其他）
     */
    Observable<BaseResponse<String>> diver_avied_btn(String uid
    );

    /**
     * 卖家交割成功
     */
    Observable<BaseResponse<String>> buy_btnok(String uid,
                                               String type,
                                               String price,
                                               String payType,
                                               String carteDizhi,
                                               String alipay,
                                               String wechat
    );

    /**
     * 查看我表达诉求的车辆状态（跟进司机或者其他）
     */
    Observable<BaseResponse<List<MyTruckBean>>> my_car_askpay(String uid,
                                                              String status,
                                                              int status_1
    );

    /**
     * 我的订单
     */
    Observable<BaseResponse<List<OrderBean>>> my_order(String uid,
                                                       String order_type
    );

    /**
     * 买家收货
     */
    Observable<BaseResponse<List<MyTruckBean>>> buyer_harvest_good(String uid
    );

    /**
     * 编辑地址
     */
    Observable<BaseResponse<EditAddressBean>> compile(String id);

    /**
     * 卖车申请删除
     */
    Observable<BaseResponse<String>> eliminate(String uid, String order_id);

    /**
     * 司机接单/查看当前是否被接单了
     */
    Observable<BaseResponse<String>> if_have_sent_act(String carte_id);

    /**
     * 司机派送模式选择
     */
    Observable<BaseResponse<SendCarBean>> submitSendCar(String uid,
                                                        String site,
                                                        String site_name,
                                                        String site_address,
                                                        String site_user,
                                                        String station_phone,
                                                        String precent,
                                                        String driv_precent,
                                                        String force_num,
                                                        String start_time,
                                                        String end_time,
                                                        String other
    );

    /**
     * 司机选择订单
     */
    Observable<BaseResponse<WantDriverBean>> submitWantDriver(String uid,
                                                              String order_num,
                                                              String send_price,
                                                              String back_send_price,
                                                              String finish_time,
                                                              String msg);

    /**
     * 卖车列表
     */
    Observable<BaseResponse<List<SellTruckBean>>> sellTruck(String page,
                                                            String limit,
                                                            String brand,
                                                            String origin);

    /**
     * 设置司机
     */
    Observable<BaseResponse<DriverBean>> set_cardiver(String uid,
                                                      String type,
                                                      String name,
                                                      String site);

    /**
     * 排行数据
     */
    Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(int page,
                                                                    int limit);

    /**
     * 推荐
     */
    Observable<BaseResponse<List<HotSellingBean>>> webhead_recommend_list(int page,
                                                                          int limit);


    /**
     * 买车
     *
     * @param uid      用户id
     * @param data     版类型
     * @param city     城市
     * @param source   卡车来源
     * @param prive    价格
     * @param brand    品牌
     * @param model    车系
     * @param types    车类型
     */
    Observable<BaseResponse<List<ZhuanCheFindBean>>> zhuanche_car_list(int uid,
                                                                       String data,
                                                                       String city,
                                                                       String source,
                                                                       String prive,
                                                                       String brand,
                                                                       String model,
                                                                       int types);

    /**
     * 卖车
     *
     * @param page     页码
     * @param size     每页条数
     * @param brand    品牌
     * @param model    车系
     * @param province 省份
     * @param platform 平台
     */
    Observable<BaseResponse<List<BasicTruckFindBean>>> zhengche_car_list(int page,
                                                                         int size,
                                                                         String brand,
                                                                         String model,
                                                                         String province,
                                                                         String carSource,
                                                                         String carType,
                                                                         String platform,
                                                                         String price,
                                                                         String size1,
                                                                         String fhb,
                                                                         int uid);

    /**
     * 挂车
     *
     * @param page     页码
     * @param city     城市
     * @param origin   卡车来源
     * @param brand    品牌
     * @param model    车类型
     * @param platform 配置
     */
    Observable<BaseResponse<List<GuaCheFindBean>>> guache_car_list(int page,
                                                                   String city,
                                                                   String origin,
                                                                   String brand,
                                                                   String model,
                                                                   int platform);

    /**
     * 专车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<ZhuanCheEmissionStandardBean>>> filter_zhuanche_emission_standard(int id);

    /**
     * 专车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<ZhuanCheDiPanBean>>> filter_zhuanche_dipan(int id);

    /**
     * 专车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<ZhuanCheShangZhuangBean>>> filter_zhuanche_shangzhuang(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckTypeBean>>> filter_truck_type(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckVersionBean>>> filter_truck_version(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckPlatformBean>>> filter_truck_platform(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckSizeBean>>> filter_truck_size(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckDriveBean>>> filter_truck_drive(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckHorsePowerBean>>> filter_truck_horsepower(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckColorBean>>> filter_truck_color(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckProductionTimeBean>>> filter_truck_production_time(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<TruckPriceBean>>> filter_truck_price(int id);

    /**
     * 买车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<FangLiangBean>>> filter_truck_fangliang(int id);

    /**
     * 挂车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<GuaCheTypeBean>>> filter_guache_type(int id);

    /**
     * 挂车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<GuaCheFactoryBean>>> filter_guache_factory(int id);

    /**
     * 挂车--筛选
     *
     * @param id 标题id
     * @return 筛选信息
     */
    Observable<BaseResponse<List<GuaCheAxisNumberBean>>> filter_guache_axis_number(int id);



    //筛选

    /**
     * 品牌列表
     */
    Observable<BaseResponse<List<BrandBean>>> brand_listchoosecar();

    /**
     * 车品牌
     *
     * @return 筛选信息
     */
    Observable<BaseResponse<List<BrandNewBean>>> car_pinpai_list();

    /**
     * 车版本
     *
     * @return 筛选信息
     */
    Observable<BaseResponse<List<VersionNewBean>>> car_banben_list(String brand,
                                                                   String model);

    /**
     * 车平台配置
     *
     * @return 筛选信息
     */
    Observable<BaseResponse<List<PlatformNewBean>>> car_bpb_list(String brand,
                                                                 String model);

    /**
     * 车方量
     *
     * @return 筛选信息
     */
    Observable<BaseResponse<List<VolumeNewBean>>> car_squiresize_list();

    /**
     * 车动力马力
     *
     * @return 筛选信息
     */
    Observable<BaseResponse<List<HorsePowerNewBean>>> car_mali_list();
    //筛选结束

    /**
     * 三方注册登录
     *
     * @param openId   三方平台openId
     * @param platform 三方平台名（qq/wx）
     * @param nickName 三方登录用户昵称
     * @param imgUrl   三方登录用户头像
     */
    Observable<BaseResponse<LoginInfoBean>> thirdLogin(String openId,
                                                       @ThirdLoginPlatform String platform,
                                                       String nickName,
                                                       String imgUrl);

    /**
     * 车详情转发数
     *
     * @param carId 车辆id
     * @param uid   用户id
     */
    Observable<BaseResponse<String>> transpond_truckfriend_num(String carId,
                                                               String uid);

    /**
     * 车世界评论
     */
    Observable<BaseResponse<CommentBean>> truck_world_critics(String uid);

    /**
     * 评论
     */
    Observable<BaseResponse<String>> commented(String uid,
                                               String truckFriendId,
                                               String text,
                                               String tid,
                                               String otherId);

    /**
     * 新消息
     *
     * @param uid 用户id
     * @return 消息info
     */
    Observable<BaseResponse<MessageBean>> new_message(String uid);

    /**
     * 修改个人头像
     *
     * @param path img路径
     * @return 返回修改是否成功
     */
    Observable<BaseResponse<String>> upShopImage(String path);

    /**
     * 获取我签到的日期
     *
     * @param uid 用户id
     * @return 返回是否成功
     */
    Observable<BaseResponse<IntegrationBean>> my_integral(String uid);

    /**
     * 签到
     *
     * @param uid 用户id
     */
    Observable<BaseResponse<String>> user_sign_do(String uid);

    /**
     * 积分我的账户
     *
     * @param phone 用户手机
     * @return 返回是否成功
     */
    Observable<BaseResponse<AccountNumBean>> myaccount_num(String phone);

    /**
     * 提交充话费 申请提现申请提现：0
     * 充话费：01、tbc
     *
     * @param type     类型
     * @param uid      uid
     * @param money    money
     * @param phone    手机号
     * @param bankCard 银行卡号
     * @return 充话费
     */
    Observable<BaseResponse<String>> recharge(@Field("type") String type,
                                              @Field("uid") String uid,
                                              @Field("cio_money") String money,
                                              @Field("cio_phone") String phone,
                                              @Field("cio_bandcardnum") String bankCard);

    /**
     * 个人信息首页
     *
     * @param uid 用户ID
     * @return 返回所有个人信息
     */
    Observable<BaseResponse<MeCenterInfoBean>> person_centerhome(String uid);


    /**
     * 获取文件上传地址
     *
     * @param file img文件
     */
    Observable<BaseResponse<List<String>>> upload_img(String file);

    /**
     * 获取视频上传地址
     *
     * @param file 视频文件
     */
    Observable<BaseResponse<List<String>>> upload_video(String file);

    /**
     * 留言反馈
     *
     * @param uid      用户id
     * @param content  具体信息
     * @param contact  联系方式
     * @return 返回是否成功
     */
    Observable<BaseResponse<FeedbackBean>> feedback_do(String uid,
                                                       String content,
                                                       String contact);

    /**
     * 关于我们
     */
    Observable<BaseResponse<List<AboutUsBean>>> about_us_show();

    /**
     * 经营范围
     *
     * @return 信息
     */
    Observable<BaseResponse<List<BussinessScopeBean>>> bussinessScope(String userId);

    /**
     * 提交代理资料
     *
     * @param name        姓名
     * @param phone       手机号
     * @param code        身份证号
     * @param town        地址
     * @param principal   公司名字
     * @param server      服务人数多少
     * @param bankCard    银行卡号
     * @param bankPhone   银行绑定的手机
     * @param wechat      微信号
     * @param alipay      支付宝
     * @param business    擅长业务
     * @param website     注册地址
     * @param work_time   可工作区域
     * @param work_time_r 可工作时间
     * @return 返回是否提交成功
     */
    Observable<BaseResponse<String>> applyDelear(String name,
                                                 String phone,
                                                 String code,
                                                 String town,
                                                 String principal,
                                                 String server,
                                                 String bankCard,
                                                 String bankPhone,
                                                 String wechat,
                                                 String alipay,
                                                 String business,
                                                 String website,
                                                 String work_time,
                                                 String work_time_r,
                                                 String other,
                                                 String uid,
                                                 String image,
                                                 String video);

    /**
     * 订单详情接口
     *
     * @param uid 用户id
     * @return 信息
     */
    Observable<BaseResponse<OrderDetailBean>> order_last_mess(String uid);

    /**
     * 创建订单
     */
    Observable<BaseResponse<String>> create_order(String uid, String id);

    /**
     * 删除车辆
     */
    Observable<BaseResponse<DelectCarBean>> delect_car(String uid, String id);

    /**
     * 车辆上下架
     */
    Observable<BaseResponse<DelectCarBean>> shang_xia_jia(String uid, String id);

    /**
     * 提交短信验证码
     *
     * @param name 真实名字
     * @param no   身份证号
     * @param bank 银行卡号
     * @param key  验证码
     * @return 返回是否成功
     */
    Observable<BaseResponse<String>> add_bankcard(String name,
                                                  String no,
                                                  String bank,
                                                  String key,
                                                  String uid);

    /**
     * 查看是否可以提现
     *
     * @param uid 用户id
     */
    Observable<BaseResponse<BankCardBean>> choose_bankcard(String uid);

    /**
     * 解绑银行卡
     *
     * @param uid uid
     */
    Observable<BaseResponse<String>> relieve_bankcard(String uid);

    /**
     * 优惠券集合
     *
     * @param uid uid
     */
    Observable<BaseResponse<List<CouponBean>>> discount(String uid);

    /**
     * 求购车辆
     */
    Observable<BaseResponse<QiuGouBean>> QiuGouCar(String uid,
                                                   String data,
                                                   String brand,
                                                   String model,
                                                   String platform,
                                                   String volume,
                                                   String city,
                                                   String lowPrice,
                                                   String highPrice,
                                                   String carTime,
                                                   String mileage,
                                                   String phone,
                                                   String msg);

    /**
     * 求购车辆列表
     */
    Observable<BaseResponse<List<WantTruckBean>>> getWantTruck(String uid, int pageNum);

    /**
     * 搜索
     */
    Observable<BaseResponse<List<SearchBean>>> getSearchData(String keyword);

    /**
     * all_read takes only the uid and no message or item id, unlike the praise and comment calls
     * that name a target id. Whatever it acts on is therefore selected by the user alone, and its
     * payload is a String. new_message likewise takes just the uid and returns a MessageBean.
     */
    Observable<BaseResponse<String>> all_read(String uid);

    /**
     * autoLogin yields LoginInfoBean, the same payload as login_new (phone, password, uuid) and
     * thirdLogin (openId, platform, nickname, image URL), so all three sign-in routes can feed one
     * result handler. Unlike the other two, it takes neither a phone and password nor third-party
     * identifiers. The caller must already hold both the uid and the token, so this call depends
     * on values obtained earlier.
     */
    Observable<BaseResponse<LoginInfoBean>> autoLogin(String uid,
                                                      String token);

    /**
     * 我的分销
     *
     * @param uid uid
     */
    Observable<BaseResponse<MyDistributionBean>> mydistri_show(String uid);

    /**
     * 查询更多记录 差价记录
     *
     * @param uid  uid
     * @param pn   页码
     */
    Observable<BaseResponse<DistributionRecordBean>> more_distir_record(String uid,
                                                                        int pn);

    /**
     * 添加地址
     *
     * @param uid   uid
     * @param name  名字
     * @param phone 电话
     * @param site  地址
     */
    Observable<BaseResponse<String>> add_site(String uid,
                                              String name,
                                              String phone,
                                              String site,
                                              String province,
                                              String city,
                                              String district);

    /**
     * 谈交割日期
     *
     * @param uid  uid
     * @param time 日期
     */
    Observable<BaseResponse<String>> btn_aging(String uid,
                                               String time);

    /**
     * 选车--获取'我们想买' 列表
     *
     * @param uid uid
     */
    Observable<BaseResponse<List<CollectedTruckBean>>> mywant_buyshow(String uid,
    int pn);

    /**
     * 地址首页
     *
     * @param uid uid
     */
    Observable<BaseResponse<List<AddressBean>>> address(String uid);

    /**
     * 其他用户详情
     *
     * @param other_uid  uid
     */
    Observable<BaseResponse<OtherUserInfoBean>> otherperson_page(String other_uid);

    /**
     * diver_sent_record returns a List of DeliveryRecordBean for one uid and takes no page
     * argument, unlike forward, getWantTruck or more_distir_record, which each take a page number.
     * The signature offers no way to request a later page. diver_task_gettruck below takes a uid
     * and an id documented as carte_id, the same name if_have_sent_act uses for its only
     * parameter.
     */
    Observable<BaseResponse<List<DeliveryRecordBean>>> diver_sent_record(String uid);

    /**
     * 司机看车，车的详细位置
     *
     * @param uid uid
     * @param id carte_id
     */
    Observable<BaseResponse<DeliveryBean>> diver_task_gettruck(String uid,
                                                               String id);
}
