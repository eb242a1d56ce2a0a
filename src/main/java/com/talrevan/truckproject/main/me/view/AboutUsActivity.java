/*
 * Shows the about-us page. It fetches the about-us entries and takes the HTML text of the first
 * one. That HTML is rendered on a background thread, where an ImageGetter downloads every embedded
 * image. The rendered text returns to the main thread through a Handler and is written into tv1.
 * The back button closes the activity.
 */
package com.talrevan.truckproject.main.me.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.AboutUsBean;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.about_us_back)
    ImageButton aboutUsBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Builds the Intent that other screens use to open this activity.
     */
    public static Intent creatIntent(Context context){
        return new Intent(context,AboutUsActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The request is asynchronous, so the click binding below is set up straight away without
        // waiting for the data.
        getInfo();
        subscribeClick(aboutUsBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
    private void getInfo(){
        // The result arrives on the main thread, so setInfo creates its Handler on the main
        // thread's Looper.
        SourceFactory.create().about_us_show()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<AboutUsBean>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<AboutUsBean>> response) {
                        List<AboutUsBean> list = response.getData();
                        setInfo(list);
                    }
                });
    }
    private void setInfo(List<AboutUsBean> list){
        // Only the first entry's au_mess is shown, so the list must hold at least one item.
        final String html = list.get(0).getAu_mess();
        // The Handler is built here, on the main thread, so its handleMessage runs on the UI
        // thread even though the message is sent from the worker thread.
        final MyHandler myHandler = new MyHandler(this);
        // Rendering happens on a worker thread because Html.fromHtml calls the ImageGetter
        // synchronously for each image, and the getter opens network streams that Android does not
        // allow on the main thread.
        Thread t = new Thread(new Runnable() {
            // A single pooled Message is obtained for each Runnable and sent only once.
            Message msg=Message.obtain();
            @Override
            public void run() {
                //定义一个ImageGetter用来解析图片
                Html.ImageGetter im = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        try {
                            //根据http地址拿到drawable
                            URL url = new URL(source);
                            // The image is downloaded and decoded in one step. A failed download
                            // or decode leaves drawable null.
                            drawable = Drawable.createFromStream(url.openStream(), null);
                            if (drawable != null) {
                                // Each image is stretched to the full screen width and a fixed
                                // height of 600 pixels, whatever its own aspect ratio.
                                drawable.setBounds(0, 0, Cnst.SCREEN_WIDTH, 600);
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return drawable;
                    }
                };
                //使用Html的fromHtml方法来解析html字符串
                CharSequence rendered = Html.fromHtml(html,im,null);//render the html String.
                // The what value 257 must match the case label in MyHandler.handleMessage, or the
                // message is ignored.
                msg.what = 257;
                msg.obj = rendered;
                System.out.println(rendered);
                myHandler.sendMessage(msg);
            }
        });
        t.start();
    }
    /**
     * The class is static and keeps the activity only through a WeakReference, so a message still
     * waiting in the queue does not keep a finished activity in memory.
     */
    private static class MyHandler extends Handler {
        //创建弱引用
        WeakReference<AboutUsActivity> mActivity;

        public MyHandler(AboutUsActivity activity) {
            mActivity = new WeakReference<AboutUsActivity>(activity);
        }

        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();

        @Override
        public void handleMessage(Message msg) {
            AboutUsActivity theActivity = mActivity.get();
            switch (msg.what) {
                case 257:
                    // The activity may already have been collected by the time the message
                    // arrives; in that case the text is simply dropped.
                    if (theActivity != null) {
                        theActivity.tv1.setText(msg.obj.toString().trim());
                    }
                    break;
                default:break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected void init() {

    }
}
