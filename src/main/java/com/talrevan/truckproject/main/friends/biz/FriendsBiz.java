/*
 * Implements IFriendsBiz as a pure pass-through to the data layer. Each of the thirteen methods
 * calls SourceFactory.create() and returns that object's method of the same name, with the
 * caller's arguments in the same order. Nothing is cached, transformed or subscribed here.
 * Choosing threads and subscribing to the returned Observable is left to the caller, as
 * DynamicDetailPresenter does.
 */
package com.talrevan.truckproject.main.friends.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.friends.bean.CommentBean;
import com.talrevan.truckproject.main.friends.bean.DynamicDetailBean;
import com.talrevan.truckproject.main.friends.bean.ForwardBean;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.bean.RewardBean;

import java.util.List;

import rx.Observable;

public class FriendsBiz implements IFriendsBiz {
    /**
     * The second argument is forwarded as-is under its name undefined, and page is an int whose
     * start value and page size are set by the data source, not here.
     */
    @Override
    public Observable<BaseResponse<List<FriendsDynamicBean>>> truckfriend_list(String uid, String undefined, int page) {
        return SourceFactory.create().truckfriend_list(uid, undefined, page);
    }

    @Override
    public Observable<BaseResponse<DynamicDetailBean>> trucfriend_list_mess(String ctf_id, String uid) {
        return SourceFactory.create().trucfriend_list_mess(ctf_id, uid);
    }

    @Override
    public Observable<BaseResponse<String>> del_my_truckfriend(String ctf_id) {
        return SourceFactory.create().del_my_truckfriend(ctf_id);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> truck_world_critics(String ctf_id) {
        return SourceFactory.create().truck_world_critics(ctf_id);
    }

    @Override
    public Observable<BaseResponse<List<RewardBean>>> truckfriend_admire_list(String ctp_tfid, int page) {
        return SourceFactory.create().truckfriend_admire_list(ctp_tfid, page);
    }

    /**
     * The amount reaches the data source as a String with no parsing, range check or currency
     * handling, so any validation must happen before this call or on the server.
     */
    @Override
    public Observable<BaseResponse<String>> truckfriend_admire_do(String ctp_fromuid, String ctp_touid, String ctp_money, String ctp_tfid) {
        return SourceFactory.create().truckfriend_admire_do(ctp_fromuid, ctp_touid, ctp_money, ctp_tfid);
    }

    /**
     * Liking and un-liking are separate endpoints; nothing here remembers the current like state,
     * so the caller must pick which one to call.
     */
    @Override
    public Observable<BaseResponse<String>> truck_praise_do(String uid, String ctf_id) {
        return SourceFactory.create().truck_praise_do(uid, ctf_id);
    }

    @Override
    public Observable<BaseResponse<String>> truck_cancel_praise_do(String uid, String ctf_id) {
        return SourceFactory.create().truck_cancel_praise_do(uid, ctf_id);
    }

    @Override
    public Observable<BaseResponse<List<ForwardBean>>> forward(String uid, int page) {
        return SourceFactory.create().forward(uid, page);
    }

    /**
     * All five strings pass through by position, so the caller's argument order must match the
     * data source's parameter order exactly.
     */
    @Override
    public Observable<BaseResponse<String>> commented(String uid, String ctfc_froed, String ctfc_fromuid, String ctfc_content, String ctfc_content2) {
        return SourceFactory.create().commented(uid, ctfc_froed, ctfc_fromuid, ctfc_content, ctfc_content2);
    }

    /**
     * Takes no arguments, so the result does not depend on any particular post or user.
     */
    @Override
    public Observable<BaseResponse<String>> share_path() {
        return SourceFactory.create().share_path();
    }

    @Override
    public Observable<BaseResponse<List<ForwardBean>>> record(String ctf_id) {
        return SourceFactory.create().record(ctf_id);
    }

    @Override
    public Observable<BaseResponse<String>> transpond_truckfriend_num(String uid, String ctf_id) {
        return SourceFactory.create().transpond_truckfriend_num(uid, ctf_id);
    }
}
