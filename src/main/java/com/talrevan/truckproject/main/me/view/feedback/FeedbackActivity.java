/*
 * Sends user feedback. submit trims the phone and content fields, refuses to send when either is
 * empty, and posts them with the stored uid through SourceFactory. The request runs on an IO
 * thread and its result is handled on the main thread. On success, a confirmation shows and the
 * screen closes.
 */
package com.talrevan.truckproject.main.me.view.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.FeedbackBean;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 意见反馈：联系电话和反馈内容
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.feedback_back)
    ImageButton feedbackBack;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_submit)
    Button feedbackSubmit;

    public static Intent createIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        subscribeClick(feedbackBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(feedbackSubmit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                submit();
            }
        });
    }

    private void submit() {
        String phone = feedbackPhone.getText().toString().trim();
        String content = feedbackContent.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim above.
        if (phone.isEmpty() || content.isEmpty()) {
            toastShort("请填写联系电话和反馈内容");
            return;
        }
        // The uid is not checked: when no uid is stored, the default empty string is sent.
        SourceFactory.create().feedback_do((String) SpUtils.get("uid", ""), phone, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<FeedbackBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<FeedbackBean> response) {
                        // FeedbackBean has no fields, so the response body is never inspected;
                        // reaching onSuccess alone counts as success.
                        toastShort("提交成功");
                        finish();
                    }
                });
    }

    @Override
    protected void init() {
    }
}
