/*
 * Lets the user rate an order with one to five stars and a text comment, after showing the item's
 * picture, name, prices and feature tags. The OrderBean arrives in the intent under "evaluation"
 * and is read in findViews, which also wires the back, star and confirm clicks. init then fills
 * the item views from the same bean. Confirm sends the order id, the logged-in user's id, a fixed
 * status of "2", the trimmed text and the star count through evaluation. evaluation closes the
 * screen once the request succeeds.
 */
package com.talrevan.truckproject.main.me.view.order.evaluation;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.OrderBean;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 评价界面
 */

public class EvaluationActivity extends BaseActivity{
    @BindView(R.id.evaluation_back)
    ImageButton evaluationBack;
    @BindView(R.id.item_iv_icon)
    ImageView icon;
    @BindView(R.id.item_tv_title)
    TextView title;
    @BindView(R.id.item_real_price)
    TextView realPrice;
    @BindView(R.id.item_guiding_price)
    TextView guidingPrice;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.evaluation_text)
    EditText evaluationText;
    @BindView(R.id.evaluation_confirm)
    TextView evaluationConfirm;
    @BindView(R.id.pic_container)
    WarpLinearLayout picContainer;
    private String starNum = "0";//星数，默认为0
    private OrderBean bean;
    /**
     * Copied from the bean in findViews and sent unchanged with each submission.
     */
    String co_id;
    String co_status;
    /**
     * Taken from the stored login info, not from the order.
     */
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The ids below and everything init shows are read from this bean.
        bean = (OrderBean) getIntent().getSerializableExtra("evaluation");
        co_id = bean.getCo_id();
        co_status = "2";
        id = LocalDataManager.getInstance().getLoginInfo().getId();
        subscribeClick(evaluationBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(star1, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each star handler selects every star up to its own and clears the rest, so the
                // row always shows a filled prefix. For example, tapping star3 after star5 clears
                // star4 and star5 and sets starNum to "3".
                star1.setSelected(true);
                star2.setSelected(false);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                starNum = "1";
            }
        });
        subscribeClick(star2, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                starNum = "2";
            }
        });
        subscribeClick(star3, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(false);
                star5.setSelected(false);
                starNum = "3";
            }
        });
        subscribeClick(star4, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(false);
                starNum = "4";
            }
        });
        subscribeClick(star5, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(true);
                starNum = "5";
            }
        });
        subscribeClick(evaluationConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String text = evaluationText.getText().toString().trim();//评论
                // starNum stays "0" until some star is tapped, so a submission needs at least one
                // star; otherwise only a short toast asking for stars appears. Empty comment text
                // is still allowed.
                if (!starNum.equals("0")){
                    evaluation(co_id,id,co_status,text,starNum);
                }else {
                    toastShort("请打星");
                }
            }
        });
    }

    /**
     * 订单评价
     * @param co_id//	订单id
     * @param id//	用户id
     * @param co_status//	订单结束 2
     * @param body//	评论内容
     * @param star//	星级 1 2 3 4 5
     */
    private void evaluation(String co_id, String id, String co_status, String body, String star) {
        // The request runs on the io scheduler and its callback on the main thread, so onSuccess
        // may touch views and finish the activity.
        SourceFactory.create()
                .heading_order(co_id, id, co_status, body, star)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Only onSuccess is overridden here, so the activity closes only after a
                        // successful response.
                        showDataException(response.getData());
                        finish();
                    }
                });
    }

    @Override
    protected void init() {
        // The image path from the bean is appended to a fixed base URL.
        Glide.with(this).load("https://images.example" + bean.getCms_img()).into(icon);
        title.setText(bean.getCms_name());
        realPrice.setText("¥" + bean.getCms_nowprice() + "万");
        guidingPrice.setText("工厂指导价:" + bean.getCms_fac_price() + "万");
        // Prices of 10000 or more are divided by 10000 and shown in 万; others are shown in 元 as a
        // double. For example, "25000" gives "¥2.5万" and "8000" gives "¥8000.0元". This text
        // replaces the one set just above, and a non-numeric price makes parseDouble throw
        // NumberFormatException.
        if (Double.parseDouble(bean.getCms_nowprice()) >= 10000) {
            realPrice.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) / 10000 + "万");
        } else {
            realPrice.setText("¥" + Double.parseDouble(bean.getCms_nowprice()) + "元");
        }
        if (Double.parseDouble(bean.getCms_fac_price()) >= 10000) {
            // The guiding price is scaled the same way, and this text also replaces the "工厂指导价:"
            // label set above.
            guidingPrice.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) / 10000 + "万");
        } else {
            guidingPrice.setText("¥" + Double.parseDouble(bean.getCms_fac_price()) + "元");
        }
        List<String> features = new ArrayList<>();
        // A value of "0" marks an absent attribute, so it yields no tag; the tags keep the order
        // of these checks.
        if (bean.getCt_name() != null && !bean.getCt_name().equals("0")) {
            features.add(bean.getCt_name());
        }
        if (!bean.getCms_cbname().equals("0")) {
            features.add(bean.getCms_cbname());
        }
        if (!bean.getCms_platform_name().equals("0")) {
            features.add(bean.getCms_platform_name());
        }
        if (!bean.getCms_horsepower().equals("0")) {//最大功率
            features.add(bean.getCms_horsepower());
        }
        if (!bean.getCms_caid_name().equals("0")) {//排放标准
            features.add(bean.getCms_caid_name());
        }
        if (!bean.getCms_size().equals("0")) {//尺寸
            features.add(bean.getCms_size());
        }
        if (!bean.getCms_square_size().equals("0")) {//座板尺寸
            features.add(bean.getCms_square_size());
        }
        for (String s : features) {
            // Inflating with picContainer as parent, but not attaching, gives the tag the
            // container's layout params; addView then attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.text_feature, picContainer, false);
            TextView feature = (TextView) view.findViewById(R.id.text);
            feature.setText(s);
            picContainer.addView(view);
        }
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        guidingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
    }
}
