/*
 * Completes a third-party login after a ShareSDK platform has authorised the user. It reads the
 * platform's user id and maps the platform class to a login-type key. It serialises the supplied
 * user info to JSON and sends all of these, with the trimmed default city, to the data source. For
 * WeChat, the union id from the platform database is added to the user info before serialisation.
 * A successful response is saved locally and handed to the view. A data failure only dismisses the
 * loading dialog.
 */
package com.talrevan.truckproject.login.presenter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.base.BasePresenter;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.login.bean.ThirdLoginPlatform;
import com.talrevan.truckproject.login.view.LoginUiInterface;

import java.util.HashMap;

import rx.Subscription;

public class ThirdLoginPresenter extends BasePresenter<LoginUiInterface> {

    public ThirdLoginPresenter(LoginUiInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * userinfo is changed in place for WeChat, so the caller's map also gains the unionid entry.
     */
    public void thirdLogin(Platform platform, HashMap<String, Object> userinfo){
        String openid = platform.getDb().getUserId();
        // Throws IllegalArgumentException before any request is made when the platform is not one
        // of the mapped classes.
        String loginType = formatPlatformName(platform);

        if(loginType.equals(ThirdLoginPlatform.PLATFORM_WECHAT)){
            String unionid = platform.getDb().get("unionid");
            userinfo.put("unionid",unionid);
        }

        Gson gson = new Gson();
        // Gson writes the map as a JSON object string; for example, keys nickname and unionid
        // become {"nickname":"x","unionid":"u"}.
        String all_user_info = gson.toJson(userinfo);
        String cityname=Cnst.DEFAULT_CITY;
        String[] city_chang=cityname.split("市");
        cityname=city_chang[0];

        // Thread scheduling comes from the inherited applyAsySchedulers transformer, not from
        // explicit subscribeOn and observeOn calls.
        Subscription subscription =  SourceFactory.create().thirdLogin(openid,loginType,all_user_info, cityname).compose(applyAsySchedulers()).subscribe(new BaseObserver<BaseResponse<LoginInfoBean>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> reponse) {

                    LocalDataManager.getInstance().saveLoginInfo(reponse.getData());

                    getUiInterface().setUserInfo(reponse.getData());
            }

            @Override
            protected void onDataFailure(BaseResponse<LoginInfoBean> reponse) {
                getUiInterface().dismissLoadingDialog();
            }
        });

        addSubscription(subscription);
    }

    @ThirdLoginPlatform
    private String formatPlatformName(Platform platform){
        String loginType;
        if (platform instanceof SinaWeibo) {
            loginType = ThirdLoginPlatform.PLATFORM_SINA;
        }else if(platform instanceof QQ || platform instanceof QZone){
            loginType = ThirdLoginPlatform.PLATFORM_QQ;
        } else if (platform instanceof Wechat || platform instanceof WechatMoments) {
            loginType = ThirdLoginPlatform.PLATFORM_WECHAT;
        } else {
            throw new IllegalArgumentException(String.format("Unsupported platform %s!", platform));
        }
        return loginType;
    }
}
