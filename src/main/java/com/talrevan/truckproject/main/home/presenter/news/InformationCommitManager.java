/*
 * Wraps the comment endpoints. Each method asks SourceFactory.create() for the service and returns
 * its Observable without subscribing, so no request runs until a presenter subscribes. Arguments
 * pass through unchanged and in the same order.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;

import java.util.List;

import rx.Observable;

public class InformationCommitManager {

    public Observable<BaseResponse<List<InformationCommitBean>>> getData(String hnc_hnid, String user_id) {
        return SourceFactory.create().get_information_commit(hnc_hnid, user_id);
    }

    public Observable<BaseResponse<String>> pinglun(String hnc_uid, String hnc_mess,
                                                    String hnc_hnid, String hnc_pid) {
        return SourceFactory.create().information_Tocommit(hnc_uid, hnc_mess, hnc_hnid, hnc_pid
        );
    }

    /**
     * Liking a comment goes to praise_hotnews_do, with the comment id in the hn_id slot.
     */
    public Observable<BaseResponse<String>> PingLunZan(String uid, String hn_id) {
        return SourceFactory.create().praise_hotnews_do(uid, hn_id);

    }

    /**
     * Passes through to the service method of the same name.
     */
    public Observable<BaseResponse<String>> call_off_praise(String uid, String hn_id) {
        return SourceFactory.create().call_off_praise(uid, hn_id);

    }
}
