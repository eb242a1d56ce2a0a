/*
 * Shows one post, picked by the "ctf_id" intent extra, with the author header, its pictures or
 * video, and a tabbed list below it of comments, rewards or forwards. findViews reads the id, asks
 * the presenter for the post header and the comment list, and wires the click streams. The
 * presenter answers through the DynamicDetailUiInterface callbacks, and the three list callbacks
 * rebuild detailListContainer from scratch. The selected state of the three tab TextViews records
 * which list is showing. comment_id and be_commented_id hold the reply target that the send button
 * passes on; setTop, the comment tab, each comment's reply button and sendComment reset or change
 * them.
 */
package com.talrevan.truckproject.main.friends.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jakewharton.rxbinding.view.RxView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.main.friends.CheckImgDialogFragment;
import com.talrevan.truckproject.main.friends.bean.CommentBean;
import com.talrevan.truckproject.main.friends.bean.DynamicDetailBean;
import com.talrevan.truckproject.main.friends.bean.ForwardBean;
import com.talrevan.truckproject.main.friends.bean.RewardBean;
import com.talrevan.truckproject.main.friends.presenter.DynamicDetailPresenter;
import com.talrevan.truckproject.utils.DensityUtil;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;
import com.talrevan.truckproject.video.VideoActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Screen for a single post: it turns user actions into presenter requests and draws the
 * presenter's results into the bound views. The reward and forward tabs hide the comment input
 * box. Liking, rewarding, sharing and commenting each go through the presenter first; the screen
 * changes only when the matching callback arrives.
 */
public class DynamicDetailActivity extends BaseActivity implements DynamicDetailUiInterface, View.OnClickListener {
    @BindView(R.id.detail_back)
    ImageButton detailBack;
    @BindView(R.id.detail_avatar)
    SimpleDraweeView detailAvatar;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_time)
    TextView detailTime;
    @BindView(R.id.detail_ib_reward)
    ImageButton detailReward;
    @BindView(R.id.detail_ib_share)
    ImageButton detailShare;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.detail_pics)
    WarpLinearLayout detailPics;
    @BindView(R.id.detail_tv_comment)
    TextView detailTvComment;
    @BindView(R.id.detail_tv_reward)
    TextView detailTvReward;
    @BindView(R.id.detail_tv_forward)
    TextView detailTvForward;
    @BindView(R.id.item_ll)
    RelativeLayout itemLl;
    @BindView(R.id.detail_ib_like)
    ImageButton detailLike;
    @BindView(R.id.detail_list_container)
    LinearLayout detailListContainer;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.btn_comment_send)
    Button btnCommentSend;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.detail_ptr)
    PtrFrameLayout detailPtr;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Intent extra key that findViews reads the post id from. createIntent does not set it, so
     * callers must add it themselves.
     */
    private static final String DYNAMIC_ID = "ctf_id";

    /**
     * Builds a bare intent for this screen; the caller still has to put the post id under the
     * "ctf_id" extra before starting it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DynamicDetailActivity.class);
    }

    /**
     * Created in findViews before any request, and used by every click handler and callback after
     * that.
     */
    private DynamicDetailPresenter presenter;
    /**
     * Stays null until setTop delivers the post header. The reward dialog checks for null; the
     * comment tab and send paths read the author id and nickname from it.
     */
    private DynamicDetailBean detailBean;
    /**
     * Logged-in user id from shared preferences, or "" when none is stored; the send button treats
     * "" as logged out.
     */
    private String uid;
    /**
     * comment_id is "0" for a comment on the post itself, or else the id of the comment being
     * replied to; be_commented_id is the user id being answered. Both are sent with every comment.
     */
    private String ctf_id, comment_id, be_commented_id;
    /**
     * Page number sent with each reward-list request; it starts at 1.
     */
    private int rewardPage = 1;
    private int forwardPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Initialises the share library with the app key before anything can open the share
        // dialog.
        ShareSDK.initSDK(this, Cnst.sharesdk_key);
        // Falls back to "" when no uid is stored, which the send handler uses to send the user to
        // login.
        uid = (String) SpUtils.get("uid", "");
        ctf_id = getIntent().getStringExtra(DYNAMIC_ID);
        System.out.println(ctf_id);
        presenter = new DynamicDetailPresenter(this);
        // The header and comment requests are fired together. Their answers can arrive in any
        // order, so each callback touches only its own views and the shared reply target.
        presenter.setTop(ctf_id);
        //请求评论列表
        presenter.getCommentList(ctf_id);
        // Sets up pull gestures before the handlers are wired.
        initPtr();
        subscribeClick(detailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // The reward dialog reports the chosen amount when it closes. If the header has not
        // arrived yet, the recipient uid is unknown, so the dialog is just closed and no reward is
        // sent.
        subscribeClick(detailReward, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                final RewardDialogFragment dialog = new RewardDialogFragment();
                dialog.show(getSupportFragmentManager(), "rewarddialog");
                dialog.setOnDialogDismissListener(new RewardDialogFragment.OnDialogDismissListener() {
                    @Override
                    public void onDialogDismiss(String money) {
                        if (detailBean == null) {
                            dialog.dismiss();
                            return;
                        }
                        System.out.println(uid + "," + detailBean.getCtf_uid() + "," + money + "," + ctf_id);
                        presenter.reward(uid,detailBean.getCtf_uid(),money,ctf_id);
                        dialog.dismiss();
                    }

                });
            }
        });
        // Sharing first asks the presenter for a share URL; the dialog itself opens later from
        // setShareUrl.
        subscribeClick(detailShare, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.getShareUrl();
            }
        });
        // The like button's selected state decides whether to cancel or add a like. It flips only
        // when setLike or cancelLike is called back, so the icon follows the server's answer, not
        // the tap.
        subscribeClick(detailLike, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                System.out.println(uid + "," + ctf_id);
                if (detailLike.isSelected()) {
                    presenter.cancelLike(uid, ctf_id);
                } else {
                    presenter.setLike(uid, ctf_id);
                }
            }
        });

        // The filter drops taps on the tab that is already selected, so tapping it again does not
        // clear and reload the same list.
        RxView.clicks(detailTvComment)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !detailTvComment.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        llComment.setVisibility(View.VISIBLE);
                        // Opening the comment tab resets the reply target to the post author, as
                        // long as the header is loaded.
                        comment_id = "0";
                        if (detailBean != null) {
                            be_commented_id = detailBean.getCtf_uid();
                            etCommentContent.setHint("回复@" + detailBean.getNickname());
                        }
                        detailTvComment.setSelected(true);
                        detailTvReward.setSelected(false);
                        detailTvForward.setSelected(false);
                        // Old rows from another tab are removed before the request, so they do not
                        // show under the new tab while it loads.
                        detailListContainer.removeAllViews();
                        presenter.getCommentList(ctf_id);
                    }
                });
        RxView.clicks(detailTvReward)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !detailTvReward.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The comment input box is hidden here because sending only applies to the
                        // comment list.
                        llComment.setVisibility(View.GONE);
                        detailTvComment.setSelected(false);
                        detailTvReward.setSelected(true);
                        detailTvForward.setSelected(false);
                        detailListContainer.removeAllViews();
                        // Always asks for the page held in rewardPage, which is 1 unless something
                        // else changes it.
                        presenter.getRewardList(ctf_id, rewardPage);
                    }
                });
        RxView.clicks(detailTvForward)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return !detailTvForward.isSelected();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        llComment.setVisibility(View.GONE);
                        detailTvComment.setSelected(false);
                        detailTvReward.setSelected(false);
                        detailTvForward.setSelected(true);
                        detailListContainer.removeAllViews();
                        presenter.getForwardList(ctf_id);
                    }
                });

        // Trims the input first, so text made only of spaces counts as empty. An empty comment
        // shows an error. A logged-out user goes to the login screen with the text still in place.
        // Otherwise the comment is sent to the current reply target.
        subscribeClick(btnCommentSend, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String comment_content = etCommentContent.getText().toString().trim();
                if (!comment_content.equals("")) {
                    if (uid.equals("")) {
                        startActivity(LoginActivity.createIntent(DynamicDetailActivity.this));
                    } else {
                        presenter.sendComment(ctf_id, be_commented_id, uid, comment_content, comment_id);
                        System.out.println(ctf_id+", "+be_commented_id+", "+uid+", "+comment_id);
                    }
                } else {
                    showDataException("评论内容不能为空");
                }
            }
        });
    }

    /**
     * Builds the one-click share dialog for the URL the presenter returned. The post text is used
     * as the share text, and the callback adjusts the content for each platform.
     */
    private void showShare(final String url) {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(detailContent.getText().toString());
        oks.setUrl(url);
        // 按平台调整分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                //微信
                if (Wechat.NAME.equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setTitle(getString(R.string.app_name));
                    paramsToShare.setText(detailContent.getText().toString());
                }
                //QQ
                else if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setTitle(getString(R.string.app_name));
                    paramsToShare.setText(detailContent.getText().toString());
                }
                //新浪微博
                else if (SinaWeibo.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setTitle(getString(R.string.app_name));
                    paramsToShare.setText(detailContent.getText().toString());
                }
                //微信朋友圈
                else if (WechatMoments.NAME.equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitleUrl(url);
                    // The logo bitmap is decoded from resources each time a Moments share is
                    // prepared.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_no_radius);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setTitle(detailContent.getText().toString());
                }
            }

        });
        // Only a completed share reaches the presenter, which gets the post id; errors and cancels
        // do nothing.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                presenter.forwardSucceed(ctf_id);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Applies the shared paged pull style. The can-refresh and can-load-more checks look at the
     * ScrollView instead of the content view, because the ScrollView is what actually scrolls; a
     * pull only starts when it is at the matching edge.
     */
    private void initPtr() {
        BasePtr.setPagedPtrStyle(detailPtr);
        detailPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, scrollview, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, scrollview, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Ends the pull right away, so a load-more gesture finishes without a new request.
                detailPtr.refreshComplete();
                if (detailTvReward.isSelected()) {
                } else if (detailTvForward.isSelected()) {
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh also ends at once and reloads nothing.
                detailPtr.refreshComplete();
            }
        });
    }

    @Override
    protected void init() {

    }

    /**
     * Handles only the back button id; other views that send clicks here are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_back:
                finish();
                break;
        }
    }

    /**
     * Throws away all current rows and inflates one row per comment. An empty list leaves the
     * container empty.
     */
    @Override
    public void setCommentList(final CommentBean data) {
        List<CommentBean.CarTruckfriendCommDataBean> lists = data.getCar_truckfriend_comm_data();
        detailListContainer.removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.comment_list, detailListContainer, false);
            SimpleDraweeView icon = (SimpleDraweeView) item.findViewById(R.id.item_friend_avatar);
            TextView name = (TextView) item.findViewById(R.id.item_friend_name);
            TextView content = (TextView) item.findViewById(R.id.item_friend_content);
            TextView time = (TextView) item.findViewById(R.id.item_friend_time);
            ImageButton comment = (ImageButton) item.findViewById(R.id.item_friend_comment);

            final CommentBean.CarTruckfriendCommDataBean bean = lists.get(i);
            // Avatar paths are relative and get the media host put in front.
            icon.setImageURI(Uri.parse("https://media.example" + bean.getSnap()));
            name.setText(bean.getNick());
            // A ctfc_path of "0" marks a top-level comment, shown as plain text. Other comments
            // are replies; they get a coloured "@nick" prefix when the replied-to nickname is
            // present.
            if (bean.getCtfc_path().equals("0")) {
                content.setText(bean.getCtfc_content());
            } else {
                if (bean.getNicked() != null) {
                    SpannableStringBuilder mention = new SpannableStringBuilder("@" + bean.getNicked());
                    // The span end is the nickname length plus one to cover the '@'. For nick "Li"
                    // the text is "@Li" and the span covers 0 to 3, so the colour stops before the
                    // comment body that is appended next.
                    mention.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.truck_basic)), 0, bean.getNicked().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setText(mention.append(bean.getCtfc_content()));
                } else {
                    content.setText(bean.getCtfc_content());
                }
            }
            time.setText(bean.getCtfc_replytime());
            // Tapping a row's reply button shows the input box and points the reply target at that
            // comment and its author, until the next reset.
            comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llComment.setVisibility(View.VISIBLE);
                    comment_id = bean.getCtfc_id();
                    be_commented_id = bean.getNicknameid();
                    etCommentContent.setHint("回复@" + bean.getNick());
                }
            });
            detailListContainer.addView(item);
        }
    }

    /**
     * Rebuilds the container with one row per reward, showing the rewarder, the time and the
     * amount as text.
     */
    @Override
    public void setRewardList(List<RewardBean> data) {
        detailListContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            RewardBean bean = data.get(i);
            View item = LayoutInflater.from(this).inflate(R.layout.reward_list, detailListContainer, false);
            SimpleDraweeView icon = (SimpleDraweeView) item.findViewById(R.id.item_friend_avatar);
            TextView name = (TextView) item.findViewById(R.id.item_friend_name);
            TextView time = (TextView) item.findViewById(R.id.item_friend_time);
            TextView rewardNum = (TextView) item.findViewById(R.id.item_friend_reward_num);

            icon.setImageURI(Uri.parse("https://media.example" + bean.getSnap()));
            name.setText(bean.getNickname());
            time.setText(bean.getCtp_addtime());
            rewardNum.setText(bean.getCtp_money());
            detailListContainer.addView(item);
        }
    }

    /**
     * Rebuilds the container with one row per forward, showing avatar, nickname and time only.
     */
    @Override
    public void setForwardList(List<ForwardBean> data) {
        detailListContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ForwardBean bean = data.get(i);
            View item = LayoutInflater.from(this).inflate(R.layout.forward_list, detailListContainer, false);
            SimpleDraweeView icon = (SimpleDraweeView) item.findViewById(R.id.item_friend_avatar);
            TextView name = (TextView) item.findViewById(R.id.item_friend_name);
            TextView time = (TextView) item.findViewById(R.id.item_friend_time);

            icon.setImageURI(Uri.parse("https://media.example" + bean.getSnap()));
            name.setText(bean.getNickname());
            time.setText(bean.getP_addtime());
            detailListContainer.addView(item);
        }
    }

    /**
     * Called after a comment was accepted. It closes the keyboard, sets the reply target back to
     * the post author, clears the input and reloads comments so the new one appears. It reads
     * detailBean, so the header must have arrived.
     */
    @Override
    public void sendComment(String data) {
        ((InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        comment_id = "0";
        be_commented_id = detailBean.getCtf_uid();
        etCommentContent.setText("");
        etCommentContent.setHint("回复@" + detailBean.getNickname());
        presenter.getCommentList(ctf_id);
    }

    /**
     * Called after a reward goes through. It reloads the reward list and marks the reward tab
     * selected; when the list arrives, setRewardList replaces whatever the container holds.
     */
    @Override
    public void refreshRewardList() {
        presenter.getRewardList(ctf_id, rewardPage);
        detailTvComment.setSelected(false);
        detailTvReward.setSelected(true);
        detailTvForward.setSelected(false);
    }

    @Override
    public void setLike(String data) {
        detailLike.setSelected(true);
    }

    @Override
    public void cancelLike(String data) {
        detailLike.setSelected(false);
    }

    /**
     * Stores the header first, because the reward dialog, the comment tab and sendComment read the
     * author id and nickname from it. It then selects the comment tab and points the reply target
     * at the author.
     */
    @Override
    public void setTop(final DynamicDetailBean bean) {
        detailBean = bean;

        detailTvComment.setSelected(true);

        llComment.setVisibility(View.VISIBLE);
        comment_id = "0";
        be_commented_id = detailBean.getCtf_uid();
        etCommentContent.setHint("回复@" + detailBean.getNickname());

        detailAvatar.setImageURI(Uri.parse("https://media.example" + bean.getSnap()));

        // A ctf_pic of "0" means no pictures; otherwise it is a comma-separated list of relative
        // paths. Each picture is decoded at one sixth of the screen width and shown in a square
        // tile of screen width / 3.5. For example, a width of 1080 decodes at 180 by 180 and lays
        // out at 308 by 308.
        if (!bean.getCtf_pic().equals("0")) {
            detailPics.removeAllViews();
            final String[] pics = bean.getCtf_pic().split(",");
            for (int i = 0; i < pics.length; i++) {
                SimpleDraweeView imageView = new SimpleDraweeView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int padding = DensityUtil.dip2px(2, this);
                imageView.setPadding(padding, padding, padding, padding);
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource
                        (Uri.parse("https://media.example" + pics[i]))
                        .setResizeOptions(new ResizeOptions(Cnst.SCREEN_WIDTH / 6, Cnst.SCREEN_WIDTH / 6))
                        .build();
                // Passing the old controller lets Fresco reuse it for the new request instead of
                // starting from nothing.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setImageRequest(request)
                        .build();
                imageView.setController(controller);
                // The index is copied to a final local so each picture's click opens the viewer at
                // its own position within the full pics array.
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CheckImgDialogFragment checkImgDialogFragment = CheckImgDialogFragment.newInstance(pics, position);
                        checkImgDialogFragment.show(getFragmentManager(), "dynamic_img");
                    }
                });
                detailPics.addView(imageView, (int) (Cnst.SCREEN_WIDTH / 3.5), (int) (Cnst.SCREEN_WIDTH / 3.5));
            }
        }
        /*--------------------视频-----------------------*/
        if(!bean.getCtf_video().equals("0")){
            detailPics.removeAllViews();
            final String path = "https://media.example" + bean.getCtf_video();
            View view = LayoutInflater.from(this).inflate(R.layout.item_video_player, null);
            SimpleDraweeView mImgVideo = (SimpleDraweeView) view.findViewById(R.id.img_video);
            mImgVideo.setImageURI(Uri.parse("https://media.example" + bean.getCtf_one_zhen()));
            mImgVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(DynamicDetailActivity.this, VideoActivity.class);
                    mIntent.putExtra("VIDIOPATH", path);
                    startActivity(mIntent);
                }
            });
            detailPics.addView(view, (int) (Cnst.SCREEN_WIDTH / 3.5), (int) (Cnst.SCREEN_WIDTH / 3.5));

        }

        detailName.setText(bean.getNickname());
        detailTime.setText(bean.getCtf_addtime());
        detailContent.setText(bean.getCtf_content());
        // if_zan of 0 means not liked; any other value shows the like button as selected.
        int zan = bean.getIf_zan();
        if (zan == 0) {
            detailLike.setSelected(false);
        } else {
            detailLike.setSelected(true);
        }
    }

    /**
     * Reached after the share button's URL request. It opens the share dialog for that URL.
     */
    @Override
    public void setShareUrl(String data) {
        showShare(data);
    }

    /**
     * Reached once the presenter has handled a completed share; it only shows a success toast.
     */
    @Override
    public void forwardSucceed() {
        toastShort("转发成功");
    }

}
