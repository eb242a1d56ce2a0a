/*
 * Opens the system video recorder with a 10-second limit and finishes once it returns. On success
 * the returned Uri is turned into a file path through PhotoUtils and posted on the default
 * EventBus as a VedioPathBean.
 */
package com.talrevan.truckproject.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.talrevan.truckproject.data.bean.VedioPathBean;
import com.talrevan.truckproject.utils.photo.PhotoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 录制视频：交给系统的摄像，录好的视频路径通过 EventBus（VedioPathBean）交给发布页
 */
public class VideoMainActivity extends AppCompatActivity {
    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so recreating the activity does not open a second recorder.
        if (savedInstanceState == null) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            startActivityForResult(intent, REQUEST_RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The PhotoUtils gets a null listener since only getAbsoluteImagePath is called on it;
            // no event is posted when the path cannot be found.
            String path = new PhotoUtils(null).getAbsoluteImagePath(this, data.getData());
            if (path != null) {
                EventBus.getDefault().post(new VedioPathBean(path));
            }
        }
        // Finishes on every result, cancel included, so this screen never stays open.
        finish();
    }
}
