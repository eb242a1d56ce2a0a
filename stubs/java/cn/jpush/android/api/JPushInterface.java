/* Stand-in for the JPush client (not served by any registry): no push service here; it keeps the tags it was
 * given (readable via getTags()) and reports success (code 0) to the callback synchronously. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class JPushInterface {

    private static final Pattern VALID_TAG = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    private static final int MAX_TAG_BYTES = 40;

    private static Set<String> tags;

    /** The tags that JPush accepts: non-empty, letters/digits/CJK/_!@#$&*+=.| only, at most 40 bytes. */
    public static Set<String> filterValidTags(Set<String> tags) {
        if (tags == null) return null;
        Set<String> valid = new LinkedHashSet<>();
        for (String tag : tags) {
            if (tag != null && VALID_TAG.matcher(tag).matches()
                    && tag.getBytes(java.nio.charset.Charset.forName("UTF-8")).length <= MAX_TAG_BYTES) {
                valid.add(tag);
            }
        }
        return valid;
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        Set<String> kept = newTags == null ? null : new LinkedHashSet<>(newTags);
        synchronized (JPushInterface.class) {
            tags = kept;
        }
        if (callback != null) callback.gotResult(0, null, kept);
    }

    // ---- test hooks ----

    /** The tags last given to setTags (null if none). */
    public static synchronized Set<String> getTags() {
        return tags == null ? null : Collections.unmodifiableSet(tags);
    }

    public static synchronized void reset() {
        tags = null;
    }
}
