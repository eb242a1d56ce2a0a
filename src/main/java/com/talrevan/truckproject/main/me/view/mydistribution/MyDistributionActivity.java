/*
 * Shows the user's promotion QR code, the linked person count and the total income, with a link to
 * the detail list. init builds a local presenter and fires two separate requests for the same
 * stored uid. The presenter answers through setQCode and setMyDistribution, in whatever order the
 * replies arrive.
 */
package com.talrevan.truckproject.main.me.view.mydistribution;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.MyDistributionBean;
import com.talrevan.truckproject.main.me.presenter.mydistribution.MyDistributionPresenter;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 我的分销：推广二维码，关联人数和总收入，分销明细入口
 */
public class MyDistributionActivity extends BaseActivity implements MyDistributionUiInterface {
    @BindView(R.id.distribution_back)
    ImageButton distributionBack;
    @BindView(R.id.distribution_qcode)
    SimpleDraweeView distributionQcode;
    @BindView(R.id.distribution_person_num)
    TextView distributionPersonNum;
    @BindView(R.id.distribution_income_num)
    TextView distributionIncomeNum;
    @BindView(R.id.distribution_detail)
    TextView distributionDetail;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyDistributionActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_distribution;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(distributionBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(distributionDetail, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens DistributionDetailActivity, which loads its own data instead of receiving
                // any from this screen.
                startActivity(DistributionDetailActivity.createIntent(MyDistributionActivity.this));
            }
        });
    }

    @Override
    protected void init() {
        String uid = (String) SpUtils.get("uid", "");
        MyDistributionPresenter presenter = new MyDistributionPresenter(this);
        // The two requests are not chained, so neither callback can assume the other has already
        // run.
        presenter.getQCode(uid);
        presenter.getMyDistribution(uid);
    }

    @Override
    public void setQCode(String data) {
        // The returned path is joined to a fixed host prefix with no separator added, so the path
        // must supply its own leading slash.
        distributionQcode.setImageURI(Uri.parse("https://server.example" + data));
    }

    @Override
    public void setMyDistribution(MyDistributionBean data) {
        distributionPersonNum.setText(data.getPerson_num());
        distributionIncomeNum.setText(data.getIncome_num());
    }
}
