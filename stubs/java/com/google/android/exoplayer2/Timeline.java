/* Stand-in for ExoPlayer 2 (not served by any registry): a plain media player with only what the app calls; see SimpleExoPlayer. */
package com.google.android.exoplayer2;

/** One period of the given length. */
public final class Timeline {
    public final long durationMs;

    public Timeline(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public String toString() {
        return "Timeline[" + durationMs + " ms]";
    }
}
