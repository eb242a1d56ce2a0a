/*
 * Shows one news item's detail screen. The item id, image and title come from the launching
 * intent, and the presenter fetches the full record for the stored user id and hands it back
 * through getInformationDetail. That callback fills the counts and toggle states, and it parses
 * the HTML body on a worker thread so inline images can be downloaded there. The parsed text goes
 * back to the UI through a handler that holds the activity weakly. Like and collect taps flip a
 * local flag, update the view at once and then send the matching request, while presenter replies
 * only show a toast.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import rx.functions.Action1;

public class HotInformationDetailActivity extends BaseActivity implements HotInformationDetailInterface {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView tv;
    @BindView(R.id.img)
    SimpleDraweeView img;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.to_comment)
    LinearLayout toComment;
    @BindView(R.id.zan_count)
    TextView zanCount;
    @BindView(R.id.activity_hot_information_detail)
    RelativeLayout activityHotInformationDetail;
    @BindView(R.id.to_zan)
    ImageView toZan;
    @BindView(R.id.to_collect)
    ImageView toCollect;
    private String html;
    /**
     * Screen width in pixels, used as the width of every inline image in the body.
     */
    int width;
    /**
     * Mirrors the collect button's selected state; seeded from getIf_coll and flipped by each tap,
     * defaulting to false until the record arrives.
     */
    private boolean coll_flag;
    /**
     * Same role as coll_flag for the like button, seeded from getIf_pra.
     */
    private boolean zan_flag;
    String Hotnews_id;
    private String newsImg;
    private String newsTitle;
    HotInformationDetailPresenter presenter;
    private InforMationDetailBean inforMationDetailBean;
    
    @Override
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
        super.parseIntentData(intent, isFromNewIntent);
        Hotnews_id=intent.getStringExtra("hotnews_id");
    }

    /**
     * Only the hotnews_id extra is set here, so findViews reads null for img and title when the
     * activity is started through this method.
     */
    public static Intent createIntent(Context context,String infor_id){
        Intent intent = new Intent(context, HotInformationDetailActivity.class);
        intent.putExtra("hotnews_id",infor_id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_information_detail;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
      
        Intent intent = getIntent();
        Hotnews_id=intent.getStringExtra("hotnews_id");
        newsImg=intent.getStringExtra("img");
        newsTitle=intent.getStringExtra("title");
        img.setImageURI(newsImg);
        title.setText(newsTitle);
        WindowManager wm=(WindowManager) getSystemService(WINDOW_SERVICE);
        // For example, a 1080-pixel-wide display makes every inline image 1080 pixels wide.
        width = wm.getDefaultDisplay().getWidth();
        presenter = new HotInformationDetailPresenter(this);
        // The user id comes from shared preferences and defaults to an empty string, and the
        // result arrives later in getInformationDetail.
        presenter.getInformationDeailData(Hotnews_id, (String) SpUtils.get("uid", ""));

        subscribeClick(toZan, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Adjusts the shown count locally instead of waiting for the server, so a count of
                // 12 becomes 13 on like and 11 on unlike. Integer.parseInt throws if zanCount does
                // not hold an integer string.
                if(zan_flag){
                    zan_flag=false;
                    toZan.setSelected(false);
                    int i = Integer.parseInt(zanCount.getText().toString())-1;
                    zanCount.setText(String.valueOf(i));
                    presenter.InformationZanCancel((String) SpUtils.get("uid", ""), Hotnews_id);
                }else {
                    zan_flag=true;
                    toZan.setSelected(true);
                    int i = Integer.parseInt(zanCount.getText().toString())+1;
                    zanCount.setText(String.valueOf(i));
                    presenter.InformationZan((String) SpUtils.get("uid", ""), Hotnews_id);
                }
            }
        });


        subscribeClick(toCollect, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The flag is flipped after the request is sent, so the next tap sends the
                // opposite request.
                if(coll_flag){
                    toCollect.setSelected(false);
                    presenter.InformationCollectCancel((String) SpUtils.get("uid", ""), Hotnews_id);
                    coll_flag=false;
                }else {
                    toCollect.setSelected(true);
                    presenter.InformationCollect((String) SpUtils.get("uid", ""), Hotnews_id);
                    coll_flag=true;
                }
            }
        });
        // 跳转评论
        subscribeClick(toComment, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(InforMationCommitActivity.createIntent(getApplication(),Hotnews_id));
            }
        });
    }

    @Override
    protected void init() {
        subscribeClick(back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }

    @Override
    public void getInformationDetail(InforMationDetailBean inforMationDetailBean) {
        this.inforMationDetailBean=inforMationDetailBean;
        html=inforMationDetailBean.getHn_content();
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滚动
        // A Handler built without a Looper binds to the calling thread's looper, so this callback
        // is expected to run on the main thread.
        final MyHandler myHandler = new MyHandler(this);
        Thread t = new Thread(new Runnable() {
            // One Message is obtained per worker thread and sent exactly once.
            Message msg = Message.obtain();
            @Override
            public void run() {
                // Html.fromHtml calls this synchronously for each img tag, so the blocking URL
                // download runs on the worker thread rather than the main thread.
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        try {
                            URL url = new URL(source);
                            drawable = Drawable.createFromStream(
                                    url.openStream(), null);
                            if (drawable != null) {
                                // Bounds ignore the image's own aspect ratio and always force the
                                // screen width by 600 pixels.
                                drawable.setBounds(0, 0, width, 600);
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Returns null when the URL is malformed, the stream fails or decoding
                        // produces nothing.
                        return drawable;
                    }
                };
                CharSequence rendered = Html.fromHtml(html, imageGetter, null);
                // 0x0101 is the only message code MyHandler acts on.
                msg.what = 0x0101;
                msg.obj = rendered;
                myHandler.sendMessage(msg);
            }
        });
        t.start();

        // These run right away on the calling thread, while the body may still be loading.
        commentCount.setText(inforMationDetailBean.getComm_count());
        zanCount.setText(inforMationDetailBean.getHn_praise());

        // Values other than "0" or "1" leave the button and flag unchanged, and a null value would
        // throw here.
        if (inforMationDetailBean.getIf_coll().equals("0")){
            toCollect.setSelected(false);
            coll_flag=false;
        }else if (inforMationDetailBean.getIf_coll().equals("1")){
            toCollect.setSelected(true);
            coll_flag=true;
        }

        if (inforMationDetailBean.getIf_pra().equals("0")){
            toZan.setSelected(false);
            zan_flag=false;
        }else if (inforMationDetailBean.getIf_pra().equals("1")){
            toZan.setSelected(true);
            zan_flag=true;
        }
    }

    @Override
    public void informationZan(String message) {
        toastShort(message);
    }

    @Override
    public void informationZanCancel(String message) {
        toastShort(message);
    }

    @Override
    public void informationCollect(String message) {
        // Restores clicking once the server has answered a collect request.
        toCollect.setClickable(true);
        toastShort(message);
    }

    @Override
    public void informationCollectCancel(String message) {
        toCollect.setClickable(true);
        toastShort(message);
    }

    /**
     * Being static and holding only a WeakReference, a message still queued after the activity
     * finishes does not keep that activity reachable.
     */
    private static class MyHandler extends Handler {
        WeakReference<HotInformationDetailActivity> mActivity;

        public MyHandler(HotInformationDetailActivity activity) {
            mActivity = new WeakReference<HotInformationDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HotInformationDetailActivity theActivity = mActivity.get();
            // Drops the parsed text if the activity has already been collected.
            if (msg.what == 0x0101 && theActivity != null) {
                theActivity.tv.setText((CharSequence) msg.obj);
            }
            super.handleMessage(msg);
        }

    }
}
