/*
 * Collects a driver's verification details and sends them to the server. The form holds name, ID
 * number, phone, plate and two photos. Tapping a photo sets imgType and opens a camera-or-gallery
 * dialog. The picked image comes back through onActivityResult and is uploaded by uploadImg. The
 * returned URL is then stored in idcardImg or licenseImg, depending on imgType when the upload
 * finishes. The commit button checks the text fields in order and sends everything, including the
 * two stored URLs, through approve_diver. The screen closes once the server reports success.
 */
package com.talrevan.truckproject.main.me.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.friends.PhotoTypeDialogFragment;
import com.talrevan.truckproject.utils.photo.PhotoUtils;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthenticationDriverActivity extends BaseActivity{
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.front_idcard)
    SimpleDraweeView frontIdcard;
    @BindView(R.id.front_license)
    SimpleDraweeView frontLicense;
    @BindView(R.id.commit)
    Button commit;

    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    /**
     * These hold URLs returned by the upload, not local paths. Each stays null until an upload
     * succeeds for its photo type.
     */
    private String idcardImg;//正面身份证照片
    private String licenseImg;//正面行驶证照片

    private Bitmap photoImage;
    private Uri photoUri;
    /**
     * Created by setPhotoUtil; uploadImg and onActivityResult use it to turn a content Uri into a
     * file path.
     */
    private PhotoUtils photoUtils;
    /**
     * Values: 0 means no photo picked yet, 1 the ID card, 2 the license. It is read when the
     * upload response arrives, so the value in effect at that moment decides which slot gets the
     * URL.
     */
    private int imgType = 0;
    /**
     * The two request codes let onActivityResult tell a gallery result from a camera result.
     */
    private final int REQUEST_CODE_CHOOSE_GALLERY = 12;//相册选择照片
    private final int REQUEST_CODE_CHOOSE_CAMERA = 13;//相机拍照
    public static Intent createIntent(Context context){
        return new Intent(context,AuthenticationDriverActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_driver;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // This must run before any result comes back, because both uploadImg and the gallery
        // logging use photoUtils.
        setPhotoUtil();
        subscribeClick(frontIdcard, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The type is set before the dialog opens so the later upload knows to fill the ID
                // card slot.
                imgType = 1;
                final PhotoTypeDialogFragment photoTypeDialogFragment = new PhotoTypeDialogFragment();
                photoTypeDialogFragment.show(getSupportFragmentManager(),"PhotoTypeDialogFragment");
                //对photoTypeDialogFragment进行事件监听
                photoTypeDialogFragment.setOnItemClickListener(new PhotoTypeDialogFragment.OnItemClickListener() {
                    @Override
                    public void onChooseCamera() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera is launched only if some app can handle the capture intent;
                        // the dialog is dismissed either way.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(takePictureIntent, REQUEST_CODE_CHOOSE_CAMERA);
                        }
                        photoTypeDialogFragment.dismiss();
                    }
                    @Override
                    public void onChooseGallery() {
                        // The picker allows one image and has its own camera option turned off, so
                        // the camera path always goes through onChooseCamera.
                        Picker.from(AuthenticationDriverActivity.this)
                                .count(1)
                                .enableCamera(false)
                                .setEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE_GALLERY);
                        photoTypeDialogFragment.dismiss();
                    }
                });
            }
        });
        subscribeClick(frontLicense, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same flow as the ID card photo, except that imgType 2 sends the uploaded URL to
                // licenseImg.
                imgType = 2;
                final PhotoTypeDialogFragment photoTypeDialogFragment = new PhotoTypeDialogFragment();
                photoTypeDialogFragment.show(getSupportFragmentManager(),"PhotoTypeDialogFragment");
                //对photoTypeDialogFragment进行事件监听
                photoTypeDialogFragment.setOnItemClickListener(new PhotoTypeDialogFragment.OnItemClickListener() {
                    @Override
                    public void onChooseCamera() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(takePictureIntent, REQUEST_CODE_CHOOSE_CAMERA);
                        }
                        photoTypeDialogFragment.dismiss();
                    }
                    @Override
                    public void onChooseGallery() {
                        Picker.from(AuthenticationDriverActivity.this)
                                .count(1)
                                .enableCamera(false)
                                .setEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE_GALLERY);
                        photoTypeDialogFragment.dismiss();
                    }
                });
            }
        });

        subscribeClick(commit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                commit();
            }
        });
        subscribeClick(back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
    private void commit(){
        // Without login info nothing happens at all: no message is shown and no request is sent.
        if(LocalDataManager.getInstance().getLoginInfo() != null){
            final String uid = LocalDataManager.getInstance().getLoginInfo().getId();
            String name = etName.getText().toString().trim();
            // Fields are checked in the order name, ID number, phone, plate; the first one that
            // fails shows its toast and stops the submission.
            if(name.length() == 0){
                toastShort("姓名不能为空");
                return;
            }
            String idcard = etIdcard.getText().toString().trim();
            // Only the trimmed length is checked. For example "11010" has length 5 and is
            // rejected, while any 18 characters, digits or not, are accepted.
            if(idcard.length() == 0 || idcard.length() != 18){
                toastShort("身份证号码格式不正确,请重新输入");
                return;
            }
            String phone = etIdNumber.getText().toString().trim();
            // etIdNumber supplies the phone value and must be exactly 11 characters long.
            if(phone.length() == 0 || phone.length() != 11){
                toastShort("手机号码格式不正确,请重新输入");
                return;
            }
            String plateNumber = etPlateNumber.getText().toString().trim();
            if(plateNumber.length() == 0){
                toastShort("车牌号不能为空");
                return;
            }
            // Arguments go in the order uid, name, phone, idcard, plateNumber, then the two
            // uploaded image URLs.
            SourceFactory.create().approve_diver(uid, name, phone, idcard, plateNumber, idcardImg, licenseImg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // The server's data string is shown as the message, and then the
                            // screen closes.
                            showDataException(response.getData());
                            finish();
                        }

                        @Override
                        protected void onDataFailure(BaseResponse<String> response) {
                            // On failure the server's data string is shown and the form stays
                            // open, so the user can correct it.
                            showDataException(response.getData());
                        }
                    });
        }
    }
    @Override
    protected void init() {

    }
    private void setPhotoUtil(){
        // PhotoUtils is used here for path conversion; its only visible effect from this listener
        // is a toast when picking is cancelled.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
            }

            @Override
            public void onPhotoCancel() {
                toastShort("取消选择");
            }
        });
    }
    private void uploadImg(Uri uri){
        // The content Uri is converted to an absolute file path before the upload, because
        // upload_img takes a path.
        SourceFactory.create().upload_img(photoUtils.getAbsoluteImagePath(this, uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        // With imgType still 0, neither branch runs and the returned URL is
                        // discarded.
                        if (imgType == 1) {
                            idcardImg = response.getData().get(0);
                            // The preview shows the local Uri straight away rather than loading
                            // the uploaded URL.
                            frontIdcard.setImageURI(uri);
                        } else if (imgType == 2) {
                            licenseImg = response.getData().get(0);
                            frontLicense.setImageURI(uri);
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example when the user backs out, skips both branches.
        if (data != null) {
            //照片路径数据
            switch (requestCode) {
                //调用系统相册返回数据
                case REQUEST_CODE_CHOOSE_GALLERY:
                    // Each returned Uri is uploaded in turn; because the picker was limited to one
                    // image, this is normally a single upload.
                    List<Uri> uriList = PicturePickerUtils.obtainResult(data);
                    for (int i = 0; i < uriList.size(); i++) {
                        Log.i("picture", photoUtils.getAbsoluteImagePath(AuthenticationDriverActivity.this, uriList.get(i)));
                        uploadImg(uriList.get(i));
                    }
                    break;
                case REQUEST_CODE_CHOOSE_CAMERA:
                    Uri uri = null;
                    if (data != null) {
                        // The camera returns a thumbnail Bitmap in the "data" extra.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        // A Uri from the intent is used when present. Otherwise the thumbnail is
                        // saved into MediaStore, and the URI string that insertImage returns is
                        // parsed so there is something to upload.
                        if (data.getData() != null) {
                            uri = data.getData();
                        } else {
                            uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                        }
                    }
                    uploadImg(uri);
                    break;
            }
        }
    }
}
