/* Stand-in for ExoPlayer 2 (not served by any registry): a plain media player with only what the app calls; see SimpleExoPlayer. */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
