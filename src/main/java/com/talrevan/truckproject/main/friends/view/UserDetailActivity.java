/*
 * Shows another user's profile chosen by the "other_user_id" intent extra. init requests it with
 * the network call on an io thread and results on the main thread, BaseObserver handles errors and
 * non-success statuses, and setUserInfo fills the header and rebuilds the post list from the
 * response.
 */
package com.talrevan.truckproject.main.friends.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.friends.bean.OtherUserInfoBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 他人主页：头像、昵称、简介和他发布的动态
 */
public class UserDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The back control simply finishes this activity.
        findViewById(R.id.user_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        // If the extra is missing, getStringExtra returns null and that null id is sent as is.
        SourceFactory.create().otherperson_page(getIntent().getStringExtra("other_user_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<OtherUserInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherUserInfoBean> response) {
                        // A success response with null data leaves the screen empty.
                        if (response.getData() != null) {
                            setUserInfo(response.getData());
                        }
                    }
                });
    }

    private void setUserInfo(OtherUserInfoBean info) {
        // mess must be non-null, and each snap path is appended directly to a fixed media host
        // prefix to build the image URI.
        OtherUserInfoBean.MessBean mess = info.getMess();
        ((SimpleDraweeView) findViewById(R.id.user_detail_avatar)).setImageURI(Uri.parse("https://media.example" + mess.getSnap()));
        ((TextView) findViewById(R.id.user_detail_name)).setText(mess.getNickname());
        ((TextView) findViewById(R.id.user_detail_intro)).setText(mess.getIntro());
        LinearLayout list = (LinearLayout) findViewById(R.id.user_detail_list);
        // Clearing first means a repeated call replaces the rows instead of adding duplicates.
        list.removeAllViews();
        // A null list in the response throws here, since the loop does not check it.
        for (OtherUserInfoBean.TruckfriendListBean bean : info.getTruckfriend_list()) {
            // Inflating with the parent but without attaching gives the row the list's layout
            // params; addView attaches it afterwards.
            View item = LayoutInflater.from(this).inflate(R.layout.forward_list, list, false);
            ((SimpleDraweeView) item.findViewById(R.id.item_friend_avatar)).setImageURI(Uri.parse("https://media.example" + bean.getSnap()));
            ((TextView) item.findViewById(R.id.item_friend_name)).setText(bean.getCtf_content());
            ((TextView) item.findViewById(R.id.item_friend_time)).setText(bean.getCtf_addtime());
            list.addView(item);
        }
    }
}
