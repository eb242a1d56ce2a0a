/* Stand-in for ExoPlayer 2 (not served by any registry): a plain media player with only what the app calls.
 * It decodes and renders nothing. prepare() reads the media's length through the platform's
 * MediaMetadataRetriever (on a worker thread) and then reports, on the main thread, the timeline, loading and
 * STATE_BUFFERING -> STATE_READY (or onPlayerError when the media can't be read). While playWhenReady the
 * position runs with SystemClock up to the end, where STATE_ENDED is reported. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays no media. prepare reads only the length on a worker thread and posts ready or failed to
 * the main looper. schedule then posts the end runnable for the remaining time, and
 * getCurrentPosition derives the position from SystemClock.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = this::ended;
    private volatile int state = STATE_IDLE;
    private volatile boolean playWhenReady;
    private volatile long durationMs = -9223372036854775807L; // C.TIME_UNSET
    private volatile long positionMs;
    private volatile long playingSince;

    SimpleExoPlayer(Context context) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Empty here, so no video ever appears; the real player renders its video onto this view.
     */
    public void setVideoTextureView(TextureView textureView) {
    }

    public void prepare(MediaSource source) {
        final Uri uri = source.uri();
        state(STATE_BUFFERING);
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                    retriever.setDataSource(uri.getPath());
                } else {
                    retriever.setDataSource(uri.toString(), new HashMap<String, String>());
                }
                long length = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                main.post(() -> ready(length));
            } catch (RuntimeException e) {
                main.post(() -> failed(e));
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing held
                }
            }
        }, "exoplayer-stand-in").start();
    }

    private void ready(long length) {
        if (state == STATE_IDLE) {
            return; // stopped meanwhile
        }
        durationMs = length;
        for (EventListener l : listeners) {
            l.onTimelineChanged(new Timeline(length), null);
            l.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
            l.onLoadingChanged(false);
        }
        state(STATE_READY);
        schedule();
    }

    private void failed(RuntimeException e) {
        state = STATE_IDLE;
        for (EventListener l : listeners) {
            l.onPlayerError(new ExoPlaybackException(e));
            l.onPlayerStateChanged(playWhenReady, STATE_IDLE);
        }
    }

    private void state(int newState) {
        state = newState;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        playingSince = SystemClock.elapsedRealtime();
        playWhenReady = play;
        // Playing after the end rewinds to 0 here, whereas the real player stays ended until a
        // seek.
        if (play && state == STATE_ENDED) {
            positionMs = 0;
            state = STATE_READY;
        }
        schedule();
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(play, state);
        }
    }

    public void seekTo(long ms) {
        positionMs = Math.max(0, durationMs < 0 ? ms : Math.min(ms, durationMs));
        playingSince = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED) {
            state = STATE_READY;
        }
        schedule();
        for (EventListener l : listeners) {
            l.onPositionDiscontinuity();
        }
    }

    private void schedule() {
        main.removeCallbacks(end);
        if (playWhenReady && state == STATE_READY) {
            main.postDelayed(end, Math.max(0, durationMs - positionMs));
        }
    }

    private void ended() {
        positionMs = durationMs;
        // The real player keeps playWhenReady true when it ends; here it turns false.
        playWhenReady = false;
        state(STATE_ENDED);
    }

    public long getCurrentPosition() {
        if (!playWhenReady || state != STATE_READY) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - playingSince);
    }

    public long getDuration() {
        return durationMs;
    }

    public long getBufferedPosition() {
        return state == STATE_READY || state == STATE_ENDED ? durationMs : 0;
    }

    public void stop() {
        main.removeCallbacks(end);
        playWhenReady = false;
        state = STATE_IDLE;
    }

    public void release() {
        stop();
        listeners.clear();
    }
}
