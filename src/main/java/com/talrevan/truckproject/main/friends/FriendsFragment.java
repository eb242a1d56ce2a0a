/*
 * Lists friends' posts in a pull-to-refresh RecyclerView and drives the loading through a
 * presenter. initViews creates the presenter, requests the first list for the stored user id, and
 * wires the refresh and load-more gestures. The presenter answers through setFriendDynamicList,
 * which replaces the adapter, and addMore, which appends to it. The page counter and uid are
 * shared by these callbacks. Refresh, title taps and returning from the publish screen reset to
 * the first page, while load-more advances the page. Publishing and opening a post both require
 * the logged-in flag; otherwise they show a login prompt and open the login screen.
 */
package com.talrevan.truckproject.main.friends;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.main.friends.bean.FriendsDynamicBean;
import com.talrevan.truckproject.main.friends.presenter.FriendsDynamicAdapter;
import com.talrevan.truckproject.main.friends.presenter.FriendsPresenter;
import com.talrevan.truckproject.main.friends.view.DynamicDetailActivity;
import com.talrevan.truckproject.main.friends.view.FriendsUiInterface;
import com.talrevan.truckproject.main.friends.view.PublishDynamicActivity;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class FriendsFragment extends BaseFragment implements FriendsUiInterface, View.OnClickListener {
    /**
     * Request code that lets onActivityResult recognise a return from the publish screen.
     */
    private static final int PUBLISH_DYNAMIC = 1;

    @BindView(R.id.friends_ib_edit)
    ImageButton friendsIbEdit;
    @BindView(R.id.friends_rv_list)
    RecyclerView friendsRvList;
    @BindView(R.id.friends_ptr)
    PtrFrameLayout friendsPtr;
    @BindView(R.id.friends_title)
    TextView friendsTitle;

    private FriendsDynamicAdapter adapter;
    private FriendsPresenter presenter;

    /**
     * Page of the last load-more request. The full-list request carries no page number, so
     * load-more starts at 2.
     */
    private int page = 1;
    /**
     * User id sent with every list request; it comes from preferences and is replaced in onResume
     * when logged in.
     */
    private String uid;
    /**
     * Intent extra key under which a tapped post's id is passed to the detail screen.
     */
    private static final String DYNAMIC_ID="ctf_id";



    public static FriendsFragment newInstance() {
        return new FriendsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void initViews(View view) {
        presenter = new FriendsPresenter(getActivity(),this);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        friendsRvList.setNestedScrollingEnabled(true);
        friendsRvList.setLayoutManager(linearLayoutManager);
        // Falls back to an empty string when no uid is stored, so the first request is still sent.
        uid = (String) SpUtils.get("uid", "");
        presenter.getFriendDynamicList(uid, null);

        //禁止水平滑动时也会下拉刷新
        friendsPtr.disableWhenHorizontalMove(true);
        BasePtr.setPagedPtrStyle(friendsPtr);
        friendsPtr.setPtrHandler(new PtrDefaultHandler2() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Passes the list instead of the layout's content view, so the scroll-position
                    // check runs on the RecyclerView itself.
                    return super.checkCanDoRefresh(frame, friendsRvList, header);
                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    return super.checkCanDoLoadMore(frame, friendsRvList, footer);
                }

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    // Closes the indicator at once rather than when data arrives; the results come
                    // back later through the presenter's addMore callback.
                    friendsPtr.refreshComplete();
                    // Incremented before the request, so from page 1 the first load-more asks for
                    // page 2 and the next for page 3.
                    page++;
                    presenter.addMore(uid, null, page);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    friendsPtr.refreshComplete();
                    page = 1;
                    presenter.getFriendDynamicList(uid, null);
                }
        });

        friendsTitle.setOnClickListener(this);
        friendsIbEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.friends_title:
                // autoRefresh takes the same path as a pull-down and ends in onRefreshBegin.
                friendsPtr.autoRefresh();
                break;
            case R.id.friends_ib_edit:
                if(Cnst.is_logined){
                    startActivityForResult(PublishDynamicActivity.creatIntent(getActivity()), PUBLISH_DYNAMIC);
                }else {
                    toastShort("请先登录");
                    startActivity(LoginActivity.createIntent(getActivity()));
                }
                break;
        }
    }
    //发布动态返回时.刷新列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads on any result code for this request, including when the publish screen
        // closes without posting.
        if(requestCode == PUBLISH_DYNAMIC){
            page = 1;
            presenter.getFriendDynamicList(uid, null);
        }
    }

    @Override
    public void setFriendDynamicList(List<FriendsDynamicBean> data) {
        // A new adapter replaces the old one on each full load, which drops any pages appended
        // earlier.
        adapter = new FriendsDynamicAdapter(getActivity(),data);
        friendsRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new FriendsDynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String ctf_id) {
                if(Cnst.is_logined) {
                    Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                    intent.putExtra(DYNAMIC_ID,ctf_id);
                    startActivity(intent);
                } else {
                    toastShort("请先登录");
                    startActivity(LoginActivity.createIntent(getActivity()));
                }
            }
        });
    }

    @Override
    public void addMore(List<FriendsDynamicBean> data) {
        // Results that arrive before a full load has created an adapter are discarded.
        if (adapter != null) {
            adapter.addList(data);
        }
    }

    //已登录时更新用户id
    @Override
    public void onResume() {
        super.onResume();
        if(Cnst.is_logined){
            // Requests made after resuming use the logged-in account's id; when not logged in, the
            // previous value is kept.
            uid = LocalDataManager.getInstance().getLoginInfo().getId();
        }

    }
}
