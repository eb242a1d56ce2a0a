/*
 * Binds each post in a list of feed entries to a row of item_friend_dynamic. Each row has a
 * wrapping strip of picture tiles, an optional video tile, the author's avatar and name, the time,
 * the text, and the reward, comment and like counts. onCreateViewHolder inflates the row,
 * FriendsHolder looks up its child views once, and onBindViewHolder rebuilds the media strip and
 * wires the clicks for each position. The adapter keeps the list it was given and appends to it in
 * addList, so the caller and the adapter share one list. Row taps go out through the
 * OnItemClickListener, while picture, video and avatar taps open a dialog or an activity directly.
 */
package com.talrevan.truckproject.main.friends.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.main.friends.CheckImgDialogFragment;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.view.UserDetailActivity;
import com.talrevan.truckproject.utils.DensityUtil;
import com.talrevan.truckproject.utils.widget.CustomToast;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;
import com.talrevan.truckproject.video.VideoActivity;

import java.util.List;

public class FriendsDynamicAdapter extends RecyclerView.Adapter<FriendsDynamicAdapter.FriendsHolder> {

    /**
     * Held as an Activity rather than a plain Context because picture taps show a dialog fragment
     * through its fragment manager.
     */
    private Activity context;
    /**
     * Stored by reference, not copied, so addList and any outside change to the same list alter
     * what getItemCount reports.
     */
    private List<FriendsDynamicBean> data;
    private OnItemClickListener listener;

    public FriendsDynamicAdapter(Activity context, List<FriendsDynamicBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Appends a further page after the rows already shown and redraws the whole list; nothing
     * filters duplicates, so adding the same page twice shows its posts twice.
     */
    public void addList(List<FriendsDynamicBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Must be set before any row is tapped, because the row click handler calls the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建viewHolder
     */
    @Override
    public FriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_dynamic, parent, false);
        FriendsHolder holder = new FriendsHolder(view);
        return holder;
    }

    /**
     * 绑定Holder,进行数据与view关联
     */
    @Override
    public void onBindViewHolder(FriendsHolder holder, final int position) {
        // The media strip is emptied before it is refilled because a recycled holder still carries
        // the previous row's tiles, which would otherwise pile up.
        final FriendsDynamicBean bean = data.get(position);
        //加载图片，有视频时在图片之后显示视频第一帧
        holder.pic.removeAllViews();
        // A picture field of "0" means no pictures; otherwise it is a comma-separated list of
        // relative paths, each loaded with the host prefix added. For example "a.jpg,b.jpg" yields
        // two tiles, and tapping the second opens the viewer at index 1.
        if (!bean.getCtf_pic().equals("0")) {
            final String[] pics = bean.getCtf_pic().split(",");
            for (int i = 0; i < pics.length; i++) {
                final SimpleDraweeView imageView = new SimpleDraweeView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // 2 dp converted to pixels for the current screen density spaces the tiles apart.
                int padding = DensityUtil.dip2px(2, context);
                imageView.setPadding(padding, padding, padding, padding);
                // Decoding is capped at a sixth of SCREEN_WIDTH per side while the tile is laid
                // out at SCREEN_WIDTH / 3.5; with a width of 1080 that is 180 by 180 decoded into
                // a 308 px tile (1080 / 3.5 = 308.57, truncated by the int cast).
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse("https://server.example" + pics[i]))
                        .setResizeOptions(new ResizeOptions(Cnst.SCREEN_WIDTH / 6, Cnst.SCREEN_WIDTH / 6))
                        .build();
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setImageRequest(request)
                        .build();
                imageView.setController(controller);
                // A final copy of the loop index is needed because the anonymous click listener
                // can only capture final locals.
                final int Imgposition = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The viewer receives the raw relative paths, not the prefixed URLs,
                        // together with the tapped index.
                        CheckImgDialogFragment checkImgDialogFragment = CheckImgDialogFragment.newInstance(pics, Imgposition);
                        checkImgDialogFragment.show(context.getFragmentManager(), "dynamic_img");
                    }
                });
                holder.pic.addView(imageView, (int) (Cnst.SCREEN_WIDTH / 3.5), (int) (Cnst.SCREEN_WIDTH / 3.5));
            }
        }
        // The constant-first comparison means a null video field is not equal to "0", so it still
        // adds a video tile.
        if (!"0".equals(bean.getCtf_video())) {
            final String path = "https://server.example" +bean.getCtf_video();
            // The video tile is added after the pictures, so it is always last in the strip. Its
            // still image comes from getCtf_one_zhen, and tapping it hands the full URL to
            // VideoActivity under the "VIDIOPATH" extra.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_video_player, null);
            final SimpleDraweeView mImgVideo = (SimpleDraweeView) inflate.findViewById(R.id.img_video);
            ImageView imgOpen = (ImageView) inflate.findViewById(R.id.img_open);
            mImgVideo.setImageURI(Uri.parse("https://server.example" + bean.getCtf_one_zhen()));
            mImgVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, VideoActivity.class);
                    mIntent.putExtra("VIDIOPATH", path);
                    context.startActivity(mIntent);
                }
            });
            holder.pic.addView(inflate, (int) (Cnst.SCREEN_WIDTH / 3.5), (int) (Cnst.SCREEN_WIDTH / 3.5));
        }
        //头像
        holder.avatar.setImageURI(Uri.parse("https://server.example" + bean.getSnap()));
        //用户名
        holder.name.setText(bean.getNickname());
        //发布时间
        holder.time.setText(bean.getCtf_addtime());
        //内容
        holder.content.setText(bean.getCtf_content());
        //打赏
        holder.reward.setText(bean.getCtf_admire());
        //评论
        holder.comment.setText(bean.getCtf_comm_num());
        //点赞
        holder.like.setText(bean.getCtf_praise_num());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the post's id leaves the adapter; the listener decides what a row tap does.
                listener.onItemClick(bean.getCtf_id());
            }
        });
        //跳转到用户详情
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening another user's details requires a logged-in session. Otherwise a short
                // toast is shown and the login screen opens instead, and the user id is not passed
                // on.
                if (Cnst.is_logined) {
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("other_user_id", bean.getCtf_uid());
                    context.startActivity(intent);
                } else {
                    CustomToast.makeCustomText(context, "请先登录", Toast.LENGTH_SHORT).show();
                    context.startActivity(LoginActivity.createIntent(context));
                }
            }
        });
    }


    /**
     * 数据个数
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the child views found in the constructor so that binding does not search the layout
     * again each time.
     */
    protected class FriendsHolder extends RecyclerView.ViewHolder {
        WarpLinearLayout pic;
        SimpleDraweeView avatar;
        TextView name;
        TextView time;
        TextView content;
        TextView reward;
        TextView comment;
        TextView like;

        public FriendsHolder(View itemView) {
            super(itemView);
            pic = (WarpLinearLayout) itemView.findViewById(R.id.friends_pic);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.item_friend_avatar);
            name = (TextView) itemView.findViewById(R.id.item_friend_name);
            time = (TextView) itemView.findViewById(R.id.item_friend_time);
            content = (TextView) itemView.findViewById(R.id.item_friend_content);
            reward = (TextView) itemView.findViewById(R.id.item_friend_reward);
            comment = (TextView) itemView.findViewById(R.id.item_friend_comment);
            like = (TextView) itemView.findViewById(R.id.item_friends_like);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(String ctf_id);
    }
}
