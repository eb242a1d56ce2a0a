/*
 * Lists the posts the signed-in user has published, with pull-to-refresh, paged load-more, a
 * detail screen for a tapped post and deletion. The activity reads the stored uid and asks
 * MyPublishPresenter for the first page. The presenter answers through setMyFriendDynamicList,
 * addMore or deleteMyFriendDynamic. The page field is shared by refresh, load-more and delete:
 * refresh and delete reset it to 1, and load-more increments it before requesting the next page.
 */
package com.talrevan.truckproject.main.me.view.mypublish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.view.DynamicDetailActivity;
import com.talrevan.truckproject.main.me.presenter.mypublish.MyPublishAdapter;
import com.talrevan.truckproject.main.me.presenter.mypublish.MyPublishPresenter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import rx.functions.Action1;

public class MyPublishActivity extends BaseActivity implements MyPublishUiInterface{
    /**
     * Extra key under which a tapped post's ctf_id is passed to DynamicDetailActivity.
     */
    private static final String DYNAMIC_ID="ctf_id";
    @BindView(R.id.my_publish_back)
    ImageButton myPublishBack;
    @BindView(R.id.my_publish_title)
    TextView myPublishTitle;
    @BindView(R.id.my_publish_recyclerview)
    RecyclerView myPublishRecyclerview;

    @BindView(R.id.my_publish_ptr)
    PtrFrameLayout myPublishPtr;
    private MyPublishPresenter presenter;
    private String uid;
    private MyPublishAdapter adapter;
    /**
     * Number of the last requested page. It starts at 1, so the first load-more asks for page 2.
     */
    private int page=1;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyPublishActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        myPublishRecyclerview.setNestedScrollingEnabled(true);
        myPublishRecyclerview.setLayoutManager(linearLayoutManager);
        this.uid= (String) SpUtils.get("uid","");

        presenter=new MyPublishPresenter(this);
        // Requests the first page directly. The autoRefresh call further down starts a refresh,
        // which requests the same first page again.
        presenter.getMyFriendDynamicList(uid,"1");
        //关于ptr
        myPublishPtr.disableWhenHorizontalMove(true);//解决与下拉刷新与左右滑动的冲突
        BasePtr.setPagedPtrStyle(myPublishPtr);
        myPublishPtr.setPtrHandler(new PtrDefaultHandler2() {
            // The scroll checks use the RecyclerView instead of the passed content view
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The parent's scroll check runs against the RecyclerView, so a pull only
                // refreshes when the list is scrolled to its top.
                return super.checkCanDoRefresh(frame, myPublishRecyclerview, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, myPublishRecyclerview, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Closes the spinner at once, before the presenter answers, so the footer never
                // waits on the request.
                myPublishPtr.refreshComplete();
                // Example: after the first load page is 1, so the first pull-up sets it to 2 and
                // requests page 2, and the next pull-up requests page 3.
                page++;
                presenter.addMore(uid,"1",page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                myPublishPtr.refreshComplete();
                // Resets paging so that the next load-more asks for page 2 again.
                page=1;
                presenter.getMyFriendDynamicList(uid,"1");
            }
        });
        myPublishPtr.autoRefresh();

        //返回键
        subscribeClick(myPublishBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }


    @Override
    public void setMyFriendDynamicList(List<FriendsDynamicBean> data) {
        // Each call replaces the adapter entirely, so a refresh drops any items that addMore
        // appended. Null data leaves the current list as it is.
        if (data!=null){
           adapter = new MyPublishAdapter(this, data);
            myPublishRecyclerview.setAdapter(adapter);
            adapter.setOnItemClickListener(new MyPublishAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(FriendsDynamicBean bean) {
                    Intent intent=new Intent(MyPublishActivity.this, DynamicDetailActivity.class);
                    intent.putExtra(DYNAMIC_ID,bean.getCtf_id());
                    startActivity(intent);
                }

                @Override
                public void onDeleteDynamic(String ctf_id) {
                    // Deletion goes through the presenter, whose callback deleteMyFriendDynamic
                    // then reloads the first page.
                    presenter.deleteMyFriendDynamic(ctf_id);
                }
            });
        }
    }

    @Override
    public void deleteMyFriendDynamic(String data) {
        // Resetting page keeps later load-more requests in step with the reloaded first page.
        page=1;
        presenter.getMyFriendDynamicList(uid,"1");//刷新一下页面
    }

    @Override
    public void addMore(List<FriendsDynamicBean> data) {
        // A page that arrives before any first page has been shown is ignored, because the adapter
        // is only created in setMyFriendDynamicList.
        if (adapter!=null){
            adapter.addList(data);
        }
    }
}
