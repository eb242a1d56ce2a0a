/*
 * Shows the signed-in user's messages and lets them mark messages read, one at a time or all at
 * once. findViews sets up the list, reads the stored uid into a field and fetches the messages.
 * init wires the back and mark-all-read buttons, which reuse that uid. Each successful fetch
 * builds a new adapter from the response. Tapping a row reports that message as read, which
 * reloads the list on success, and at the same time opens a screen chosen by the message type.
 */
package com.talrevan.truckproject.main.me.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.friends.view.DynamicDetailActivity;
import com.talrevan.truckproject.main.me.bean.MessageBean;
import com.talrevan.truckproject.main.me.presenter.message.MessageAdapter;
import com.talrevan.truckproject.main.me.view.message.MessageUiInterface;
import com.talrevan.truckproject.main.me.view.myaccount.MyAccountActivity;
import com.talrevan.truckproject.main.me.view.mydistribution.MyDistributionActivity;
import com.talrevan.truckproject.main.me.view.order.OrderActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;
import com.talrevan.truckproject.utils.DividerItemDecoration;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Message list screen; every server call runs on the IO scheduler and reports back on the main
 * thread, because the callbacks update views.
 */
public class MessageActivity extends BaseActivity implements MessageUiInterface {

    @BindView(R.id.setting_back)
    ImageButton settingBack;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.message_set_read)
    TextView messageSetRead;
    private MessageAdapter adapter;
    /**
     * Read once in findViews with "" as the fallback argument, then shared by the single-read and
     * mark-all-read requests.
     */
    private String uid;

    /**
     * Builds a plain Intent with no extras; nothing needs to be passed in to open the screen.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        // Nested scrolling stays on so the list can scroll inside the parent layout.
        messageList.setNestedScrollingEnabled(true);
        messageList.setLayoutManager(linearLayoutManager);
        // Adds a divider between the rows.
        messageList.addItemDecoration(new DividerItemDecoration(this, 1));
        // The uid must be stored before getMessageList runs, because later reloads read the field
        // and not this argument. The fetch is sent even when the uid is empty.
        uid = (String) SpUtils.get("uid", "");
        getMessageList(uid);
    }

    @Override
    protected void init() {
        subscribeClick(settingBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(messageSetRead, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                setReadAll(uid);
            }
        });
    }

    /**
     * On success a null response is ignored and the current list stays on screen. A data failure
     * only passes a fixed text to showDataException.
     */
    private void getMessageList(String uid) {
        SourceFactory.create().new_message(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<MessageBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MessageBean> response) {
                        if (response != null) {
                            MessageBean data = response.getData();
                            setMessageList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<MessageBean> response) {
                        showDataException("\u65e0\u6d88\u606f");
                    }
                });
    }

    /**
     * A new adapter replaces the old one on every load, so each reload also resets the click
     * listener set below.
     */
    private void setMessageList(final MessageBean data) {
        adapter = new MessageAdapter(this, data);
        messageList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String m_id, String m_type, String m_jump_id, String m_conment) {
                // The read report is sent asynchronously and navigation below does not wait for
                // it. Its success reloads the list behind the opened screen.
                oneRead(m_id, m_type);
                // Types map to screens: "1" truck detail, "2" dynamic detail, "3" account, "4",
                // "7" and "8" orders, "5" distribution. "0", "6" and unknown values only mark the
                // message read. For example, type "2" with jump id "15" opens
                // DynamicDetailActivity with ctf_id = "15".
                switch (m_type) {
                    case "0":

                        break;
                    case "1":
                        Intent intent3 = new Intent(MessageActivity.this, TruckDetailActivity.class);
                        // For truck messages the jump id is passed as the CMS id extra.
                        intent3.putExtra(Cnst.CMS_ID, m_jump_id);
                        startActivity(intent3);
                        break;
                    case "2":
                        Intent intent4 = new Intent(MessageActivity.this, DynamicDetailActivity.class);
                        intent4.putExtra("ctf_id", m_jump_id);
                        startActivity(intent4);
                        break;
                    case "3":
                        startActivity(MyAccountActivity.createIntent(MessageActivity.this));
                        break;
                    case "4":
                        startActivity(OrderActivity.createIntent(MessageActivity.this));
                        break;
                    case "5":
                        startActivity(MyDistributionActivity.createIntent(MessageActivity.this));
                        break;
                    case "6":

                        break;
                    case "7":
                        startActivity(OrderActivity.createIntent(MessageActivity.this));
                        break;
                    case "8":
                        startActivity(OrderActivity.createIntent(MessageActivity.this));
                        break;
                }
            }
        });
    }

    /**
     * Sends the message id, type and uid. On success the whole list is fetched again, so the read
     * state shown comes from the server. A failure leaves the list unchanged.
     */
    private void oneRead(String m_id, String m_type) {
        SourceFactory.create().one_read(m_id, m_type, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        getMessageList(uid);
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {

                    }
                });
    }

    /**
     * On success the server's text is shown and the list is reloaded, but only when that text is
     * non-null. A data failure shows a fixed text instead.
     */
    private void setReadAll(final String uid) {
        SourceFactory.create().all_read(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData() != null) {
                            showDataException(response.getData());
                            getMessageList(uid);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        showDataException("\u65e0\u672a\u8bfb\u6d88\u606f");
                    }
                });
    }
}
