/* Stand-in for the valuesfeng picture picker (not served by any registry): forResult starts the system picker
 * (ACTION_GET_CONTENT, image/*, multiple when count > 1) for result on the activity, and keeps the count asked for. */
package io.valuesfeng.picker;

import android.app.Activity;
import android.content.Intent;

import io.valuesfeng.picker.engine.GlideEngine;

public class Picker {

    /** The count the last forResult asked for: PicturePickerUtils hands back at most that many. */
    public static int asked = 1;

    private final Activity activity;
    private int count = 1;
    private boolean enableCamera;
    private GlideEngine engine;

    private Picker(Activity activity) {
        this.activity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    public Picker count(int count) {
        this.count = count;
        return this;
    }

    public Picker enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public Picker setEngine(GlideEngine engine) {
        this.engine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        asked = count;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }
}
