/*
 * Builds the app's HTTP client stack and implements ISource by handing almost every call to a
 * Retrofit proxy of RetrofitApi. The constructor sets up an OkHttp client. Its network interceptor
 * appends the device model and the current login token as query parameters to each outgoing
 * request. An application interceptor logs URLs, and debug builds also log full request and
 * response bodies. The methods return the proxy's cold RxJava Observable of a BaseResponse, so
 * nothing goes over the network until a caller subscribes. Three methods first build multipart
 * bodies from a local file path before forwarding.
 */
package com.talrevan.truckproject.data.responsitory;

import android.os.Build;
import android.util.Log;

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
import com.talrevan.truckproject.utils.upapk.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Each network method reads only api, which is assigned once at the end of the constructor. An
 * instance therefore carries no per-call state, and every call shares the constructor's client,
 * interceptors and timeouts.
 */
public class RetrofitSource implements ISource {

    /**
     * Retrofit-generated implementation of RetrofitApi. The forwarding methods return its
     * Observables unchanged and never wrap, retry or transform them.
     */
    private RetrofitApi api;
    /**
     * Timeouts in seconds, applied through TimeUnit.SECONDS. OkHttp checks them per operation. A
     * connect that takes over 10 s fails. A slow download fails only if a single read waits more
     * than 10 s, not because the whole body takes longer.
     */
    private static final int CONNECT_TIME_OUT = 10;
    private static final int READ_TIME_OUT = 10;
    private static final int WRITE_TIME_OUT = 10;

    /**
     * Registered with addInterceptor, so it runs once per call. It sees the request as Retrofit
     * built it, before the network interceptor appends device and token, so the logged URL lacks
     * those two parameters. It logs only after proceed returns, so a call that throws an
     * IOException leaves no log line.
     */
    static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Log.i("mrl", "请求体" + request.url());
            return response;
        }
    };
    private static ByteArrayOutputStream baos;

    /**
     * Builds the client and proxy eagerly. Each new RetrofitSource creates its own OkHttpClient
     * and RetrofitApi proxy, so the interceptor setup below is repeated per instance.
     */
    public RetrofitSource() {
        // Used only as a template. newBuilder starts from its defaults, and the fully configured
        // client replaces this reference once the builder is built.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Network interceptor. It runs for each request that actually reaches the network,
        // including retries and redirect follow-ups, so every attempt carries the device and token
        // parameters. It is added before the debug logger, and network interceptors run in
        // insertion order.
        OkHttpClient.Builder builder = mOkHttpClient.newBuilder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // addQueryParameter appends rather than replaces, and it percent-encodes the
                // value. For example, home?page=1 sent from a device whose model is "Phone A"
                // becomes home?page=1&device=Phone%20A. If a RetrofitApi method already put a
                // device parameter on the URL, the request ends up with two.
                HttpUrl.Builder builder = request.url().newBuilder().addQueryParameter("device", android.os.Build.MODEL);
                // Login info is read from LocalDataManager on every request rather than captured
                // once. Logging in or out therefore changes the token on the very next call
                // without rebuilding the client.
                LoginInfoBean loginInfoBean = LocalDataManager.getInstance().getLoginInfo();
                // With no stored login the parameter is still sent, with an empty value. The URL
                // ends in &token= instead of leaving the parameter out.
                builder.addQueryParameter("token",loginInfoBean!=null ? loginInfoBean.getToken() : "");
                // OkHttp requests are immutable, so the rewritten URL must go into a new Request
                // before it is handed down the chain. Proceeding with the original would drop both
                // added parameters.
                request = request.newBuilder().url(builder.build()).build();
                return chain.proceed(request);
            }
        }).connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // Body logging is attached only in debug builds. Because it is added after the query
        // interceptor, the request it logs already shows device and token. Release builds keep
        // just the URL line from the application interceptor.
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(L.INSTANCE);
            // Level BODY logs the request line, the headers and the bodies of both directions.
            // This is the most verbose level HttpLoggingInterceptor offers.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addNetworkInterceptor(httpLoggingInterceptor);
        }
        // Building fixes the settings chained above: ten-second timeouts, the application logger,
        // the network interceptors in the order added, and retryOnConnectionFailure(true). With
        // that flag, OkHttp may re-send a request after certain connection failures, so a server
        // can see the same call more than once.
        mOkHttpClient = builder.build();
        // Retrofit rejects a base URL that does not end in a slash with IllegalArgumentException.
        // A value supplied through the truck.api.base system property must therefore also end in
        // "/". Relative endpoint paths declared in RetrofitApi are resolved against whichever base
        // is chosen.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("truck.api.base", "https://api.service.example/OpenAPI/v1/"))
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//对Retrofit返回值进行适配
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // RxJavaCallAdapterFactory.create() produces Observables that run the HTTP call
        // synchronously on whatever thread subscribes, so callers must subscribe on a background
        // scheduler. Gson converts each JSON body into the declared BaseResponse type. Retrofit
        // parses a method's annotations only on its first call, so a bad RetrofitApi declaration
        // surfaces then, not here.
        api = mRetrofit.create(RetrofitApi.class);
    }

    /**
     * Forwards page, size, city and type unchanged. Each subscription to the returned Observable
     * issues a fresh request, and unsubscribing before the response arrives cancels the underlying
     * OkHttp call.
     */
    @Override
    public Observable<BaseResponse<HomeBean>> homeInfo(int page, int size, String city, String type) {
        return api.homeInfo(page, size, city, type);
    }

    /**
     * The uid argument is independent of the token query parameter. The interceptor adds the token
     * from stored login info whatever uid the caller passes.
     */
    @Override
    public Observable<BaseResponse<MessageBean>> new_message(String uid) {
        return api.new_message(uid);
    }

    /**
     * Identifies a single message by id, type and uid. all_read below needs only uid. Both return
     * a plain String payload inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<String>> one_read(String m_id, String m_type, String uid) {
        return api.one_read(m_id, m_type, uid);
    }

    @Override
    public Observable<BaseResponse<String>> all_read(String uid) {
        return api.all_read(uid);
    }

    /**
     * Takes only a page number, so any page size is decided by the endpoint, unlike homeInfo,
     * which sends size explicitly.
     */
    @Override
    public Observable<BaseResponse<NewsBean>> newsList(int page) {
        return api.newsList(page);
    }

    /**
     * Has no arguments, so the only parameters added at run time are device and token from the
     * interceptor.
     */
    @Override
    public Observable<BaseResponse<List<BrandBean>>> brand_listchoosecar() {
        return api.brand_listchoosecar();
    }

    /**
     * Forwards twelve filter arguments positionally. Most are Strings, so swapping two of them
     * still compiles, and argument order must be kept in step with RetrofitApi when editing.
     */
    @Override
    public Observable<BaseResponse<List<BasicTruckFindBean>>> zhengche_car_list(int ct_id, int car_typeid, String cb_name, String cms_platform_name, String cms_versions_name, String cms_square_size, String cms_size, String cms_caid_name, String cms_horsepower, String cms_leavefactory_time, String cms_oldprice, int page) {
        return api.zhengche_car_list(ct_id, car_typeid, cb_name, cms_platform_name, cms_versions_name, cms_square_size, cms_size, cms_caid_name, cms_horsepower, cms_leavefactory_time, cms_oldprice, page);
    }

    /**
     * Eight arguments are forwarded positionally. The String filters are adjacent, so the compiler
     * cannot catch a reordering.
     */
    @Override
    public Observable<BaseResponse<List<ZhuanCheFindBean>>> zhuanche_car_list(int type, String cms_leavefactory_time, String last_typeid, String cms_underpan_name, String cms_updress_name, String cms_effluent_standard, String cms_oldprice, int page) {
        return api.zhuanche_car_list(type, cms_leavefactory_time, last_typeid, cms_underpan_name, cms_updress_name, cms_effluent_standard, cms_oldprice, page);
    }

    /**
     * Six arguments. type and page are ints and the four filters in between are Strings, forwarded
     * in the same order.
     */
    @Override
    public Observable<BaseResponse<List<GuaCheFindBean>>> guache_car_list(int type, String gua_cartype, String cms_camname, String cms_gua_factory, String cms_oldprice, int page) {
        return api.guache_car_list(type, gua_cartype, cms_camname, cms_gua_factory, cms_oldprice, page);
    }

    /**
     * This and the fifteen filter_ methods that follow each take a single int type and return a
     * list of option beans. They forward unchanged and differ only in the RetrofitApi endpoint
     * called and the bean class Gson fills.
     */
    @Override
    public Observable<BaseResponse<List<TruckTypeBean>>> filter_truck_type(int type) {
        return api.filter_truck_type(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckPlatformBean>>> filter_truck_platform(int type) {
        return api.filter_truck_platform(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckDriveBean>>> filter_truck_drive(int type) {
        return api.filter_truck_drive(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckVersionBean>>> filter_truck_version(int type) {
        return api.filter_truck_version(type);
    }

    @Override
    public Observable<BaseResponse<List<ZhuanCheDiPanBean>>> filter_zhuanche_dipan(int type) {
        return api.filter_zhuanche_dipan(type);
    }

    @Override
    public Observable<BaseResponse<List<ZhuanCheShangZhuangBean>>> filter_zhuanche_shangzhuang(int type) {
        return api.filter_zhuanche_shangzhuang(type);
    }

    @Override
    public Observable<BaseResponse<List<ZhuanCheEmissionStandardBean>>> filter_zhuanche_emission_standard(int type) {
        return api.filter_zhuanche_emission_standard(type);
    }

    @Override
    public Observable<BaseResponse<List<GuaCheTypeBean>>> filter_guache_type(int type) {
        return api.filter_guache_type(type);
    }

    @Override
    public Observable<BaseResponse<List<GuaCheAxisNumberBean>>> filter_guache_axis_number(int type) {
        return api.filter_guache_axis_number(type);
    }

    @Override
    public Observable<BaseResponse<List<GuaCheFactoryBean>>> filter_guache_factory(int type) {
        return api.filter_guache_factory(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckColorBean>>> filter_truck_color(int type) {
        return api.filter_truck_color(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckProductionTimeBean>>> filter_truck_production_time(int type) {
        return api.filter_truck_production_time(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckPriceBean>>> filter_truck_price(int type) {
        return api.filter_truck_price(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckHorsePowerBean>>> filter_truck_horsepower(int type) {
        return api.filter_truck_horsepower(type);
    }

    @Override
    public Observable<BaseResponse<List<TruckSizeBean>>> filter_truck_size(int type) {
        return api.filter_truck_size(type);
    }

    @Override
    public Observable<BaseResponse<List<FangLiangBean>>> filter_truck_fangliang(int type) {
        return api.filter_truck_fangliang(type);
    }

    /**
     * Pages through expert picks for the given ct_id. The int ids are sent as given, with no range
     * check here.
     */
    @Override
    public Observable<BaseResponse<List<SpecialChooseBean>>> expert_carchoose(int ct_id, int page) {
        return api.expert_carchoose(ct_id, page);
    }

    /**
     * Forwards the truck id together with the caller's uid. The detail bean is parsed from
     * whatever the endpoint returns for that pair.
     */
    @Override
    public Observable<BaseResponse<TruckDetailBean>> car_mess(int cms_id, String uid) {
        return api.car_mess(cms_id, uid);
    }

    /**
     * Both this and hot_sell_carlist below deserialize into HotSellingBean. A change to that bean
     * affects parsing of both endpoints.
     */
    @Override
    public Observable<BaseResponse<List<HotSellingBean>>> webhead_recommend_list(int page, int size) {
        return api.webhead_recommend_list(page, size);
    }

    @Override
    public Observable<BaseResponse<List<HotSellingBean>>> hot_sell_carlist(int page, int size) {
        return api.hot_sell_carlist(page, size);
    }

    /**
     * Before the first login the interceptor sends an empty token with this request. A token
     * appears on later calls only once login info is stored in LocalDataManager, because the
     * interceptor reads it from there.
     */
    @Override
    public Observable<BaseResponse<LoginInfoBean>> login_new(String nickname, String password, String city) {
        return api.login_new(nickname, password, city);
    }

    /**
     * Returns the personal-centre summary for uid. Like the other profile calls, it carries both
     * this uid and the interceptor's token.
     */
    @Override
    public Observable<BaseResponse<MeCenterInfoBean>> person_centerhome(String uid) {
        return api.person_centerhome(uid);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> alert_mess_show(String uid) {
        return api.alert_mess_show(uid);
    }

    /**
     * Unlike the other profile edits, this one builds its own multipart body here, so RetrofitApi
     * receives a finished MultipartBody rather than separate fields.
     */
    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_snap(String uid, String filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data. Without it, MultipartBody.Builder defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        File file = new File(filePath);
        // The body reads the file only when the request is written, which happens after
        // subscription. The path must still point to a readable file then, and a missing file
        // surfaces as an onError, not as an exception from this method.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The file's own name serves as both the form field name and the filename. For
        // /sdcard/a.jpg the part is named a.jpg, so the field name changes with every upload.
        // image/jpg is declared whatever the file's real format.
        builder.addFormDataPart(file.getName(), file.getName(), photoRequestBody);
        // uid goes in as a plain text field after the image part, since parts are written in the
        // order they are added.
        builder.addFormDataPart("uid",uid);
        MultipartBody multipartBody = builder.build();
        return api.alert_snap(multipartBody);
    }

    /**
     * From here to alert_email, each profile edit passes uid and one new value as given and
     * returns a ChangeInfoBean. None of them validates the value locally.
     */
    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_nickname(String uid, String new_nickname) {
        return api.alert_nickname(uid, new_nickname);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alter_sex(String uid, String sexnum) {
        return api.alter_sex(uid, sexnum);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_bir(String uid, String birthday) {
        return api.alert_bir(uid, birthday);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_intro(String uid, String intro) {
        return api.alert_intro(uid, intro);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_email(String uid, String email) {
        return api.alert_email(uid, email);
    }

    /**
     * Publishes a post whose video and picture fields are Strings, not files. Media presumably
     * goes up first through upload_img or upload_video, and the strings those return are passed
     * here.
     */
    @Override
    public Observable<BaseResponse<PublishBean>> add_truckfriend(String uid, String ctf_content, String ctf_video, String ctf_pic, String ctf_one_zhen) {
        return api.add_truckfriend(uid, ctf_content, ctf_video, ctf_pic, ctf_one_zhen);
    }

    @Override
    public Observable<BaseResponse<List<String>>> upload_img(String path) {
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // Unlike alert_snap, the field name is the fixed string "name" and only the filename
        // varies. The RetrofitApi method receives just this one Part.
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("name", file.getName(), photoRequestBody);
        System.out.println("----photoPart----" + photoPart.toString());
        return api.upload_img(photoPart);
    }

    @Override
    public Observable<BaseResponse<List<String>>> upload_video(String path) {
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("name", file.getName(), photoRequestBody);
        return api.upload_video(photoPart);
    }

    /**
     * type and page are forwarded as given. type is a String here, while the truck lists use an
     * int.
     */
    @Override
    public Observable<BaseResponse<List<FriendsDynamicBean>>> truckfriend_list(String uid, String type, int page) {
        return api.truckfriend_list(uid, type, page);
    }

    @Override
    public Observable<BaseResponse<DynamicDetailBean>> trucfriend_list_mess(String ctf_id, String uid) {
        return api.trucfriend_list_mess(ctf_id, uid);
    }

    /**
     * Deleting a post sends only the post id. No uid is passed, so the caller is identified only
     * by the interceptor's token.
     */
    @Override
    public Observable<BaseResponse<String>> del_my_truckfriend(String ctf_id) {
        return api.del_my_truckfriend(ctf_id);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> truck_world_critics(String ctf_id) {
        return api.truck_world_critics(ctf_id);
    }

    @Override
    public Observable<BaseResponse<List<RewardBean>>> truckfriend_admire_list(String ctp_tfid, int page) {
        return api.truckfriend_admire_list(ctp_tfid, page);
    }

    /**
     * The amount is a String forwarded as-is. Its formatting, such as the decimal separator, is
     * whatever the caller produced.
     */
    @Override
    public Observable<BaseResponse<String>> truckfriend_admire_do(String uid, String ctp_touid, String ctp_money, String ctf_id) {
        return api.truckfriend_admire_do(uid, ctp_touid, ctp_money, ctf_id);
    }

    @Override
    public Observable<BaseResponse<List<ForwardBean>>> forward(String p_pid, int page) {
        return api.forward(p_pid, page);
    }

    /**
     * Five Strings forwarded positionally. The reply and path fields are passed through as given,
     * including null.
     */
    @Override
    public Observable<BaseResponse<String>> commented(String ctf_id, String ctfc_froed, String ctfc_fromuid, String ctfc_content, String ctfc_path) {
        return api.commented(ctf_id, ctfc_froed, ctfc_fromuid, ctfc_content, ctfc_path);
    }

    @Override
    public Observable<BaseResponse<String>> create_order(String uid, String co_cmid) {
        return api.create_order(uid, co_cmid);
    }

    @Override
    public Observable<BaseResponse<List<MyTruckBean>>> my_car_askpay(String uid, String type, int page) {
        return api.my_car_askpay(uid, type, page);
    }

    @Override
    public Observable<BaseResponse<List<CollectedTruckBean>>> mywant_buyshow(String uid, int page) {
        return api.mywant_buyshow(uid, page);
    }

    @Override
    public Observable<BaseResponse<AccountNumBean>> myaccount_num(String uid) {
        return api.myaccount_num(uid);
    }

    /**
     * Recharge arguments are all Strings, passed through unchanged. Amount and card number are not
     * parsed or checked here.
     */
    @Override
    public Observable<BaseResponse<String>> recharge(String type, String uid, String cio_money, String cio_phone, String cio_bandcardnum) {
        return api.recharge(type, uid, cio_money, cio_phone, cio_bandcardnum);
    }

    @Override
    public Observable<BaseResponse<BankCardBean>> choose_bankcard(String user_id) {
        return api.choose_bankcard(user_id);
    }

    @Override
    public Observable<BaseResponse<String>> relieve_bankcard(String bc_id) {
        return api.relieve_bankcard(bc_id);
    }

    /**
     * This token argument is separate from the token the interceptor appends. One comes from the
     * caller and the other from stored login info, so they can differ.
     */
    @Override
    public Observable<BaseResponse<String>> add_bankcard(String token, String phone, String name, String bank_card_num, String user_card_num) {
        return api.add_bankcard(token, phone, name, bank_card_num, user_card_num);
    }

    @Override
    public Observable<BaseResponse<String>> er(String uid) {
        return api.er(uid);
    }

    @Override
    public Observable<BaseResponse<MyDistributionBean>> mydistri_show(String uid) {
        return api.mydistri_show(uid);
    }

    @Override
    public Observable<BaseResponse<DistributionRecordBean>> more_distir_record(String uid, int page) {
        return api.more_distir_record(uid, page);
    }

    @Override
    public Observable<BaseResponse<List<HistoryBean>>> look_record_show(String uid) {
        return api.look_record_show(uid);
    }

    /**
     * Order status and id are forwarded in that order. This is the reverse of the id-first pattern
     * of several other calls, which matters when wiring callers.
     */
    @Override
    public Observable<BaseResponse<List<OrderBean>>> my_order(String co_status, String id) {
        return api.my_order(co_status, id);
    }

    /**
     * Seven String arguments forwarded positionally. Price and coupon values travel as text
     * exactly as supplied.
     */
    @Override
    public Observable<BaseResponse<String>> buy_btnok(String co_ordernum, String co_username, String mobile, String co_price, String id,
                                                      String cir_favid, String youhuijuan) {
        return api.buy_btnok(co_ordernum, co_username, mobile, co_price, id, cir_favid, youhuijuan);
    }

    @Override
    public Observable<BaseResponse<List<MyTruckBean>>> buyer_harvest_good(String co_id) {
        return api.buyer_harvest_good(co_id);
    }

    @Override
    public Observable<BaseResponse<OrderDetailBean>> order_last_mess(String co_id) {
        return api.order_last_mess(co_id);
    }

    /**
     * Five positional Strings, including the rating star, which is text rather than a number at
     * this layer.
     */
    @Override
    public Observable<BaseResponse<String>> heading_order(String co_id, String id, String co_status, String content, String star) {
        return api.heading_order(co_id, id, co_status, content, star);
    }

    @Override
    public Observable<BaseResponse<String>> user_sign_do(String uid) {
        return api.user_sign_do(uid);
    }

    @Override
    public Observable<BaseResponse<IntegrationBean>> my_integral(String uid) {
        return api.my_integral(uid);
    }

    @Override
    public Observable<BaseResponse<String>> at_once_exchange(String uid, String id) {
        return api.at_once_exchange(uid, id);
    }

    @Override
    public Observable<BaseResponse<List<CouponBean>>> discount(String memid) {
        return api.discount(memid);
    }

    @Override
    public Observable<BaseResponse<List<AddressBean>>> address(String user_id) {
        return api.address(user_id);
    }

    @Override
    public Observable<BaseResponse<String>> acquiesce_in(String user_id, String id) {
        return api.acquiesce_in(user_id, id);
    }

    /**
     * Seven Strings, with uid last. amend below takes the same address fields but puts the address
     * id first and no uid, so the two argument lists do not line up.
     */
    @Override
    public Observable<BaseResponse<String>> add_site(String username, String mobile, String province, String city, String district, String adderss, String uid) {
        return api.add_site(username, mobile, province, city, district, adderss, uid);
    }

    @Override
    public Observable<BaseResponse<EditAddressBean>> compile(String id) {
        return api.compile(id);
    }

    @Override
    public Observable<BaseResponse<String>> amend(String id, String username, String mobile, String province, String city, String district, String adderss) {
        return api.amend(id, username, mobile, province, city, district, adderss);
    }

    @Override
    public Observable<BaseResponse<String>> eliminate(String user_id, String id) {
        return api.eliminate(user_id, id);
    }

    @Override
    public Observable<BaseResponse<FeedbackBean>> feedback_do(String uid, String cfb_phone, String cfb_content) {
        return api.feedback_do(uid, cfb_phone, cfb_content);
    }

    /**
     * page and size are Strings here, unlike homeInfo's ints, so callers convert them before
     * calling.
     */
    @Override
    public Observable<BaseResponse<List<SellTruckBean>>> sellTruck(String uid, String type, String page, String size) {
        return api.sellTruck(uid, type, page, size);
    }

    /**
     * Removing a truck and changing its listing status both return DelectCarBean. One bean class
     * serves both responses.
     */
    @Override
    public Observable<BaseResponse<DelectCarBean>> delect_car(String uid, String cms_id) {
        return api.delect_car(uid, cms_id);
    }

    @Override
    public Observable<BaseResponse<DelectCarBean>> shang_xia_jia(String cms_id, String type) {
        return api.shang_xia_jia(cms_id, type);
    }

    @Override
    public Observable<BaseResponse<String>> upShopImage(String path) {
        return null;
    }

    @Override
    public Observable<BaseResponse<List<InformationCommitBean>>> get_information_commit(String hnc_hnid, String user_id) {
        return api.get_information_commit(hnc_hnid, user_id);
    }

    @Override
    public Observable<BaseResponse<List<BussinessScopeBean>>> bussinessScope(String type) {
        return api.bussinessScope(type);
    }

    @Override
    public Observable<BaseResponse<String>> getPhoneCode(String contactno) {
        return api.getPhoneCode(contactno);
    }

    /**
     * Pages through purchase requests for a city with an int page number.
     */
    @Override
    public Observable<BaseResponse<List<WantTruckBean>>> getWantTruck(String cwb_city, int pageNum) {
        return api.getWantTruck(cwb_city, pageNum);
    }

    /**
     * Forwards eighteen String arguments positionally. Any reordering between this signature and
     * RetrofitApi compiles silently and sends values under the wrong fields.
     */
    @Override
    public Observable<BaseResponse<String>> applyDelear(String uid,
                                                        String cd_comname,
                                                        String city,
                                                        String comaddr,
                                                        String conname,
                                                        String cd_phone,
                                                        String code,
                                                        String cd_comnature,
                                                        String cd_business,
                                                        String card_type,
                                                        String cd_threecard_one,
                                                        String cd_business_license,
                                                        String cd_organization,
                                                        String cd_tax_administration,
                                                        String cd_comcreatime,
                                                        String cd_company_profile,
                                                        String email,
                                                        String cd_com_phone) {
        return api.applyDelear(uid,
                cd_comname,
                city,
                comaddr,
                conname,
                cd_phone,
                code,
                cd_comnature,
                cd_business,
                card_type,
                cd_threecard_one,
                cd_business_license,
                cd_organization,
                cd_tax_administration,
                cd_comcreatime,
                cd_company_profile,
                email,
                cd_com_phone);
    }

    @Override
    public Observable<BaseResponse<List<TypeBean>>> car_type_choose(String ct_id) {
        return api.car_type_choose(ct_id);
    }

    /**
     * The query text is forwarded unchanged. Retrofit's converters handle any URL encoding when
     * the request is built.
     */
    @Override
    public Observable<BaseResponse<List<SearchBean>>> getSearchData(String query) {
        return api.getSearchData(query);
    }

    /**
     * Forwards twenty-four Strings positionally. alter_car_mess below repeats the same last
     * twenty-two fields in the same order and differs only in its first two arguments.
     */
    @Override
    public Observable<BaseResponse<String>> add_mytruck(String uid,
                                                        String type,
                                                        String cms_img,
                                                        String cms_name,
                                                        String cms_deploy_mess,
                                                        String cms_color_name,
                                                        String cms_leavefactory_time,
                                                        String cms_nventory,
                                                        String cms_city,
                                                        String cms_ctpid,
                                                        String cms_fac_price,
                                                        String cms_cbname,
                                                        String cms_platform_name,
                                                        String cms_versions_name,
                                                        String cms_square_size,
                                                        String cms_size,
                                                        String cms_caid_name,
                                                        String cms_horsepower,
                                                        String cms_effluent_standard,
                                                        String cms_underpan_name,
                                                        String cms_updress_name,
                                                        String cms_camname,
                                                        String cms_gua_factory,
                                                        String cms_if_aging) {
        return api.add_mytruck(uid,
                type,
                cms_img,
                cms_name,
                cms_deploy_mess,
                cms_color_name,
                cms_leavefactory_time,
                cms_nventory,
                cms_city,
                cms_ctpid,
                cms_fac_price,
                cms_cbname,
                cms_platform_name,
                cms_versions_name,
                cms_square_size,
                cms_size,
                cms_caid_name,
                cms_horsepower,
                cms_effluent_standard,
                cms_underpan_name,
                cms_updress_name,
                cms_camname,
                cms_gua_factory,
                cms_if_aging);
    }

    /**
     * Mirrors add_mytruck, with the truck id and first_type in place of uid and type. The shared
     * fields must stay in the same order in both methods.
     */
    @Override
    public Observable<BaseResponse<String>> alter_car_mess(String cms_id,
                                                           String first_type,
                                                           String cms_img,
                                                           String cms_name,
                                                           String cms_deploy_mess,
                                                           String cms_color_name,
                                                           String cms_leavefactory_time,
                                                           String cms_nventory,
                                                           String cms_city,
                                                           String cms_ctpid,
                                                           String cms_fac_price,
                                                           String cms_cbname,
                                                           String cms_platform_name,
                                                           String cms_versions_name,
                                                           String cms_square_size,
                                                           String cms_size,
                                                           String cms_caid_name,
                                                           String cms_horsepower,
                                                           String cms_effluent_standard,
                                                           String cms_underpan_name,
                                                           String cms_updress_name,
                                                           String cms_camname,
                                                           String cms_gua_factory,
                                                           String cms_if_aging) {
        return api.alter_car_mess(cms_id,
                first_type,
                cms_img,
                cms_name,
                cms_deploy_mess,
                cms_color_name,
                cms_leavefactory_time,
                cms_nventory,
                cms_city,
                cms_ctpid,
                cms_fac_price,
                cms_cbname,
                cms_platform_name,
                cms_versions_name,
                cms_square_size,
                cms_size,
                cms_caid_name,
                cms_horsepower,
                cms_effluent_standard,
                cms_underpan_name,
                cms_updress_name,
                cms_camname,
                cms_gua_factory,
                cms_if_aging);
    }

    /**
     * Liking and un-liking a post are separate endpoints with identical uid and post-id arguments.
     */
    @Override
    public Observable<BaseResponse<String>> truck_praise_do(String uid, String ctf_id) {
        return api.truck_praise_do(uid, ctf_id);
    }

    @Override
    public Observable<BaseResponse<String>> truck_cancel_praise_do(String uid, String ctf_id) {
        return api.truck_cancel_praise_do(uid, ctf_id);
    }

    /**
     * Adding and removing a saved truck both return CollectedBean, so callers read the same bean
     * shape either way.
     */
    @Override
    public Observable<BaseResponse<CollectedBean>> add_mywant_buy(String uid, String cms_id) {
        return api.add_mywant_buy(uid, cms_id);
    }

    @Override
    public Observable<BaseResponse<CollectedBean>> del_mywant_buy(String uid, String cms_id) {
        return api.del_mywant_buy(uid, cms_id);
    }

    /**
     * Forwards the platform identifier, the extras string and the city alongside openId, in the
     * order RetrofitApi expects.
     */
    @Override
    public Observable<BaseResponse<LoginInfoBean>> thirdLogin(String openId, @ThirdLoginPlatform String platform, String extras, String city) {
        return api.thirdLogin(openId, platform,extras,city);
    }

    @Override
    public Observable<BaseResponse<String>> sendTemplateSMS(String to) {
        return api.sendTemplateSMS(to);
    }

    @Override
    public Observable<BaseResponse<String>> enroll(String verification, String number, String password) {
        return api.enroll(verification, number, password);
    }

    /**
     * The token argument comes from the caller and may differ from the one the interceptor reads
     * from stored login info. Both are sent with this request.
     */
    @Override
    public Observable<BaseResponse<LoginInfoBean>> autoLogin(String token, String city) {
        return api.autoLogin(token, city);
    }

    @Override
    public Observable<BaseResponse<String>> verifica(String contactno, String verification) {
        return api.verifica(contactno, verification);
    }

    /**
     * Three Strings are forwarded, two of them passwords. Any check that they match is not done
     * here.
     */
    @Override
    public Observable<BaseResponse<String>> savepassword(String number, String password, String pass) {
        return api.savepassword(number, password, pass);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> now_status(String uid) {
        return api.now_status(uid);
    }

    @Override
    public Observable<BaseResponse<List<AboutUsBean>>> about_us_show() {
        return api.about_us_show();
    }

    @Override
    public Observable<BaseResponse<List<BrandNewBean>>> car_pinpai_list() {
        return api.car_pinpai_list();
    }

    /**
     * Platform and version lists take czm_id and type. The brand, horsepower and volume lists next
     * to them take no arguments.
     */
    @Override
    public Observable<BaseResponse<List<PlatformNewBean>>> car_bpb_list(String czm_id, String type) {
        return api.car_bpb_list(czm_id, type);
    }

    @Override
    public Observable<BaseResponse<List<VersionNewBean>>> car_banben_list(String czm_id, String type) {
        return api.car_banben_list(czm_id, type);
    }

    @Override
    public Observable<BaseResponse<List<HorsePowerNewBean>>> car_mali_list() {
        return api.car_mali_list();
    }

    @Override
    public Observable<BaseResponse<List<VolumeNewBean>>> car_squiresize_list() {
        return api.car_squiresize_list();
    }

    @Override
    public Observable<BaseResponse<String>> share_path() {
        return api.share_path();
    }

    @Override
    public Observable<BaseResponse<String>> btn_aging(String uid, String cms_id) {
        return api.btn_aging(uid, cms_id);
    }

    @Override
    public Observable<BaseResponse<String>> if_have_sent_act(String uid) {
        return api.if_have_sent_act(uid);
    }

    /**
     * From here through diver_sent_record, delivery calls identify the order by co_id and forward
     * it unchanged.
     */
    @Override
    public Observable<BaseResponse<DeliveryBean>> diver_task_gettruck(String uid, String co_id) {
        return api.diver_task_gettruck(uid, co_id);
    }

    @Override
    public Observable<BaseResponse<String>> diver_get_truck_btn(String co_id) {
        return api.diver_get_truck_btn(co_id);
    }

    @Override
    public Observable<BaseResponse<String>> diver_avied_btn(String co_id) {
        return api.diver_avied_btn(co_id);
    }

    @Override
    public Observable<BaseResponse<List<DeliveryRecordBean>>> diver_sent_record(String uid) {
        return api.diver_sent_record(uid);
    }

    /**
     * Seven positional Strings. The two image fields are Strings, so any photos are referred to by
     * text values.
     */
    @Override
    public Observable<BaseResponse<String>> approve_diver(String uid,
                                                          String cto_username,
                                                          String cto_phone,
                                                          String cto_shenfen,
                                                          String cto_carpainum,
                                                          String cto_shenfen_qian,
                                                          String cto_jiashi_qian) {
        return api.approve_diver(uid, cto_username, cto_phone, cto_shenfen, cto_carpainum, cto_shenfen_qian, cto_jiashi_qian);
    }

    /**
     * Latitude and longitude travel as Strings, so their text format is kept exactly as the caller
     * built it.
     */
    @Override
    public Observable<BaseResponse<DriverBean>> set_cardiver(String cdm_id, String lat, String lng,String type) {
        return api.set_cardiver(cdm_id, lat, lng,type);
    }

    @Override
    public Observable<BaseResponse<OtherUserInfoBean>> otherperson_page(String other_user_id) {
        return api.otherperson_page(other_user_id);
    }

    @Override
    public Observable<BaseResponse<String>> transpond_truckfriend_num(String uid, String ctf_id) {
        return api.transpond_truckfriend_num(uid, ctf_id);
    }

    @Override
    public Observable<BaseResponse<List<ForwardBean>>> record(String ctf_id) {
        return api.record(ctf_id);
    }

    /**
     * The system argument chooses which platform's version record is returned. It is forwarded
     * without any local comparison.
     */
    @Override
    public Observable<BaseResponse<VersionBean>> getAppVersion(String system) {
        return api.getAppVersion(system);
    }

    /**
     * Thirteen positional Strings, including the add time, which the caller supplies as text.
     */
    @Override
    public Observable<BaseResponse<QiuGouBean>> QiuGouCar(String cwb_uid, String cwb_title, String cwb_pay, String cwb_count, String cwb_name, String cwb_phone, String cwb_city,
                                                          String cwb_addr, String cwb_type, String cwb_brand_name, String cwb_year, String cwb_remark, String cwb_addtime) {
        return api.QiuGouCar(cwb_uid, cwb_title, cwb_pay, cwb_count, cwb_name, cwb_phone
                , cwb_city, cwb_addr, cwb_type, cwb_brand_name, cwb_year, cwb_remark, cwb_addtime);
    }


    @Override
    public Observable<BaseResponse<String>> information_Tocommit(String hnc_uid, String hnc_mess, String hnc_hnid, String hnc_pid) {
        return api.information_Tocommit(hnc_uid, hnc_mess, hnc_hnid, hnc_pid);
    }

    @Override
    public Observable<BaseResponse<String>> praise_hotnews_do(String uid, String hn_id) {
        return api.praise_hotnews_do(uid, hn_id);
    }

    @Override
    public Observable<BaseResponse<String>> call_off_praise(String uid, String hn_id) {
        return api.call_off_praise(uid, hn_id);
    }

    @Override
    public Observable<BaseResponse<InforMationDetailBean>> get_information_detail(String hn_id, String uid) {
        return api.get_information_detail(hn_id, uid);
    }

    /**
     * Delegates to api.informationZan, whose spelling differs from this method's. The cancel
     * variant below keeps the same spelling on both sides.
     */
    @Override
    public Observable<BaseResponse<String>> informaionZan(String user_id, String hn_id) {
        return api.informationZan(user_id, hn_id);
    }

    @Override
    public Observable<BaseResponse<String>> informaionZanCancel(String user_id, String hn_id) {
        return api.informaionZanCancel(user_id, hn_id);
    }

    /**
     * Collecting and cancelling a collection both take a type argument and return PublishBean.
     */
    @Override
    public Observable<BaseResponse<PublishBean>> informaionCollect(String hnc_userid, String hn_id, String type) {
        return api.informaionCollect(hnc_userid, hn_id, type);
    }

    @Override
    public Observable<BaseResponse<PublishBean>> informaionCollectCancel(String user_id, String hn_id, String type) {
        return api.informaionCollectCancel(user_id, hn_id, type);
    }

    @Override
    public Observable<BaseResponse<WantDriverBean>> submitWantDriver(String w_uid, String w_name, String w_mobile, String w_driver_num, String w_appoint_time, String w_explain) {
        return api.submitWantDriver(w_uid, w_name, w_mobile, w_driver_num, w_appoint_time, w_explain);
    }

    /**
     * Twelve positional Strings. The qualification image is passed as a String value, not uploaded
     * here.
     */
    @Override
    public Observable<BaseResponse<SendCarBean>> submitSendCar(String s_uid, String s_name, String s_mobile, String s_cb_id, String s_ca_id, String s_ct_id, String s_soup, String s_num, String s_start_address, String s_end_address, String s_sendcar_time, String s_qualified_img) {
        return api.submitSendCar(s_uid, s_name, s_mobile, s_cb_id, s_ca_id, s_ct_id, s_soup, s_num, s_start_address, s_end_address, s_sendcar_time, s_qualified_img);
    }

    /**
     * These three return lists of nested DataBean types, so only the item shape inside those beans
     * is parsed. The outer SelectCat classes are never filled by these calls.
     */
    @Override
    public Observable<BaseResponse<List<SelectCatType.DataBean>>> pinpai() {
        return api.pinpai();
    }

    @Override
    public Observable<BaseResponse<List<SelectCatChooseBean.DataBean>>> choose(String ct_id) {
        return api.choose(ct_id);
    }

    @Override
    public Observable<BaseResponse<List<SelectCatPowerBean.DataBean>>> platform(String type) {
        return api.platform(type);
    }


}
