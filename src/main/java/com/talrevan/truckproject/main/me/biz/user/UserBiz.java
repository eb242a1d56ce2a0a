/*
 * Fulfils IUserBiz by forwarding each method, with its arguments unchanged, to the object returned
 * by SourceFactory.create(). It holds no state of its own, so every call is independent and the
 * returned Observable carries the whole request.
 */
package com.talrevan.truckproject.main.me.biz.user;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;

import rx.Observable;

public class UserBiz implements IUserBiz{
    @Override
    public Observable<BaseResponse<UserInfoBean>> alert_mess_show(String s_uid) {
        return SourceFactory.create().alert_mess_show(s_uid);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_snap(String s_uid, String filePath) {
        return SourceFactory.create().alert_snap(s_uid,filePath);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_nickname(String s_uid, String nickname) {
        return SourceFactory.create().alert_nickname(s_uid,nickname);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alter_sex(String s_uid, String sex) {
        return SourceFactory.create().alter_sex(s_uid,sex);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_bir(String s_uid, String bir) {
        return SourceFactory.create().alert_bir(s_uid,bir);
    }

    @Override
    public Observable<BaseResponse<ChangeInfoBean>> alert_intro(String s_uid, String intro) {
        return SourceFactory.create().alert_intro(s_uid,intro);
    }

}
