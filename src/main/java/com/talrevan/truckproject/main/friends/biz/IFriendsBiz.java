/*
 * Declares the friends-feed operations that presenters depend on: feed and detail loading,
 * deletion, comments, rewards, likes, forward records, posting a comment, the share path and
 * counting a forward. Each call returns an rx Observable of BaseResponse, whose type argument is
 * the payload type the view receives. FriendsBiz is the one implementation shown, and it delegates
 * every method to the data source.
 */
package com.talrevan.truckproject.main.friends.biz;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.main.friends.bean.CommentBean;
import com.talrevan.truckproject.main.friends.bean.DynamicDetailBean;
import com.talrevan.truckproject.main.friends.bean.ForwardBean;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.bean.RewardBean;

import java.util.List;

import rx.Observable;

public interface IFriendsBiz {
    /**
     * page is an int and the other arguments are Strings, so ids are never converted to numbers at
     * this layer.
     */
    Observable<BaseResponse<List<FriendsDynamicBean>>> truckfriend_list(String uid, String undefined, int page);

    Observable<BaseResponse<DynamicDetailBean>> trucfriend_list_mess(String ctf_id, String uid);

    Observable<BaseResponse<String>> del_my_truckfriend(String ctf_id);

    Observable<BaseResponse<CommentBean>> truck_world_critics(String ctf_id);

    Observable<BaseResponse<List<RewardBean>>> truckfriend_admire_list(String ctp_tfid, int page);

    Observable<BaseResponse<String>> truckfriend_admire_do(String ctp_fromuid, String ctp_touid, String ctp_money, String ctp_tfid);

    Observable<BaseResponse<String>> truck_praise_do(String uid, String ctf_id);

    Observable<BaseResponse<String>> truck_cancel_praise_do(String uid, String ctf_id);

    Observable<BaseResponse<List<ForwardBean>>> forward(String uid, int page);

    Observable<BaseResponse<String>> commented(String uid, String ctfc_froed, String ctfc_fromuid, String ctfc_content, String ctfc_content2);

    Observable<BaseResponse<String>> share_path();

    Observable<BaseResponse<List<ForwardBean>>> record(String ctf_id);

    /**
     * The payload is a String; DynamicDetailPresenter only checks it for null and does not read
     * its content.
     */
    Observable<BaseResponse<String>> transpond_truckfriend_num(String uid, String ctf_id);
}
