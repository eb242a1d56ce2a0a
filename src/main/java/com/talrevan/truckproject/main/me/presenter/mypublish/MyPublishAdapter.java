/*
 * Binds the user's own posts into RecyclerView rows. Each row shows the avatar, name, time, text
 * and counters, plus a wrapping strip of image thumbnails and an optional video tile. The adapter
 * keeps the list given to its constructor and grows it through addList. Row taps and delete taps
 * go to an OnItemClickListener, which gets the post bean or only its ctf_id, so
 * setOnItemClickListener has to be called before the rows are tapped.
 */
package com.talrevan.truckproject.main.me.presenter.mypublish;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.utils.DensityUtil;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;
import com.talrevan.truckproject.video.VideoActivity;

import java.util.List;

public class MyPublishAdapter extends RecyclerView.Adapter<MyPublishAdapter.MyPublishHolder> {
    /**
     * This is the same list object the caller passed in, and addList appends to it, so the caller
     * sees the added posts as well.
     */
    private List<FriendsDynamicBean> data;
    private Context context;
    private OnItemClickListener listener;

    public MyPublishAdapter(Context context, List<FriendsDynamicBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends a further page and redraws every row; an empty list still causes a full refresh.
     */
    public void addList(List<FriendsDynamicBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_publish, parent, false);
        MyPublishHolder holder = new MyPublishHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyPublishHolder holder, int position) {
        // Declared final so the click listeners below capture this row's bean.
        final FriendsDynamicBean bean = data.get(position);
        // Holders are recycled, so tiles from the post bound before must be removed before this
        // post's tiles are added.
        holder.pic.removeAllViews();
        // "0" marks a post without pictures. Otherwise the field is a comma-separated list of
        // relative paths, each prefixed with the media host: "a.jpg,b.jpg" gives two tiles.
        if (!bean.getCtf_pic().equals("0")) {
            String[] pics = bean.getCtf_pic().split(",");
            for (int i = 0; i < pics.length; i++) {
                SimpleDraweeView imageView = new SimpleDraweeView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int padding = DensityUtil.dip2px(2, context);
                imageView.setPadding(padding, padding, padding, padding);
                // Decodes each picture at a sixth of the screen width per side while the tile is
                // laid out at width / 3.5. With a 1080 px screen that is a 180 x 180 decode in a
                // 308 px tile, since 1080 / 3.5 = 308.57 is truncated by the int cast.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse("https://media.example" + pics[i]))
                        .setResizeOptions(new ResizeOptions(Cnst.SCREEN_WIDTH / 6, Cnst.SCREEN_WIDTH / 6))
                        .build();
                // Passing the view's current controller lets Fresco reuse or release it; a freshly
                // created view has none yet.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setImageRequest(request)
                        .build();
                imageView.setController(controller);
                holder.pic.addView(imageView, (int) (Cnst.SCREEN_WIDTH / 3.5), (int) (Cnst.SCREEN_WIDTH / 3.5));
            }
        }
        // A video post adds one more tile after the pictures. It shows a preview image from
        // getCtf_one_zhen, and a tap opens VideoActivity with the full video URL under the
        // "VIDIOPATH" extra.
        if (!"0".equals(bean.getCtf_video())) {
            final String path = "https://media.example" + bean.getCtf_video();
            // Inflated with no parent, so the tile gets its size when it is added to the strip
            // below, the same size as a picture tile.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_video_player, null);
            SimpleDraweeView mImgVideo = (SimpleDraweeView) inflate.findViewById(R.id.img_video);
            ImageView mImgOpen = (ImageView) inflate.findViewById(R.id.img_open);
            mImgVideo.setImageURI(Uri.parse("https://media.example" + bean.getCtf_one_zhen()));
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
        holder.avatar.setImageURI(Uri.parse("https://media.example" + bean.getSnap()));
        holder.name.setText(bean.getNickname());
        holder.time.setText(bean.getCtf_addtime());
        holder.content.setText(bean.getCtf_content());
        holder.reward.setText(bean.getCtf_admire());
        holder.comment.setText(bean.getCtf_comm_num());
        holder.like.setText(bean.getCtf_praise_num());
        // New listeners are set on every bind, so a recycled row reports its current bean and not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(bean);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDeleteDynamic(bean.getCtf_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class MyPublishHolder extends RecyclerView.ViewHolder {
        WarpLinearLayout pic;
        SimpleDraweeView avatar;
        TextView name, content, time, delete, reward, comment, like;

        public MyPublishHolder(View itemView) {
            super(itemView);
            pic = (WarpLinearLayout) itemView.findViewById(R.id.item_my_publicsh_pic);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.item_my_publish_avatar);
            name = (TextView) itemView.findViewById(R.id.item_my_publish_name);
            content = (TextView) itemView.findViewById(R.id.item_my_publish_content);
            time = (TextView) itemView.findViewById(R.id.item_my_publish_time);
            delete = (TextView) itemView.findViewById(R.id.item_my_publish_delete);
            reward = (TextView) itemView.findViewById(R.id.item_my_publish_reward);
            comment = (TextView) itemView.findViewById(R.id.item_my_publish_comment);
            like = (TextView) itemView.findViewById(R.id.item_my_publish_like);
        }
    }

    /**
     * Row actions: a row tap passes the whole post, while a delete tap passes only its ctf_id.
     */
    public interface OnItemClickListener {
        void onItemClick(FriendsDynamicBean bean);

        void onDeleteDynamic(String ctf_id);
    }
}
