/* Stand-in for ExoPlayer 2 (not served by any registry): a plain media player with only what the app calls; see SimpleExoPlayer. */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.x-stand-in";
    }
}
