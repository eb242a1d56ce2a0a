/*
 * Lets the user get an image from the camera or the gallery and reports either a Uri or a cancel
 * to OnPhotoResultListener. showPopwindow offers the choices. takePhoto and pickPhoto start the
 * other app with this class's request codes. The activity must forward onActivityResult to the
 * same PhotoUtils instance, because the camera's target file is held in cameraFile.
 * getAbsoluteImagePath turns a result Uri into a readable path, copying content into the cache dir
 * when needed, and decodeUriAsBitmap loads a Uri as a Bitmap.
 */
package com.talrevan.truckproject.utils.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talrevan.truckproject.utils.DensityUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera or picks one from the gallery and hands its Uri to a listener.
 * The activity forwards its onActivityResult here; only this class's own request codes are handled.
 */
public class PhotoUtils {
    /**
     * These codes identify this class's results inside the activity's shared onActivityResult; any
     * other code is ignored there.
     */
    public static final int REQUEST_CODE_GALLERY = 0x5101;
    public static final int REQUEST_CODE_CAMERA = 0x5102;
    /** Authority of the app's FileProvider (declared in the manifest with the Pictures/ external files path). */
    public static final String AUTHORITY = "com.talrevan.truckproject.fileprovider";

    private final OnPhotoResultListener listener;
    /**
     * Set by takePhoto and read when the camera result arrives; it is the file the camera was
     * asked to write.
     */
    private File cameraFile;

    public interface OnPhotoResultListener {
        void onPhotoResult(Uri uri);

        void onPhotoCancel();
    }

    public PhotoUtils(OnPhotoResultListener listener) {
        this.listener = listener;
    }

    /** A popup at the bottom of the activity: take a picture, choose from the gallery, cancel. */
    public void showPopwindow(final Activity activity) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A focusable, full-width popup. The transparent background together with
        // setOutsideTouchable lets a touch outside dismiss it.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // The click handler relies on this order: index 0 takes a photo, 1 opens the gallery, and
        // the last item reports a cancel.
        String[] items = {"拍照", "从相册选择", "取消"};
        for (int i = 0; i < items.length; i++) {
            final int which = i;
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setTextSize(16);
            item.setTextColor(i == 2 ? Color.GRAY : Color.BLACK);
            item.setGravity(Gravity.CENTER);
            int pad = DensityUtil.dip2px(14, activity);
            item.setPadding(0, pad, 0, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before acting, so the popup does not stay over the activity that
                    // is started.
                    popup.dismiss();
                    if (which == 0) {
                        takePhoto(activity);
                    } else if (which == 1) {
                        pickPhoto(activity);
                    } else {
                        listener.onPhotoCancel();
                    }
                }
            });
            content.addView(item);
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** Opens the gallery; the result comes back with REQUEST_CODE_GALLERY. */
    private void pickPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // When no app handles ACTION_PICK for images, the code falls back to ACTION_GET_CONTENT
        // limited to openable content.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /** Opens the camera writing into a new file; the result comes back with REQUEST_CODE_CAMERA. */
    private void takePhoto(Activity activity) {
        // getExternalFilesDir returns null when external storage is unavailable; in that case the
        // internal cache dir is used.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        dir.mkdirs();
        // The timestamp gives each capture its own file.
        cameraFile = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        Uri output;
        try {
            output = FileProvider.getUriForFile(activity, AUTHORITY, cameraFile);
        } catch (RuntimeException e) { // no provider declared for this path
            output = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app read and write the content Uri it was handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_GALLERY && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                uri = data == null ? null : data.getData();
            } else if (cameraFile != null && cameraFile.length() > 0) {
                uri = Uri.fromFile(cameraFile);
            } else if (data != null) {
                uri = data.getData();
            }
        }
        // Exactly one callback is made per handled request: the Uri, or a cancel when the result
        // was not OK or no Uri was found.
        if (uri != null) {
            listener.onPhotoResult(uri);
        } else {
            listener.onPhotoCancel();
        }
    }

    /**
     * The file behind a Uri: a file:// Uri's path, a content Uri's MediaStore DATA column,
     * else a copy of its content in the cache dir. Null if it can't be read.
     */
    public String getAbsoluteImagePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries its path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The DATA path is returned only if that file exists and is readable. Otherwise
                // the display name is kept to name a copy.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = display >= 0 ? cursor.getString(display) : null;
            }
            if (name == null) {
                // With no display name, a name is built from the MIME type's extension; for
                // example, image/png gives img_<millis>.png. An unknown type defaults to jpg.
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
                name = "img_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext);
            }
        } catch (RuntimeException e) {
            // no such provider, row or column: copy the content below
        }
        // Covers a query that threw before any name was set.
        if (name == null) {
            name = "img_" + System.currentTimeMillis() + ".jpg";
        }
        // Every character other than a word character, dot or hyphen becomes an underscore, so
        // "a/b c.jpg" becomes "a_b_c.jpg" and stays inside the cache dir.
        File copy = new File(activity.getCacheDir(), name.replaceAll("[^\\w.-]", "_"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null; then no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Decodes the whole image at full size from one stream. Returns null for a null Uri, a stream
     * that cannot be opened, or data BitmapFactory cannot decode.
     */
    public static Bitmap decodeUriAsBitmap(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
