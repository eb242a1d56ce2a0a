/*
 * Collects a recipient name, a phone number, a province/city/district choice and a street detail,
 * then posts them with the user id through add_site. Tapping the address field opens a bottom
 * popup with three linked wheels. Each wheel change goes through onChanged, which refreshes the
 * lower wheels via updateCities and updateAreas and keeps the current province, city and district
 * names in shared fields. The popup's confirm button writes those names into the address field,
 * and the form's confirm button sends the same fields. A reply of 添加成功 closes the screen.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.OnWheelChangedListener;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.WheelView;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.adapters.ArrayWheelAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 添加收货地址
 */
public class AddNewAddressActivity extends BaseActivity implements AddNewAddressUiInterface, OnWheelChangedListener {


    @BindView(R.id.add_new_address_back)
    ImageButton addNewAddressBack;
    @BindView(R.id.add_new_address_name)
    EditText addNewAddressName;
    @BindView(R.id.add_new_address_phone)
    EditText addNewAddressPhone;
    @BindView(R.id.add_new_address_address)
    TextView addNewAddressAddress;
    @BindView(R.id.add_new_address_address_detail)
    EditText addNewAddressAddressDetail;
    @BindView(R.id.add_new_address_confirm)
    Button addNewAddressConfirm;
    @BindView(R.id.add_container)
    LinearLayout addContainer;

    /**
     * 省
     */
    private WheelView mViewProvince;

    /**
     * 市/新区
     */
    private WheelView mViewCity;

    /**
     * 镇/区/县
     */
    private WheelView mViewDistrict;

    /**
     * 底部弹出框
     */
    private PopupWindow mPopupWindow;

    /**
     * User id from shared preferences, or "" if none is stored; it is sent with each new address.
     */
    private String uid;

    /**
     * The popup's confirm button, found again each time the popup is built.
     */
    private Button confirm;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AddNewAddressActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        uid = (String) SpUtils.get("uid", "");

        subscribeClick(addNewAddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        subscribeClick(addNewAddressAddress, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopupWindowSelect();

            }
        });
        subscribeClick(addNewAddressConfirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String name = addNewAddressName.getText().toString().trim();
                String phone = addNewAddressPhone.getText().toString().trim();
                String detailAddress = addNewAddressAddressDetail.getText().toString().trim();

                // All three text fields must be non-blank and the address field must no longer
                // show its placeholder, which means a region was confirmed in the popup. Otherwise
                // the tap does nothing and shows no message.
                if (!name.isEmpty() && !phone.isEmpty() && !detailAddress.isEmpty() && !addNewAddressAddress.getText().toString().equals("请填写收货地址")) {

                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, where the views may be touched.
                    SourceFactory.create().add_site(name, phone, mCurrentProviceName, mCurrentCityName, mCurrentDistrictName, detailAddress, uid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResponse<String>>(AddNewAddressActivity.this) {
                                @Override
                                public void onSuccess(BaseResponse<String> response) {
                                    // Only a data string equal to 添加成功 closes the screen; any
                                    // other successful reply leaves it open without a message.
                                    if (response.getData().equals("添加成功")) {
                                        showDataException("添加成功");
                                        finish();
                                    }
                                }

                                @Override
                                protected void onDataFailure(BaseResponse<String> response) {
                                    // A failed reply keeps the screen open with the entered values
                                    // so the user can try again.
                                    showDataException("添加失败");
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    /**
     * 底部滑出三级联动
     */
    private void showPopupWindowSelect() {

        View menuView = LayoutInflater.from(this).inflate(R.layout.popup_edit_home, null);
        // Each tap inflates a new full-screen, focusable popup with new wheels, so wheel positions
        // from an earlier opening are not kept.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(menuView);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set because older Android versions need one before outside
        // touches can dismiss a PopupWindow.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mViewProvince = (WheelView) menuView.findViewById(R.id.select_address_province);
        mViewCity = (WheelView) menuView.findViewById(R.id.select_address_city);
        mViewDistrict = (WheelView) menuView.findViewById(R.id.select_address_district);
        confirm = (Button) menuView.findViewById(R.id.select_address_confirm);
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        // Province data must be loaded before the province adapter is built from mProvinceDatas.
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // Fills the city and district wheels for the current province. updateCities already ends
        // by calling updateAreas, so the next line repeats that step with the same result.
        updateCities();
        updateAreas();
        //设置布局添加位置
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootview = inflater.inflate(R.layout.activity_add_new_address, null);
        mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        InputMethodManager methodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        methodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        subscribeClick(confirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(mViewDistrict.equals("")){
                    showDataException("请选择完整");
                }else {
                    // The shown address is the three current names joined by single spaces; the
                    // form's confirm button sends these same fields.
                    addNewAddressAddress.setText(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentDistrictName);
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 地址选择监听器
     *
     * @param wheel    触发的wheel
     * @param oldValue 原来的值
     * @param newValue 新值
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // 根据不同的WheelView响应不同的点击事件
        if (wheel == mViewProvince) {
            // A new province resets the city wheel to its first entry, and that in turn resets the
            // districts.
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // District lists are keyed by the trimmed city name plus 市, the same key updateAreas
            // uses. The zip code is then looked up by the chosen district name.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName + "市")[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
    }

    /**
     * 根据当前的市，更新镇WheelView的信息
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        // Drops the city name's last character, and the lookups add 市 back. So a city listed as
        // 广州市 is stored as 广州 and found under 广州市, while a name ending in any other character
        // finds no districts.
        mCurrentCityName = mCurrentCityName.substring(0, mCurrentCityName.length() - 1);
        String[] areas = mDistrictDatasMap.get(mCurrentCityName + "市");
        // With no districts the wheel shows one empty entry, and the district name becomes "".
        if (areas == null) {
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        // Whenever the city changes, the district is reset to the first entry and its name is
        // copied straight from the array.
        mCurrentDistrictName = areas[0];
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province with no cities gets a single empty entry, so index 0 stays valid for the
        // wheel and for the next lookup.
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        // Districts are rebuilt last because updateAreas reads the city wheel's current item and
        // the province name set just above.
        updateAreas();
    }

}
