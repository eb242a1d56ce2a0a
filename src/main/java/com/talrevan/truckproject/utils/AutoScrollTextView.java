/*
 * A single-line TextView that scrolls its text endlessly as a marquee. Every constructor runs the
 * same init, so views built from XML and from code behave alike.
 */
package com.talrevan.truckproject.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯 TextView：文字超出宽度时不停地横向滚动。
 */
public class AutoScrollTextView extends TextView {

    public AutoScrollTextView(Context context) {
        super(context);
        init();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        // 跑马灯只在获得焦点或选中时滚动，这里保持选中状态
        setSelected(true);
    }
}
