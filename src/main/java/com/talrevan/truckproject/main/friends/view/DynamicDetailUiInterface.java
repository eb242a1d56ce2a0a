/*
 * Declares the callbacks through which a detail screen receives a post's data and the outcomes of
 * comment, like, reward and forward actions, on top of the shared BaseUiInterface callbacks.
 */
package com.talrevan.truckproject.main.friends.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.friends.bean.CommentBean;
import com.talrevan.truckproject.main.friends.bean.DynamicDetailBean;
import com.talrevan.truckproject.main.friends.bean.ForwardBean;
import com.talrevan.truckproject.main.friends.bean.RewardBean;

import java.util.List;

public interface DynamicDetailUiInterface extends BaseUiInterface {


    void setTop(DynamicDetailBean detailBean);

    void setCommentList(CommentBean commentBean);

    /**
     * Rewards and forwards arrive as plain lists, while comments come wrapped in a single
     * CommentBean.
     */
    void setRewardList(List<RewardBean> rewardBeans);

    void setForwardList(List<ForwardBean> forwardBeans);

    /**
     * 刷新打赏列表
     */
    void refreshRewardList();

    void setShareUrl(String shareUrl);

    void forwardSucceed();

    /**
     * 发送评论成功
     *
     * @param msg
     */
    void sendComment(String msg);

    /**
     * 取消点赞
     *
     * @param msg
     */
    void cancelLike(String msg);

    /**
     * 点赞成功
     *
     * @param msg
     */
    void setLike(String msg);
}
