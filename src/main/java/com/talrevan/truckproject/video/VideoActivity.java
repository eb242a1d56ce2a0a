/*
 * Plays one video with ExoPlayer into a TextureView, taking its path from the "VIDIOPATH" intent
 * extra. It drives a custom seek bar, elapsed and total time labels, a play/pause button and a
 * landscape toggle. onCreate binds the views and builds the player, but the controls are wired
 * only once the player reports the READY state. Starting playback launches a loop on one
 * background thread that posts the position to a main-thread handler each second, and the shared
 * playFlag both marks playing and stops that loop. onDestroy ends the loop and releases the
 * player.
 */
package com.talrevan.truckproject.video;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.talrevan.truckproject.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 播放界面
 */
public class VideoActivity extends AppCompatActivity {
    @BindView(R.id.texture_view)
    TextureView textureView;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.already_player_time)
    TextView alreadyPlayerTime;
    @BindView(R.id.all_player_time)
    TextView allPlayerTime;
    @BindView(R.id.all_screen)
    ImageView allScreen;
    @BindView(R.id.play_linear)
    LinearLayout playLinear;
    @BindView(R.id.start_play)
    ImageView startPlay;
    /**
     * True while landscape is requested; the full-screen button toggles on it.
     */
    private boolean screenFlag = false;
    /**
     * The background loop in runnable reads this on each pass, so setting it false ends that loop
     * within about one second.
     */
    private boolean playFlag = false;
    private SimpleExoPlayer player;
    private String videoPath;
    /**
     * Uses one worker thread, so a newly submitted position loop waits until any previous loop has
     * exited.
     */
    private ExecutorService executors = Executors.newSingleThreadExecutor();
    private final MyHandler myHandler = new MyHandler(this);

    /**
     * Static with a weak reference, so queued messages do not keep a destroyed activity alive;
     * messages that arrive after the activity is collected are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<VideoActivity> mActivity;

        private MyHandler(VideoActivity mActivity) {
            this.mActivity = new WeakReference<VideoActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() != null) {
                switch (msg.what) {
                    case UP_TIME:
                        VideoActivity videoActivity = mActivity.get();
                        // arg1 carries whole seconds, matching the seek bar's range set in
                        // initPlayVideo.
                        videoActivity.seekBar.setProgress(msg.arg1);
                        videoActivity.alreadyPlayerTime.setText(TimeUtils.secToTime(msg.arg1));
                        break;
                }
            }
        }
    }

    private static final int UP_TIME = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplay);
        ButterKnife.bind(this);
        // Without this extra no player is created, the controls stay unwired, and onDestroy skips
        // player cleanup.
        videoPath = getIntent().getStringExtra("VIDIOPATH");
        if (videoPath != null) {
            initVideo();
        }
    }

    private void initVideo() {
        //创建带宽
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        //创建轨道选择工厂
        TrackSelection.Factory videoTrackSelectionFactor = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        //创建轨道选择器实例
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactor);
        //创建LoadControl
        LoadControl loadControl = new DefaultLoadControl();
        //创建播放器实例
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);

        // 此处测量代码(the user agent需要有意义，测量功能会根据这一字符进行区分）
        //处理流
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "飞星"), bandwidthMeter);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The two nulls pass no event handler and no listener for load errors.
        MediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoPath), dataSourceFactory, extractorsFactory, null, null);
        //为播放器准本要播放的内容
        player.prepare(videoSource);
        //添加评监听
        player.addListener(eventListener);
        // Playback does not start here, because ExoPlayer's playWhenReady starts false; the user
        // starts it with the play button.
        player.setVideoTextureView(textureView);
    }

    private ExoPlayer.EventListener eventListener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
            System.out.println("播放: onTimelineChanged 周期总数 " + timeline);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            System.out.println("播放: TrackGroupArray  ");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            System.out.println("播放: onLoadingChanged  " + TimeUtils.secToTime((int) (player.getBufferedPosition() / 1000)));
            // Secondary progress uses seconds, like the main progress; for example, a buffered
            // position of 42,800 ms gives 42.
            seekBar.setSecondaryProgress((int) (player.getBufferedPosition() / 1000));
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                // Only STATE_READY and STATE_ENDED act; every other listed value only logs.
                case 0:
                    System.out.println("播放状态: 无 STATE_NONE");
                    break;
                case ExoPlayer.STATE_IDLE:
                    System.out.println("播放状态: 停止的 STATE_STOPPED");
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    System.out.println("播放状态: 暂停 PAUSED");
                    break;
                case ExoPlayer.STATE_READY:
                    // READY can be reported more than once, for example after the buffering that
                    // follows a seek, so each time this re-reads the duration and replaces the
                    // listeners.
                    initPlayVideo();
                    System.out.println("播放状态: 准备 playing");
                    break;
                case ExoPlayer.STATE_ENDED:
                    System.out.println("播放状态: 结束 STATE_ENDED");
                    // Pausing at the end resets the button to its play image and stops the
                    // position loop.
                    pausePlay();
                    break;
                case 5:
                    System.out.println("播放状态: 倒回 REWINDING");
                    break;
                case 6:
                    System.out.println("播放状态: 缓存完成 playing");
                    break;
                case 7:
                    System.out.println("播放状态: 错误 STATE_ERROR");
                    break;
                case 8:
                    System.out.println("播放状态: 连接 CONNECTING");
                    break;
                case 9:
                    System.out.println("播放状态: 跳到上一个");
                    break;
                case 10:
                    System.out.println("播放状态: 跳到下一个");
                    break;
                case 11:
                    System.out.println("播放状态: 跳到指定的Item");
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            System.out.println("播放: onPlayerError  ");
        }

        @Override
        public void onPositionDiscontinuity() {
            System.out.println("播放: onPositionDiscontinuity  ");
        }
    };

    private void initPlayVideo() {
        allPlayerTime.setText(TimeUtils.secToTime((int) (player.getDuration() / 1000)));
        // Duration is in milliseconds and truncated to seconds; for example, 125,600 ms gives a
        // maximum of 125.
        seekBar.setMax((int) (player.getDuration() / 1000));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dragging while paused also resumes playback, then seeks to the chosen second;
                // for example, progress 30 seeks to 30,000 ms.
                if (!player.getPlayWhenReady()) {
                    continuePlay();
                }
                player.seekTo(seekBar.getProgress() * 1000);
            }
        });
        startPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playWhenReady, not playFlag, decides the toggle, so the button follows the
                // player's own state.
                if (player.getPlayWhenReady()) {
                    pausePlay();
                } else {
                    continuePlay();
                }
            }
        });
        allScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full screen here only means a landscape orientation request; the code does not
                // change the view's size.
                if (screenFlag) {
                    //半屏
                    setHalfScreen();
                } else {
                    //全屏
                    screenFlag = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });

    }

    private void setHalfScreen() {
        screenFlag = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void pausePlay() {
        player.setPlayWhenReady(false);
        startPlay.setBackground(ContextCompat.getDrawable(this, R.drawable.play));
        playFlag = false;
    }

    private void continuePlay() {
        player.setPlayWhenReady(true);
        // Each resume submits a new position loop, and the executor runs it once the previous
        // loop, stopped by pausePlay, has finished.
        startPlay.setBackground(ContextCompat.getDrawable(this, R.drawable.begin));
        playFlag = true;
        executors.execute(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            while (playFlag) {
                Message msg = new Message();
                msg.what = UP_TIME;
                // Truncates the position to whole seconds and adds one; for example, 9,700 ms
                // becomes 9 and is reported as 10. A fresh Message is built each pass so none is
                // reused while still queued.
                msg.arg1 = (int) ((player.getCurrentPosition() / 1000) + 1);
                myHandler.sendMessage(msg);
                try {
                    // Posts about once per second; an interrupt is only printed, and the loop goes
                    // on checking playFlag.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Clearing playFlag lets the running position loop exit, because shutdown only stops
            // new tasks and does not stop a loop already running.
            playFlag = false;
            executors.shutdown();
            player.stop();
            player.release();
            player = null;
        }
        // Drops any UP_TIME messages still queued so that none update views after destruction.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 全频幕时候的高度
     *
     * @return
     */
    private int getHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape returns to portrait, but the event still goes on to the default
        // handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setHalfScreen();
        }
        return super.onKeyDown(keyCode, event);
    }
}
