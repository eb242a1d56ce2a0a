/*
 * Loads one saved receiving address using the id from the launching intent and fills the form with
 * it. It lets the user change the region through a popup with three wheels (province, city,
 * district), then sends the edited fields back to the server. The load in findViews and the save
 * in edit both run their SourceFactory calls on the io scheduler and deliver results to
 * BaseObserver callbacks on the main thread. The current province, city and district name fields
 * are shared state. The load response, the wheel callbacks and the picker all write them, and edit
 * reads them, so the region sent is whichever value was set last.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.talrevan.truckproject.main.me.bean.EditAddressBean;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.OnWheelChangedListener;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.WheelView;
import com.talrevan.truckproject.main.me.view.receivingaddress.wheel.adapters.ArrayWheelAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EditAddressActivity extends BaseActivity implements OnWheelChangedListener {


    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_detail)
    EditText addressDetail;
    @BindView(R.id.edit_confirm)
    Button editConfirm;
    /**
     * Address id taken from the intent's "id" extra and used for both the compile request and the
     * amend request; it is null if the extra is absent.
     */
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // Fetches the address to prefill the form. onDataFailure is empty, so a failed load just
        // leaves the form blank.
        SourceFactory.create()
                .compile(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<EditAddressBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<EditAddressBean> response) {
                        // A response without data leaves the form empty. The region names go into
                        // the shared fields as well as the label, so saving without opening the
                        // picker resends the loaded province, city and district.
                        if (response.getData() != null) {
                            EditAddressBean data = response.getData();
                            name.setText(data.getUsername());
                            phone.setText(data.getMobile());
                            mCurrentProviceName=data.getProvince();
                            mCurrentCityName=data.getCity();
                            mCurrentDistrictName=data.getDistrict();
                            address.setText(data.getProvince() + " " + data.getCity() + " " + data.getDistrict());
                            addressDetail.setText(data.getAddress());
                        }

                    }

                    @Override
                    protected void onDataFailure(BaseResponse<EditAddressBean> response) {
                    }
                });
        subscribeClick(back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // The region label is plain text; tapping it opens the wheel picker popup.
        subscribeClick(address, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopupWindowSelect();
            }
        });
        subscribeClick(editConfirm,new Action1<Void>(){

            @Override
            public void call(Void aVoid) {
                edit();
            }
        });

    }

    /**
     * Validates name, phone, region and detail in that order, each after trimming. It stops at the
     * first empty one with a toast, and sends the amend request only when all four are non-empty.
     * The region check reads the label text, but the values sent are the three shared name fields.
     */
    private void edit() {
        String name = this.name.getText().toString().trim();
        if (name.length() == 0) {
            toastShort("收货人姓名不能为空");
        } else {
            String phone = this.phone.getText().toString().trim();
            if (phone.length() == 0) {
                toastShort("收货号码不能为空");
            } else {
                String address = this.address.getText().toString().trim();
                if (address.length() == 0) {
                    toastShort("城市地区不能为空");
                } else {
                    String addressDetail = this.addressDetail.getText().toString().trim();
                    if (addressDetail.length() == 0) {
                        toastShort("详细地址不能为空");
                    } else {
                        // Arguments go in the order id, name, phone, province, city, district,
                        // detail.
                        SourceFactory.create()
                                .amend(id,name,phone,
                                        mCurrentProviceName,
                                        mCurrentCityName,
                                        mCurrentDistrictName,
                                        addressDetail)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                                    @Override
                                    public void onSuccess(BaseResponse<String> response) {
                                        // The screen closes only when the success response carries
                                        // a message; a success with null data stays open.
                                        if (response.getData() != null) {
                                            toastShort(response.getData());
                                            finish();
                                        }
                                    }

                                    // On a data failure the message is shown if present, and the
                                    // screen closes either way, discarding the form.
                                    @Override
                                    protected void onDataFailure(BaseResponse<String> response) {
                                        if (response.getData() != null) {
                                            toastShort(response.getData());
                                        }
                                        finish();
                                    }
                                });
                    }

                }
            }
        }
    }

    /**
     * The popup and its wheels are rebuilt on every showPopupWindowSelect call; these fields hold
     * the latest instances so updateCities, updateAreas and onChanged can reach them.
     */
    private PopupWindow mPopupWindow;
    private WheelView mViewProvince, mViewCity, mViewDistrict;
    private Button confirm;

    /**
     * Builds a full-screen focusable popup and wires all three wheels to onChanged. It then fills
     * the wheels from the province data. Because updateCities and updateAreas overwrite the shared
     * names from the wheels' current items, opening the picker replaces the values loaded from the
     * server.
     */
    private void showPopupWindowSelect() {


        View view = LayoutInflater.from(this).inflate(R.layout.popup_edit_home, null);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mViewProvince = (WheelView) view.findViewById(R.id.select_address_province);
        mViewCity = (WheelView) view.findViewById(R.id.select_address_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.select_address_district);
        confirm = (Button) view.findViewById(R.id.select_address_confirm);

        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);

        // Province data must be loaded before the province adapter is built from it. The city
        // wheel must be filled before updateAreas reads its current item.
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        updateCities();
        updateAreas();

        // The inflated view serves only as the parent for showAtLocation; the popup is placed
        // bottom-centre with no offset.
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_add_new_address, null);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Confirm copies the three shared names into the region label and dismisses the popup. The
        // names themselves were already set by the wheel callbacks.
        subscribeClick(confirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mViewDistrict.equals("")) {
                    showDataException("请选择完整");
                } else {
                    address.setText(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentDistrictName);
                    mPopupWindow.dismiss();
                }
            }
        });

    }

    /**
     * Reads the city at the city wheel's index for the current province and drops its last
     * character. It then looks up districts under that shortened name plus 市. For example, a
     * three-character city entry is stored as its first two characters, and that shortened name is
     * what later reaches the label and the amend request. If no district list exists, the wheel
     * gets one empty entry and the district name becomes the empty string. The province name must
     * be set beforehand, which updateCities does.
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityName = mCurrentCityName.substring(0, mCurrentCityName.length() - 1);
        String[] areas = mDistrictDatasMap.get(mCurrentCityName + "市");

        if (areas == null) {
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictName = areas[0];
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Cascades into updateAreas after resetting the city wheel to its first item, so the
        // district wheel always matches the selected city.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * A province change cascades through cities and districts, and a city change refreshes
     * districts only. A district change reads the name at the new index and also looks up a zip
     * code, which edit does not send.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {

            // Uses the same shortened-name-plus-市 key as updateAreas, so newValue indexes the same
            // array the district adapter was built from.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName + "市")[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
    }
}
