/*
 * Collects a listing from text fields, picker screens, a date dialog and up to five photos, and
 * submits it through SendCarPresenter, which reports back through SendCarUiInterface. Brand, type
 * and drive values come from SelectCatTypeActivity and the route from SelectCarAdressActivity.
 * Each of these is started for result under its own request code, and onActivityResult stores the
 * returned ids and texts in the s_ fields. Photos chosen in the picker are uploaded one by one,
 * and each value an upload returns is appended to imgUrl by setImgUrl. Submit reads the text
 * fields and passes every s_ value to the presenter, whose success callback setSendCar closes the
 * screen.
 */
package com.talrevan.truckproject.main.me.view.sendcar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.me.bean.SendCarBean;
import com.talrevan.truckproject.main.me.presenter.sendcar.SendCarPresenter;
import com.talrevan.truckproject.main.me.view.selectcartype.SelectCatTypeActivity;
import com.talrevan.truckproject.main.sell.DatePickDialogUtil;
import com.talrevan.truckproject.utils.DensityUtil;
import com.talrevan.truckproject.utils.photo.PhotoUtils;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;

import rx.functions.Action1;

public class SendCarActivity extends BaseActivity implements SendCarUiInterface {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendcar;
    }

    @BindView(R.id.sendcar_back)
    ImageButton sendcarBack;
    @BindView(R.id.sendcar_name_edit)
    EditText sendcarName;
    @BindView(R.id.sendcar_tell_edit)
    EditText sendcarTell;
    @BindView(R.id.sendcar_brands_edit)
    TextView sendcarBrands;
    @BindView(R.id.sendcar_type_edit)
    TextView sendcarType;
    @BindView(R.id.sendcar_drive_edit)
    TextView sendcarDrive;
    @BindView(R.id.sendcar_horsepower_edit)
    EditText sendcarHorsepower;
    @BindView(R.id.sendcar_adress_edit)
    TextView sendcarAdress;
    @BindView(R.id.sendcar_num_edit)
    EditText sendcarNum;
    @BindView(R.id.sendcar_time_edit)
    TextView sendcarTime;
    @BindView(R.id.sendcar_submit)
    Button sendcarSubmit;
    @BindView(R.id.sendcar_pics)
    WarpLinearLayout publishPics;
    @BindView(R.id.sendcar_ib_upload)
    ImageButton ibUpload;

    private SendCarPresenter presenter;
    private DatePickDialogUtil datePicKDialog;
    private String uid;

    /**
     * Values sent on submit: the picked ones are filled in onActivityResult and the typed ones are
     * read at submit time. Each starts empty, so an item never picked is sent as an empty string.
     */
    private String s_uid = "";
    private String s_name = "";
    private String s_mobile = "";
    private String s_cb_id = "";
    private String s_ca_id = "";
    private String s_ct_id = "";
    private String s_soup = "";
    private String s_num = "";
    private String s_start_address = "";
    private String s_end_address = "";
    private String s_sendcar_time = "";
    private String s_qualified_img = "";

    /**
     * Comma-separated list of the values returned by uploads, in the order setImgUrl receives
     * them.
     */
    private StringBuilder imgUrl = new StringBuilder();

    private PhotoUtils photoUtils;   //调用图库或摄像头用到的类
    private Bitmap photoImage;       //照片的bitmap
    private Uri photoUri;
    private int upload_type = 0;     //上传的图片的类型
    private StringBuilder shopImagePath = new StringBuilder();
    private static final String IN_PATH = "/findmytruck/pic/";  //存储的路径
    /**
     * saveBitmap writes here when external storage is mounted; otherwise it appends IN_PATH to the
     * app's files directory.
     */
    private static final String SD_PATH = "/sdcard/findmytruck/pic/";
    private String firstFramePath;
    private boolean has_upload_img;
    /**
     * The image picker's reply arrives under 12; 13 is matched in onActivityResult for a bitmap
     * returned in the intent's extras.
     */
    private final int REQUEST_CODE_CHOOSE_GALLERY = 12;
    private final int REQUEST_CODE_CHOOSE_CAMERA = 13;
    /**
     * Counts images whose upload has come back through setImgUrl; it limits how many more images
     * the picker may offer.
     */
    private int imgNum = 0;
    public String birthDauflt = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, SendCarActivity.class);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        presenter = new SendCarPresenter(this);
        // The stored uid is read once here, and submit refuses to send while it is empty.
        s_uid = (String) SpUtils.get("uid", "");

        setPhotoUtil();

        subscribeClick(ibUpload, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The picker allows only the remaining slots: with 3 images uploaded, count(5 - 3)
                // lets two more be chosen.
                if (imgNum < 5) {
                    //最多置入五张照片
                    Picker.from(SendCarActivity.this).count(5 - imgNum).enableCamera(false).setEngine(new GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE_GALLERY);
                } else {
                    toastShort("上传图片数量已达上限");
                }
            }
        });

        subscribeClick(sendcarTime, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A new dialog is built on each tap with birthDauflt as its start value;
                // s_sendcar_time changes only when the confirm listener fires.
                datePicKDialog = new DatePickDialogUtil(SendCarActivity.this, birthDauflt);
                datePicKDialog.dateTimePicKDialog(sendcarTime);
                datePicKDialog.setOnDateChangedListener(new DatePickDialogUtil.OnConfirmListener() {
                    @Override
                    public void onConfirm(String str) {
                        s_sendcar_time = str;
                    }
                });
            }
        });

        subscribeClick(sendcarBrands, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each of the three pickers passes a different string argument and its own request
                // code (3, 4, 5), so onActivityResult can tell whether a reply carries brand, type
                // or drive values.
                startActivityForResult(SelectCatTypeActivity.createIntent(getApplication(), "1"), 3);
            }
        });

        subscribeClick(sendcarType, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(SelectCatTypeActivity.createIntent(getApplication(), "2"), 4);
            }
        });

        subscribeClick(sendcarDrive, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(SelectCatTypeActivity.createIntent(getApplication(), "3"), 5);
            }
        });

        subscribeClick(sendcarAdress, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Request code 6 sends the returned start and end addresses to their own branch in
                // onActivityResult.
                startActivityForResult(SelectCarAdressActivity.createIntent(getApplication()), 6);
            }
        });

        subscribeClick(sendcarSubmit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!s_uid.equals("")) {
                    s_name = sendcarName.getText().toString().trim();
                    s_mobile = sendcarTell.getText().toString().trim();
                    s_soup = sendcarHorsepower.getText().toString().trim();
                    s_num = sendcarNum.getText().toString().trim();
                    // With no uploaded image, the literal "0" is sent in place of the URL list.
                    s_qualified_img = has_upload_img ? imgUrl.toString() : "0";
                    System.out.println("w_name" + s_name);
                    // The argument order is s_cb_id (request 3), then s_ca_id (request 5), then
                    // s_ct_id (request 4).
                    presenter.submitSendCar(s_uid, s_name, s_mobile, s_cb_id, s_ca_id, s_ct_id, s_soup, s_num, s_start_address, s_end_address, s_sendcar_time, s_qualified_img);
                } else {
                    showDataException("请先登录");
                }

                System.out.println("------------" + imgUrl);
            }
        });

        subscribeClick(sendcarBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    private void setPhotoUtil() {
        // Handles photos that PhotoUtils delivers: the bitmap and uri are kept and the file's
        // absolute path is sent for upload, whose result comes back through setImgUrl.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                photoImage = PhotoUtils.decodeUriAsBitmap(uri, SendCarActivity.this);
                photoUri = uri;
                presenter.uploadImg(photoUtils.getAbsoluteImagePath(SendCarActivity.this, uri), uri);
            }

            @Override
            public void onPhotoCancel() {
                toastShort("取消选择");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void init() {


    }

    /**
     * Presenter callback after an image upload: appends data to imgUrl, shows the local image as a
     * preview and counts it toward the five-image limit.
     */
    @Override
    public void setImgUrl(final String data, Uri uri) {
        has_upload_img = true;
        // Only entries after the first get a leading comma, so "a" then "b" becomes "a,b".
        if (imgUrl.length() != 0) {
            imgUrl = imgUrl.append("," + data);
        } else {
            imgUrl.append(data);
        }
        SimpleDraweeView imageView = new SimpleDraweeView(this);
        // Max and min sizes are both set, so each preview is held at an 80dp square.
        imageView.setMaxWidth(DensityUtil.dip2px(80, this));
        imageView.setMaxHeight(DensityUtil.dip2px(80, this));
        imageView.setMinimumWidth(DensityUtil.dip2px(80, this));
        imageView.setMinimumHeight(DensityUtil.dip2px(80, this));
        imageView.setImageURI(uri);
        // Inserting at index 0 puts the newest image first in the wrapping row.
        publishPics.addView(imageView, 0);
        // The count rises only when an upload returns, so the picker limit in findViews reflects
        // finished uploads.
        imgNum++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads data, so a reply with no intent, such as a cancelled picker, is
        // ignored.
        if (data != null) {
            if (requestCode == 3) {
                sendcarBrands.setText(data.getStringExtra("car_pinpai"));
                s_cb_id = data.getStringExtra("car_pinpai_id");

            } else if (requestCode == 4) {
                sendcarType.setText(data.getStringExtra("car_type"));
                s_ct_id = data.getStringExtra("car_type_id");
            } else if (requestCode == 5) {
                sendcarDrive.setText(data.getStringExtra("car_qu"));
                s_ca_id = data.getStringExtra("car_qu_id");
            } else if (requestCode == 6) {
                s_start_address = data.getStringExtra("start_address");
                s_end_address = data.getStringExtra("end_address");
                // The route text is shown only when both addresses are non-empty, for example
                // "从A送到B"; otherwise the label is cleared.
                if (s_start_address == null || s_start_address.equals("")
                        || s_end_address == null || s_end_address.equals("")) {
                    sendcarAdress.setText("");
                } else {
                    sendcarAdress.setText("从" + s_start_address + "送到" + s_end_address);
                }


            } else {
                // Request codes other than 3 to 6, including the picker's 12, are handed to
                // PhotoUtils before the switch below checks them as well.
                photoUtils.onActivityResult(SendCarActivity.this, requestCode, resultCode, data);
            }
            // Second dispatch on the same request code, this time for the camera and image-picker
            // replies.
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_CAMERA:
                    Uri uri = null;
                    if (data != null) {
                        upload_type = 1;
                        // A camera reply carries the bitmap under the "data" extra; when the
                        // intent has no uri, the bitmap is inserted into MediaStore to obtain one.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (data.getData() != null) {
                            uri = data.getData();
                        } else {
                            uri = Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, null, null));
                        }
                    }
                    presenter.uploadImg(photoUtils.getAbsoluteImagePath(this, uri), uri);
                    break;
                case REQUEST_CODE_CHOOSE_GALLERY:
                    upload_type = 1;
                    // Each picked uri is uploaded separately, so setImgUrl runs once per image as
                    // its upload returns.
                    List<Uri> uriList = PicturePickerUtils.obtainResult(data);
                    for (int i = 0; i < uriList.size(); i++) {
                        Log.i("picture", photoUtils.getAbsoluteImagePath(this, uriList.get(i)));
                        presenter.uploadImg(photoUtils.getAbsoluteImagePath(this, uriList.get(i)), uriList.get(i));
                    }
                    break;
            }
        }
    }

    /**
     * 保存图片
     *
     * @param mBitmap
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        // Writes the bitmap as a JPEG at quality 100 under a UUID file name and returns the file's
        // absolute path, or null when a file step throws IOException.
        String savePath;
        File filePic;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        try {
            filePic = new File(savePath + generateFileName() + ".jpg");
            // Parent folders are created first, because createNewFile needs the directory to
            // exist.
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return filePic.getAbsolutePath();

    }

    // 随机生成图片文件名
    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Asks PermissionGen for camera, audio and storage permissions under request code 100.
     */
    private void permissionCheck() {

        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system's answer so PermissionGen can call the methods annotated for request
        // code 100, such as doFailSomething on refusal.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Presenter success callback for submit: confirms with a toast and closes the screen.
     */
    @Override
    public void setSendCar(SendCarBean data) {
        Toast.makeText(SendCarActivity.this, "提交成功,请耐心等待审核!", Toast.LENGTH_SHORT).show();
        finish();
    }
}
