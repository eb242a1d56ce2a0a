/*
 * Shows the comments on one news item, lets the user post a comment or a reply, and toggles likes
 * on single comments. The news id comes from the Intent built by createIntent and is read in
 * parseIntentData. init then creates InformationCommitPresenter and requests the comment list, and
 * each list result builds a fresh HotInformationAdapter. The send button and each row's reply
 * button share PingLun_id: a reply tap stores that comment's hnc_id, the next send uses it, and
 * the send resets it to "0". Like taps update the row at once and call the presenter, whose result
 * callbacks here do nothing.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.utils.DividerItemDecoration;

import java.util.List;

import rx.functions.Action1;

public class InforMationCommitActivity extends BaseActivity implements InformationCommitInterface {
    @BindView(R.id.rv_information_commit)
    RecyclerView rvInformationCommit;
    @BindView(R.id.et_commit)
    EditText etCommit;
    @BindView(R.id.send_commit)
    ImageView sendCommit;
    /**
     * News id from the launching Intent; null until parseIntentData has run, and used by every
     * list and post request.
     */
    String hnc_hnid;
    InformationCommitPresenter presenter;
    @BindView(R.id.news_comment_back)
    ImageButton newsCommentBack;


    /**
     * Builds the Intent that parseIntentData reads, so the "hn_id" key must match on both sides.
     */
    public static Intent createIntent(Context context, String hn_id) {
        Intent intent = new Intent(context, InforMationCommitActivity.class);
        intent.putExtra("hn_id", hn_id);
        return intent;

    }


    @Override
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
        super.parseIntentData(intent, isFromNewIntent);
        // Read without a default, so an Intent lacking the extra leaves hnc_hnid null.
        hnc_hnid = intent.getStringExtra("hn_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_infor_mation_commit;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(newsCommentBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {

        // The presenter must exist before any click can fire, because the send button and every
        // row's like button call it.
        presenter = new InformationCommitPresenter(this);
        // The uid falls back to "" when none is stored. The request starts before the RecyclerView
        // is set up, but its result is delivered on the main thread only after init returns.
        presenter.PingLunData(hnc_hnid, (String) SpUtils.get("uid", ""));


        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInformationCommit.setLayoutManager(linearLayoutManager);
        rvInformationCommit.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        subscribeClick(sendCommit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // length() counts the characters in the field, so an empty field takes the else
                // branch and nothing is sent; a field holding only spaces is still sent.
                if (etCommit.length() != 0) {
                    // PingLun_id is "0" unless a row's reply button set it since the last send.
                    presenter.PingLun((String) SpUtils.get("uid", ""), etCommit.getText().toString(),
                            hnc_hnid, PingLun_id);
                    // Restores the default hint, replacing any reply hint a row set.
                    etCommit.setHint("输入评论内容...");
                    etCommit.setText("");
                    // Reset so the next comment is not sent with the same reply target.
                    PingLun_id = "0";
                    // Reloads the list right after issuing the post; the two requests are not
                    // chained, so the reload does not wait for the post's reply.
                    presenter.PingLunData(hnc_hnid, (String) SpUtils.get("uid", ""));
                } else {
                    toastShort("评论内容不能为空");
                }
            }
        });

    }

    /**
     * Value sent as hnc_pid: "0" by default, otherwise the hnc_id of the row whose reply button
     * was tapped last.
     */
    private String PingLun_id = "0";

    @Override
    public void getInforMationCommitData(List<InformationCommitBean> informationCommitBean) {
        // A new adapter replaces the old one on every load, so every row is bound again from the
        // fresh list.
        HotInformationAdapter hotInformationAdapter = new HotInformationAdapter(informationCommitBean, getApplication());
        rvInformationCommit.setAdapter(hotInformationAdapter);
    }

    /**
     * Nothing changes in the UI on like results; the row already updated its icon and count when
     * tapped.
     */
    @Override
    public void informationZanCancel(String result) {

    }

    @Override
    public void informationZan(String result) {

    }

    /**
     * Shows the server's reply to a post as a short toast.
     */
    @Override
    public void PingLun(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds the comment list to rows; it keeps the list it was built with, so new data needs a new
     * adapter.
     */
    public class HotInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<InformationCommitBean> list;
        Context context;


        public HotInformationAdapter(List<InformationCommitBean> list, Context context) {
            this.list = list;
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(context).inflate(R.layout.item_information_commit, parent, false);
            HotInformationCommitHolder holder = new HotInformationCommitHolder(view);
            return holder;


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((HotInformationCommitHolder) holder).displayData(list.get(position));


        }

        @Override
        public int getItemCount() {

            return list.size();
        }

        /**
         * Holds one row's views plus zan_flag, the row's current like state as this screen tracks
         * it.
         */
        class HotInformationCommitHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView commentUserHead;
            TextView commentUserName, commentShuoshuoCentent, zanCount, to_user_name;
            ImageView toCommit, toZan;
            boolean zan_flag;

            public HotInformationCommitHolder(View itemView) {
                super(itemView);
                commentUserHead = (SimpleDraweeView) $(itemView, R.id.comment_user_head);
                commentUserName = (TextView) $(itemView, R.id.comment_user_name);
                toCommit = (ImageView) $(itemView, R.id.to_commit);
                toZan = (ImageView) $(itemView, R.id.to_zan);
                commentShuoshuoCentent = (TextView) $(itemView, R.id.comment_shuoshuo_centent);
                zanCount = (TextView) $(itemView, R.id.zan_count);
                to_user_name = (TextView) $(itemView, R.id.to_comment_user_name2);

            }

            /**
             * Runs on every bind, including when a recycled row is reused, so the listeners and
             * the flag are set again here from the bean.
             */
            public void displayData(InformationCommitBean informationCommitBean) {
                zanCount.setText(informationCommitBean.getHnc_praise());
                // A null snap skips the image request; nothing clears the view, so a recycled row
                // keeps the previous avatar.
                if (null != informationCommitBean.getSnap()) {
                    commentUserHead.setImageURI(SourceFactory.wrapPath(informationCommitBean.getSnap()));
                }
                commentUserName.setText(informationCommitBean.getNickname());
                commentShuoshuoCentent.setText(informationCommitBean.getHnc_mess());
                toCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the target in the activity, where the send button's next click
                        // reads it.
                        PingLun_id = informationCommitBean.getHnc_id();
                        etCommit.setHint("回复" + informationCommitBean.getNickname());
                    }
                });
                // A lev of 1 hides the second label; any other value shows the number itself, e.g.
                // lev 2 displays "2".
                if (informationCommitBean.getLev() == 1) {
                    to_user_name.setVisibility(View.GONE);
                } else {
                    to_user_name.setVisibility(View.VISIBLE);
                    to_user_name.setText(String.valueOf(informationCommitBean.getLev()));
                }
                // "0" gives the plain icon and a false flag, "1" the blue icon and a true flag;
                // any other value leaves both as they were, which on a recycled row is the
                // previous comment's state.
                if (informationCommitBean.getWhether().equals("0")) {
                    toZan.setImageResource(R.drawable.zan);
                    zan_flag = false;
                } else if (informationCommitBean.getWhether().equals("1")) {
                    toZan.setImageResource(R.drawable.blue_zan);
                    zan_flag = true;
                }
                // The icon and counter change at once, without waiting for the server. The counter
                // text is parsed as an int, so "4" becomes "3" when the flag was true and "5" when
                // it was false; either way PingLunZan is sent with the comment's hnc_id.
                subscribeClick(toZan, new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (zan_flag) {
                            toZan.setImageResource(R.drawable.zan);
                            presenter.PingLunZan((String) SpUtils.get("uid", ""),
                                    informationCommitBean.getHnc_id());
                            zanCount.setText(String.valueOf(Integer.parseInt(zanCount.getText().toString()) - 1));
                            zan_flag = false;


                        } else {
                            toZan.setImageResource(R.drawable.blue_zan);
                            presenter.PingLunZan((String) SpUtils.get("uid", ""),
                                    informationCommitBean.getHnc_id());
                            zanCount.setText(String.valueOf(Integer.parseInt(zanCount.getText().toString()) + 1));
                            zan_flag = true;
                        }

                    }
                });


            }


        }

    }
}
