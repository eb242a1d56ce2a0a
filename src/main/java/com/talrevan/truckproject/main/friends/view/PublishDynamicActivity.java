/*
 * Lets the user compose a post with text plus either images or one video, uploading each media
 * item through PublishPresenter as soon as it is chosen. The upload button opens a type dialog.
 * Results from the picker, camera and local-video pick come back through onActivityResult, and a
 * recorded-video path arrives as a VedioPathBean event; each of these starts an upload. The
 * presenter answers through the PublishUiInterface callbacks, which accumulate image URLs, the
 * video URL and the first-frame URL and add thumbnails. The confirm button sends what has been
 * accumulated, using "0" for missing media.
 */
package com.talrevan.truckproject.main.friends.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.data.bean.VedioPathBean;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.main.friends.UploadVideoTypeSelectDialogFragment;
import com.talrevan.truckproject.main.friends.bean.PublishBean;
import com.talrevan.truckproject.main.friends.presenter.PublishPresenter;
import com.talrevan.truckproject.utils.DensityUtil;
import com.talrevan.truckproject.utils.photo.PhotoUtils;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;
import com.talrevan.truckproject.video.VideoMainActivity;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 大圈发布动态：上传图片或视频
 */
public class PublishDynamicActivity extends BaseActivity implements PublishUiInterface {


	@BindView(R.id.publish_content)
	EditText publishContent;
	@BindView(R.id.publish_pics)
	WarpLinearLayout publishPics;
	@BindView(R.id.ib_upload)
	ImageButton ibUpload;
	@BindView(R.id.publish_back)
	ImageButton publishBack;
	@BindView(R.id.publish_confirm)
	Button publishConfirm;
	/**
	 * User id read in findViews, with "" passed to SpUtils.get as the default.
	 */
	private String uid;
	/**
	 * Set once the presenter reports an uploaded image; until then the confirm step sends "0"
	 * instead of imgUrl.
	 */
	private boolean has_upload_img;
	/**
	 * Comma-separated server paths of uploaded images; for example, after uploads returning "a"
	 * and then "b" it holds "a,b".
	 */
	private StringBuilder imgUrl = new StringBuilder();
	/**
	 * Set by setVideoUrl; while false, confirm overwrites videoUrl with "0".
	 */
	private boolean has_upload_video;
	private String videoUrl;

	private PhotoUtils        photoUtils;
	private Bitmap            photoImage;
	private Uri               photoUri;
	private final int REQUEST_CODE_CHOOSE_GALLERY    = 12;
	private final int REQUEST_CODE_CHOOSE_CAMERA     = 13;
	/**
	 * 0 before any choice, 1 once images were picked or shot, 2 once a local video was picked; the
	 * checks in the upload dialog use it to keep images and video exclusive.
	 */
	private int       upload_type                    = 0;
	private StringBuilder     shopImagePath          = new StringBuilder();
	/**
	 * Folder for saved first-frame JPEGs when external storage is mounted; otherwise IN_PATH under
	 * the app's files directory is used.
	 */
	private static final String SD_PATH              = "/sdcard/findmytruck/pic/";
	private static final String IN_PATH              = "/findmytruck/pic/";

	private String videoPath;
	private String firstFramePath;
	/**
	 * Created during field initialisation on the main thread; a message with what 1 carries a
	 * video path, which it stores in videoPath.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					videoPath = msg.obj.toString();
					break;
				default:
			}
		}
	};

	private final int INTENT_SELECT_VIDEO = 14;
	PublishPresenter presenter;
	/**
	 * Count of image thumbnails added, incremented in setImgUrl after each reported upload.
	 */
	private int imgNum = 0;

	public static Intent creatIntent(Context context){
		return new Intent(context, PublishDynamicActivity.class);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_publish_dynamic;
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy, so getVedioPath receives VedioPathBean
		// events while the activity lives.
		EventBus.getDefault().register(this);
		uid = (String) SpUtils.get("uid", "");
		presenter = new PublishPresenter(this);

		setPhotoUtil();

		subscribeClick(publishBack, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				finish();
			}
		});

		subscribeClick(ibUpload, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				UploadTypeSelectDialogFragment dialogFragment = new UploadTypeSelectDialogFragment();
				dialogFragment.show(getSupportFragmentManager(), "UploadTypeSelectDialogFragment");
				dialogFragment.setOnItemClickListener(new UploadTypeSelectDialogFragment.OnItemClickListener() {
					@Override
					public void onChooseImg() {
						// A local video was already picked, so images are refused and the type
						// dialog stays open.
						if (upload_type == 2) {
							toastShort("视频图片只能选择一种发布");
							return;
						}

						// The picker count is the remaining allowance: with 3 images added it
						// allows 5 more, and at 8 it is not opened at all.
						if (imgNum < 8){
							Picker.from(PublishDynamicActivity.this)
									.count(8-imgNum)
									.enableCamera(false)
									.setEngine(new GlideEngine())
									.forResult(REQUEST_CODE_CHOOSE_GALLERY);
						}else {
							toastShort("上传图片数量已达上限");
						}


						dialogFragment.dismiss();
					}

					@Override
					public void onChooseVideo() {
						// Refused once images were picked; the type dialog then stays open.
						if (upload_type == 1) {
							toastShort("视频图片只能选择一种发布");
							return;
						}
						dialogFragment.dismiss();
						UploadVideoTypeSelectDialogFragment uploadVideoTypeSelectDialogFragment = new UploadVideoTypeSelectDialogFragment();
						uploadVideoTypeSelectDialogFragment.show(getSupportFragmentManager(), "UploadVideoTypeSelectDialogFragment");
						uploadVideoTypeSelectDialogFragment.setOnItemClickListener(new UploadVideoTypeSelectDialogFragment.OnItemClickListener() {
							@Override
							public void onChooseRecord() {
								// From Android M the record screen opens only from
								// successOpenCamera after the runtime permissions are granted;
								// older versions open it directly.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
									permissionCheck();
								} else {
									uploadVideoTypeSelectDialogFragment.dismiss();
									Intent intent = new Intent(PublishDynamicActivity.this, VideoMainActivity.class);
									startActivity(intent);
								}

							}

							@Override
							public void onChooseLocalVideo() {
								uploadVideoTypeSelectDialogFragment.dismiss();
								try {
									// ACTION_PICK on the external video collection returns the
									// chosen item's Uri, handled under INTENT_SELECT_VIDEO.
									Intent intent = new Intent(Intent.ACTION_PICK, null);
									intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
									startActivityForResult(intent, INTENT_SELECT_VIDEO);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
					}
				});

			}
		});

		subscribeClick(publishConfirm, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Without a video upload the video URL is sent as "0", and images likewise;
				// firstFramePath is sent as is, null if no frame URL was reported.
				if (!has_upload_video) {
					videoUrl = "0";
				}
				presenter.publishDynamic(uid, publishContent.getText().toString().trim(), videoUrl, has_upload_img ? imgUrl.toString() : "0",firstFramePath);
			}
		});

	}

	private void setPhotoUtil() {
		//设置图片上传回调方法
		photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
			@Override
			public void onPhotoResult(Uri uri) {
				// Keeps the decoded bitmap and Uri, then uploads by file path; the Uri travels
				// with the upload so setImgUrl can show the thumbnail.
				photoImage = photoUtils.decodeUriAsBitmap(uri, PublishDynamicActivity.this);
				photoUri = uri;

				presenter.uploadImg(photoUtils.getAbsoluteImagePath(PublishDynamicActivity.this,
						uri), uri);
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

	@Override
	public void setImgUrl(String data,Uri uri) {
		// Called once per reported image upload; the newest thumbnail is inserted at index 0, so
		// the latest appears first.
		has_upload_img = true;
		if (imgUrl.length() != 0) {
			imgUrl = imgUrl.append("," + data);
		} else {
			imgUrl.append(data);
		}
		SimpleDraweeView imageView = new SimpleDraweeView(this);
		// Max and min sizes are all 80 dp converted to pixels.
		imageView.setMaxWidth(DensityUtil.dip2px(80,this));
		imageView.setMaxHeight(DensityUtil.dip2px(80,this));
		imageView.setMinimumWidth(DensityUtil.dip2px(80,this));
		imageView.setMinimumHeight(DensityUtil.dip2px(80,this));
		imageView.setImageURI(uri);
		publishPics.addView(imageView,0);
		imgNum++;
	}

	@Override
	public void setVideoUrl(String data) {
		has_upload_video = true;
		videoUrl = data;
	}

	@Override
	public void publishDynamic(PublishBean data) {
		finish();
	}

	@Override
	public void setFirstFrameUrl(String url) {
		// Stores the server-relative first-frame path for the confirm step and shows it by
		// prefixing the server host; hiding the upload button stops further media from being
		// added.
		firstFramePath = url;
		SimpleDraweeView imageView = new SimpleDraweeView(this);
		imageView.setMaxWidth(DensityUtil.dip2px(80,this));
		imageView.setMaxHeight(DensityUtil.dip2px(80,this));
		imageView.setMinimumWidth(DensityUtil.dip2px(80,this));
		imageView.setMinimumHeight(DensityUtil.dip2px(80,this));
		imageView.setImageURI("https://truck.example" + url);
		publishPics.addView(imageView,0);
		ibUpload.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without data skip this switch but still reach PhotoUtils below.
		if (null != data) {
			switch (requestCode) {
				case REQUEST_CODE_CHOOSE_GALLERY:
					upload_type = 1;
					List<Uri> uriList = PicturePickerUtils.obtainResult(data);
					for (int i =0 ;i<uriList.size();i++){
						Log.i("picture",photoUtils.getAbsoluteImagePath(this, uriList.get(i)));
						// Each picked image is uploaded separately, so setImgUrl runs once per
						// successful upload.
						presenter.uploadImg(photoUtils.getAbsoluteImagePath(this, uriList.get(i)),uriList.get(i));
					}
					break;
				case REQUEST_CODE_CHOOSE_CAMERA:
					Uri uri = null;
					if (data != null) {
						upload_type = 1;
						// Uses the returned Uri when present; otherwise the returned bitmap is
						// inserted into the media store and the Uri of that new entry is used.
						Bitmap bitmap = (Bitmap) data.getExtras().get("data");
						if (data.getData() != null) {
							uri = data.getData();
						} else {
							uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
						}
					}
					presenter.uploadImg(photoUtils.getAbsoluteImagePath(this, uri),uri);
					break;
				case INTENT_SELECT_VIDEO:
					upload_type = 2;
					Uri videoUri = data.getData();
					videoPath = photoUtils.getAbsoluteImagePath(this, videoUri);
					// Any path containing "mp4" passes; upload_type is already 2 even when the
					// file is rejected.
					if (!videoPath.contains("mp4")) {
						toastShort("视频文件必须是mp4格式");
						return;
					}
					try {
						File file = new File(videoPath);
						if (file.exists()) {
							FileInputStream fis = new FileInputStream(file);
							int size = fis.available();
							// The limit is 2 MB + 0.5 MB = 2,621,440 bytes, so a 3,000,000-byte
							// file is refused; available() supplies the size here.
							if (size > 1024 * 1024 * 2 +1024 * 1024 * 0.5){
								toastShort("视频文件过大无法上传");
								return;
							}
							presenter.uploadVideo(videoPath);
							// Video upload and first-frame extraction start together; a missing
							// file only logs, and any exception ends the case with no message.
							getVedioFirstFrame(videoPath);
						} else {
							Log.e("获取文件大小", "文件不存在!");
						}
					} catch (Exception e) {
					}
					break;
				default:
					break;
			}
		}
		// Every result, including those with no data, is passed to PhotoUtils as well.
		photoUtils.onActivityResult(this, requestCode, resultCode, data);
	}

	/**
	 * Runs on the main thread for each VedioPathBean posted to the default bus: it uploads the
	 * video, extracts a frame and records the path through mHandler.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getVedioPath(VedioPathBean vedioPathBean) {
		presenter.uploadVideo((vedioPathBean.getPath()));
		getVedioFirstFrame(vedioPathBean.getPath());
		Message message = mHandler.obtainMessage();
		message.what = 1;
		message.obj = vedioPathBean.getPath();
		mHandler.sendMessage(message);
	}

	/**视频第一帧
	 * @param path
	 */
	private void getVedioFirstFrame(String path) {
		if (path != null) {
			// getFrameAtTime() with no time returns a representative frame; that frame is saved as
			// a JPEG and the local file is handed to uploadFirstFrame.
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			mmr.setDataSource(path);
			Bitmap firstFrameImg = mmr.getFrameAtTime();
			String localFirstFramePath = saveBitmap(this, firstFrameImg);
			presenter.uploadFirstFrame(localFirstFramePath);
		}

	}

	/**
	 * Writes the bitmap as a quality-100 JPEG under a random UUID name and returns its absolute
	 * path, or null if writing fails; the folder is SD_PATH when external storage is mounted, else
	 * under the private files directory.
	 */
	public static String saveBitmap(Context context, Bitmap mBitmap) {
		String savePath;
		File filePic;
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			savePath = SD_PATH;
		} else {
			savePath = context.getApplicationContext().getFilesDir()
					.getAbsolutePath()
					+ IN_PATH;
		}
		try {
			filePic = new File(savePath + generateFileName() + ".jpg");
			// Creates the folder chain on first use before creating the file.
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

	private static String generateFileName() {
		return UUID.randomUUID().toString();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register call in findViews.
		EventBus.getDefault().unregister(this);
	}

	private void permissionCheck() {
		// Request code 100 ties this request to doFailSomething and successOpenCamera through
		// their annotations.
		PermissionGen
				.with(this)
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

	@PermissionSuccess(requestCode = 100)
	public void successOpenCamera() {
		Intent intent = new Intent(this,VideoMainActivity.class);
		startActivity(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwarding the system result lets PermissionGen dispatch to the annotated methods for
		// code 100.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
