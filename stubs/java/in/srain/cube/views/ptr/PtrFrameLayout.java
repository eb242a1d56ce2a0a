/* Stand-in for the ultra-ptr fork with load-more (not served by any registry): only what the app calls.
 * A drag down past the threshold refreshes, a drag up loads more, each when the handler allows it;
 * autoRefresh refreshes at once, as ultra-ptr's does. */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Judges a gesture only at ACTION_UP, by its total vertical travel past 120 pixels, then starts
 * refresh or load-more; busy blocks repeats until refreshComplete.
 */
public class PtrFrameLayout extends FrameLayout {

    public enum Mode { NONE, REFRESH, LOAD_MORE, BOTH }

    private static final int PULL_THRESHOLD = 120;
    private PtrHandler handler;
    private Mode mode = Mode.REFRESH;
    private boolean busy;
    private boolean disableWhenHorizontalMove;
    private float downX, downY;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public void autoRefresh() {
        if (handler != null && !busy && mode != Mode.NONE && mode != Mode.LOAD_MORE) {
            busy = true;
            handler.onRefreshBegin(this);
        }
    }

    public void autoLoadMore() {
        if (handler instanceof PtrHandler2 && !busy && (mode == Mode.LOAD_MORE || mode == Mode.BOTH)
                && ((PtrHandler2) handler).checkCanDoLoadMore(this, content(), null)) {
            busy = true;
            ((PtrHandler2) handler).onLoadMoreBegin(this);
        }
    }

    public void refreshComplete() {
        busy = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Unlike ultra-ptr, the content never follows the finger and no header shows; only
                // the release counts.
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (!(disableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy))) {
                    if (dy > PULL_THRESHOLD && handler != null && handler.checkCanDoRefresh(this, content(), null)) {
                        autoRefresh();
                    } else if (dy < -PULL_THRESHOLD) {
                        autoLoadMore();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
