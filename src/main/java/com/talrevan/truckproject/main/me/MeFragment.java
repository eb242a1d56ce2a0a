/*
 * Runs the personal tab: a header that switches between a login prompt and the user's profile,
 * plus entries that open other screens. Every resume re-reads the stored login info. When it is
 * present, the nickname is shown and MePresenter is asked for the profile and the unread count,
 * which come back through setCenterHomeInfo and getUnMessageNum. All clicks go through one
 * onClick, where a few entries work while logged out and the rest first demand a login. Returning
 * from the login screen with a user extra refreshes the header.
 */
package com.talrevan.truckproject.main.me;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.login.LoginActivity;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;
import com.talrevan.truckproject.main.me.presenter.MePresenter;
import com.talrevan.truckproject.main.me.view.AboutUsActivity;
import com.talrevan.truckproject.main.me.view.AuthenticationDriverActivity;
import com.talrevan.truckproject.main.me.view.MeUiInterface;
import com.talrevan.truckproject.main.me.view.MessageActivity;
import com.talrevan.truckproject.main.me.view.MyTruckActivity;
import com.talrevan.truckproject.main.me.view.SettingActivity;
import com.talrevan.truckproject.main.me.view.coupon.CouponActivity;
import com.talrevan.truckproject.main.me.view.delivery.DeliveryActivity;
import com.talrevan.truckproject.main.me.view.driver.DriverActivity;
import com.talrevan.truckproject.main.me.view.feedback.FeedbackActivity;
import com.talrevan.truckproject.main.me.view.integration.IntegrationActivity;
import com.talrevan.truckproject.main.me.view.myaccount.MyAccountActivity;
import com.talrevan.truckproject.main.me.view.mydistribution.MyDistributionActivity;
import com.talrevan.truckproject.main.me.view.myhistory.MyHistoryActivity;
import com.talrevan.truckproject.main.me.view.mypublish.MyPublishActivity;
import com.talrevan.truckproject.main.me.view.navigation.NavigationActivity;
import com.talrevan.truckproject.main.me.view.order.OrderActivity;
import com.talrevan.truckproject.main.me.view.receivingaddress.ReceivingAddressActivity;
import com.talrevan.truckproject.main.me.view.sendcar.SendCarActivity;
import com.talrevan.truckproject.main.me.view.user.UserActivity;
import com.talrevan.truckproject.main.sell.view.ApplySellActivity;

/**
 * 我的：未登录时提供登录，登录后显示用户信息、未读消息数，各入口打开对应页面
 */
public class MeFragment extends BaseFragment implements MeUiInterface, View.OnClickListener {
    /**
     * Request code for both login launches; onActivityResult only reacts to this code.
     */
    private static final int REQUEST_LOGIN = 1;
    /**
     * The result code the login screen must return for onActivityResult to read the user.
     */
    private static final int LOGIN_SUCCESEED = 0x1;
    /**
     * The Intent extra key under which the login screen puts the serialized LoginInfoBean.
     */
    private static final String USERINFO = "userinfo";

    ImageButton meSetting;
    RelativeLayout meMessage;
    TextView meMyTruck;
    TextView meMyPublish;
    TextView meMyAccount;
    TextView meMyDistribution;
    TextView meMyBrowseHistory;
    RelativeLayout meMyOrder;
    RelativeLayout meOwner;
    RelativeLayout meSeller;
    RelativeLayout mePoints;
    RelativeLayout meMyCoupon;
    RelativeLayout meNavigate;
    RelativeLayout meReceivingAddress;
    RelativeLayout meFeedback;
    RelativeLayout meAboutUs;
    Button meBtnLogin;
    RelativeLayout meNotLogin;
    SimpleDraweeView meAvatar;
    TextView meName;
    TextView meSignature;
    RelativeLayout meLogin;
    /**
     * me_send_car only toggles me_send_car_ll, which holds the two send entries me_send_car1 and
     * me_send_car2; send_car_image mirrors the open state.
     */
    RelativeLayout me_send_car;
    LinearLayout me_send_car_ll;
    RelativeLayout me_send_car1;
    RelativeLayout me_send_car2;
    ImageView send_car_image;
    RelativeLayout meMission;
    TextView hasAuthenticated;
    TextView isSeller;
    TextView messageNum;

    /**
     * Created in initViews; showLoginState calls it, so it must exist before the first onResume.
     */
    private MePresenter presenter;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews(View view) {
        presenter = new MePresenter(this);
        // Every clickable entry, including the logged-in header meLogin, shares this fragment as
        // its listener; a view left out of this array would never reach onClick.
        View[] entries = {meSetting, meMessage, meMyTruck, meMyPublish, meMyAccount, meMyDistribution, meMyBrowseHistory,
                meMyOrder, meOwner, meSeller, mePoints, meMyCoupon, meNavigate, meReceivingAddress, meFeedback, meAboutUs,
                meBtnLogin, meLogin, me_send_car, me_send_car1, me_send_car2, meMission};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume lets the header follow login state that was changed on other
        // screens.
        showLoginState();
    }

    private LoginInfoBean loginInfo() {
        // Reads the store on each call without caching, so callers see the login as it is at that
        // moment.
        return LocalDataManager.getInstance().getLoginInfo();
    }

    /** 按登录状态切换头部，登录时刷新个人中心和未读消息 */
    private void showLoginState() {
        LoginInfoBean info = loginInfo();
        // Exactly one of the two header blocks is visible: null login info shows the prompt, and
        // anything else shows the profile block.
        meNotLogin.setVisibility(info == null ? View.VISIBLE : View.GONE);
        meLogin.setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info == null) {
            // When logged out, the badge is hidden so a count from an earlier session does not
            // stay on screen.
            messageNum.setVisibility(View.GONE);
            return;
        }
        // The stored nickname shows at once; setCenterHomeInfo overwrites it with the server's
        // copy when that arrives.
        meName.setText(info.getNickname());
        presenter.setCenterHomeInfo(info.getId());
        presenter.getUnreadMessageNum();
    }

    /** 司机认证状态，来自个人中心 */
    public void get_authentication_status() {
        // Both status methods just reload the whole center info, because driver and dealer states
        // arrive in the same response; when logged out they do nothing.
        if (loginInfo() != null) {
            presenter.setCenterHomeInfo(loginInfo().getId());
        }
    }

    /** 经销商状态，来自个人中心 */
    public void getDistributorStatus() {
        if (loginInfo() != null) {
            presenter.setCenterHomeInfo(loginInfo().getId());
        }
    }

    @Override
    public void getUnMessageNum(int num) {
        messageNum.setText(String.valueOf(num));
        // The text is always updated, but the badge shows only for positive counts: 0 hides it,
        // and 3 shows 3.
        messageNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCenterHomeInfo(MeCenterInfoBean info) {
        // A missing or empty snap leaves the current avatar unchanged; snap is a path joined onto
        // a fixed server base.
        if (info.getSnap() != null && !info.getSnap().isEmpty()) {
            meAvatar.setImageURI(Uri.parse("https://server.example" + info.getSnap()));
        }
        meName.setText(info.getNickname());
        meSignature.setText(info.getIntro());
        // Both states share one mapping, status, because they use the same codes.
        hasAuthenticated.setText(status(info.getId_diver()));
        isSeller.setText(status(info.getDealer()));
    }

    private String status(String state) {
        // Calling equals on the constant lets null fall through: "1" gives the verified label, "2"
        // the under-review label, and anything else, null included, the unverified label.
        if ("1".equals(state)) {
            return "已认证";
        }
        return "2".equals(state) ? "审核中" : "未认证";
    }

    @Override
    public void onClick(View v) {
        // Login, about and navigation work while logged out, so they are checked before the login
        // gate below.
        if (v == meBtnLogin) {
            startActivityForResult(LoginActivity.createIntent(getActivity()), REQUEST_LOGIN);
            return;
        }
        if (v == meAboutUs) {
            startActivity(AboutUsActivity.creatIntent(getActivity()));
            return;
        }
        if (v == meNavigate) {
            startActivity(NavigationActivity.createIntent(getActivity()));
            return;
        }
        // Every other entry needs a login; without one the user is told to log in and the login
        // screen opens with the same request code.
        if (loginInfo() == null) {
            toastShort("请先登录");
            startActivityForResult(LoginActivity.createIntent(getActivity()), REQUEST_LOGIN);
            return;
        }
        if (v == me_send_car) {
            // A toggle, not navigation: a visible submenu closes, a hidden or gone one opens, and
            // the arrow's selected state follows.
            boolean open = me_send_car_ll.getVisibility() != View.VISIBLE;
            me_send_car_ll.setVisibility(open ? View.VISIBLE : View.GONE);
            send_car_image.setSelected(open);
            return;
        }
        // Stays null for a view not matched below, so an unknown click starts nothing.
        Intent intent = null;
        if (v == meSetting) {
            intent = SettingActivity.createIntent(getActivity());
        } else if (v == meLogin) {
            intent = UserActivity.createIntent(getActivity());
        } else if (v == meMessage) {
            intent = MessageActivity.createIntent(getActivity());
        } else if (v == meMyTruck) {
            intent = MyTruckActivity.createIntent(getActivity());
        } else if (v == meMyPublish) {
            intent = MyPublishActivity.createIntent(getActivity());
        } else if (v == meMyAccount) {
            intent = MyAccountActivity.createIntent(getActivity());
        } else if (v == meMyDistribution) {
            intent = MyDistributionActivity.createIntent(getActivity());
        } else if (v == meMyBrowseHistory) {
            intent = MyHistoryActivity.createIntent(getActivity());
        } else if (v == meMyOrder) {
            intent = OrderActivity.createIntent(getActivity());
        } else if (v == meOwner) {
            intent = AuthenticationDriverActivity.createIntent(getActivity());
        } else if (v == meMission) {
            intent = DeliveryActivity.createIntent(getActivity());
        } else if (v == meSeller) {
            intent = ApplySellActivity.createIntent(getActivity());
        } else if (v == me_send_car1) {
            intent = SendCarActivity.createIntent(getActivity());
        } else if (v == me_send_car2) {
            intent = DriverActivity.createIntent(getActivity());
        } else if (v == mePoints) {
            intent = IntegrationActivity.createIntent(getActivity());
        } else if (v == meMyCoupon) {
            intent = CouponActivity.createIntent(getActivity());
        } else if (v == meReceivingAddress) {
            intent = ReceivingAddressActivity.createIntent(getActivity());
        } else if (v == meFeedback) {
            intent = FeedbackActivity.createIntent(getActivity());
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** 登录页返回：读取登录的用户并显示 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: this request code, result code 1 and non-null data; anything else
        // is ignored here.
        if (requestCode == REQUEST_LOGIN && resultCode == LOGIN_SUCCESEED && data != null) {
            LoginInfoBean user = (LoginInfoBean) data.getSerializableExtra(USERINFO);
            if (user != null) {
                // The returned nickname shows at once; showLoginState then rereads the stored
                // login, which decides the header and whether the presenter reloads.
                meName.setText(user.getNickname());
                showLoginState();
            }
        }
    }
}
