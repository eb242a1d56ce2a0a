/*
 * Declares the user-profile operations a presenter can request: one profile read keyed by s_uid
 * and five single-field changes, each returning an Observable of a BaseResponse so the caller
 * chooses the threads and subscribes.
 */
package com.talrevan.truckproject.main.me.biz.user;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.me.bean.ChangeInfoBean;
import com.talrevan.truckproject.main.me.bean.UserInfoBean;

import rx.Observable;

public interface IUserBiz {
    Observable<BaseResponse<UserInfoBean>> alert_mess_show(String s_uid);

    Observable<BaseResponse<ChangeInfoBean>> alert_snap(String s_uid, String filePath);

    Observable<BaseResponse<ChangeInfoBean>> alert_nickname(String s_uid,String nickname);

    Observable<BaseResponse<ChangeInfoBean>> alter_sex(String s_uid,String sex);

    Observable<BaseResponse<ChangeInfoBean>> alert_bir(String s_uid,String bir);

    Observable<BaseResponse<ChangeInfoBean>> alert_intro(String s_uid,String intro);
}
