/*
 * Touches reach ViewDragHelper through onInterceptTouchEvent and onTouchEvent only while pulling
 * is on and a content child exists. DragCallback keeps the content on one axis and to one or both
 * signs, reports each move to the listener, and on release settles it either back to 0 or out to
 * the full width or height. The settle runs frame by frame through computeScroll. The move that
 * reaches the full range ends the screen, through the callback when one is set and otherwise by
 * finishing the activity.
 */
package com.custom.library.ui.SwipeBack;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Holds one content view that can be dragged away from its drag edge; released past a quarter of
 * the screen (or flung, when fling-back is on) it slides out and the activity finishes, otherwise
 * it settles back. The listener hears how far the content has moved.
 */
public class SwipeBackLayout extends ViewGroup {

    /**
     * In EDGE mode the content moves away from this edge: TOP lets it move down only, BOTTOM up
     * only, LEFT right only, RIGHT left only.
     */
    public enum DragEdge { LEFT, TOP, RIGHT, BOTTOM }

    /** EDGE: only from the drag edge's side; VERTICAL / HORIZONTAL: either way along that axis. */
    public enum DragDirectMode { EDGE, VERTICAL, HORIZONTAL }

    public interface SwipeBackListener {
        /** fractionScreen: moved distance / view size; fraction: moved distance / finish distance (0-1). */
        void onViewPositionChanged(float fractionScreen, float fraction);
    }

    /**
     * Share of range past which a release slides the content out, e.g. 250 px for a 1000 px tall
     * layout.
     */
    private static final float FINISH_FRACTION = 0.25f;
    /**
     * Release speed in pixels per second above which, with fling-back on, a throw toward the open
     * side slides the content out even before the quarter mark.
     */
    private static final float FLING_VELOCITY = 2000;

    private final ViewDragHelper dragHelper;
    private DragEdge dragEdge = DragEdge.TOP;
    private DragDirectMode dragDirectMode = DragDirectMode.EDGE;
    private boolean enablePullToBack = true;
    private boolean enableFlingBack = true;
    private SwipeBackListener listener;
    private SwipeBackCallbackInterface swipeBackCallback;
    private View content;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragEdge(DragEdge dragEdge) { this.dragEdge = dragEdge; }

    public void setDragDirectMode(DragDirectMode mode) { this.dragDirectMode = mode; }

    public void setEnablePullToBack(boolean enable) { this.enablePullToBack = enable; }

    /** The same switch as setEnablePullToBack. */
    public void setEnableBack(boolean enable) { this.enablePullToBack = enable; }

    public void setEnableFlingBack(boolean enable) { this.enableFlingBack = enable; }

    public void setOnSwipeBackListener(SwipeBackListener listener) { this.listener = listener; }

    /** Called instead of finishing the activity when the content has been swiped away (a popup closes itself). */
    public void setSwipeBackCallbackListener(SwipeBackCallbackInterface callback) { this.swipeBackCallback = callback; }

    /**
     * VERTICAL mode, and EDGE mode with TOP or BOTTOM, give false, and the content then moves up
     * and down only.
     */
    private boolean horizontal() {
        return dragDirectMode == DragDirectMode.HORIZONTAL
                || (dragDirectMode == DragDirectMode.EDGE && (dragEdge == DragEdge.LEFT || dragEdge == DragEdge.RIGHT));
    }

    private int range() {
        return horizontal() ? getWidth() : getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this layout's own size; the first child is then measured to exactly
        // that size, so it fills the layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The content is laid out at offset 0; a drag moves it from there, and its left or top is
        // the drag offset that onViewReleased reads.
        if (content != null) content.layout(0, 0, r - l, b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While pulling is off or there is no child, touches pass straight through to the content.
        return enablePullToBack && content != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enablePullToBack || content == null) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper can follow it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased by one frame and asks for another frame
        // until the content has arrived.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    /**
     * Limits an offset to [-range, 0], [0, range] or both; e.g. with range 1000 and only positive
     * allowed, -40 becomes 0 and 1300 becomes 1000.
     */
    private int clamp(int value, boolean allowNegative, boolean allowPositive) {
        int min = allowNegative ? -range() : 0;
        int max = allowPositive ? range() : 0;
        return Math.max(min, Math.min(max, value));
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == content;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Only the active axis gets a nonzero drag range, so the helper starts a drag only
            // along that axis.
            return horizontal() ? range() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return horizontal() ? 0 : range();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (!horizontal()) return 0;
            boolean either = dragDirectMode == DragDirectMode.HORIZONTAL;
            // RIGHT allows a negative left (moving left), LEFT a positive one; HORIZONTAL mode
            // allows both.
            return clamp(left, either || dragEdge == DragEdge.RIGHT, either || dragEdge == DragEdge.LEFT);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (horizontal()) return 0;
            boolean either = dragDirectMode == DragDirectMode.VERTICAL;
            return clamp(top, either || dragEdge == DragEdge.BOTTOM, either || dragEdge == DragEdge.TOP);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            float moved = Math.abs(horizontal() ? left : top);
            if (listener != null && range() > 0) {
                // With range 1000 and a 100 px move this reports 0.1 and 100 / 250 = 0.4; from 250
                // px on the second value stays at 1.
                listener.onViewPositionChanged(moved / range(), Math.min(1f, moved / (range() * FINISH_FRACTION)));
            }
            // The full range is reached when a settle toward plus or minus range ends; the
            // callback, when set, replaces finishing, and the finish runs with no transition since
            // the content is already off screen.
            if (moved >= range() && swipeBackCallback != null) {
                swipeBackCallback.onCallback();
            } else if (moved >= range() && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
                ((Activity) getContext()).overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int offset = horizontal() ? releasedChild.getLeft() : releasedChild.getTop();
            float velocity = horizontal() ? xvel : yvel;
            // A fast throw counts only in the direction the content is already offset; with offset
            // 0 the signs never match.
            boolean flung = enableFlingBack && Math.abs(velocity) > FLING_VELOCITY && Math.signum(velocity) == Math.signum(offset);
            int target = 0;
            // E.g. with range 1000, a release at 300 slides out and one at 200 settles back to 0
            // unless it was flung.
            if (offset != 0 && (Math.abs(offset) > range() * FINISH_FRACTION || flung)) {
                target = offset > 0 ? range() : -range();
            }
            // settleCapturedViewAt is only valid inside onViewReleased; the invalidate after it
            // gets computeScroll called to drive the settle.
            if (horizontal()) dragHelper.settleCapturedViewAt(target, 0);
            else dragHelper.settleCapturedViewAt(0, target);
            invalidate();
        }
    }
}
