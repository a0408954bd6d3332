/*
 * A FrameLayout row that finds its content and two menu views by id after inflation. It lays the
 * content over its own bounds and places the menus just outside its left and right edges, then
 * reveals a menu by scrolling itself sideways. onInterceptTouchEvent watches a gesture until it
 * moves past the touch slop, then claims it and stops the parent from intercepting. onTouchEvent
 * then follows the finger with scrollTo, clamped to the menu widths, and on release snaps the row
 * open or shut. The scroll offset is the only open state: positive shows the right menu, negative
 * the left.
 */
package com.brilalin.bizplay.collabo.chatting.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.brilalin.bizplay.collabo.R;

/**
 * A row of SwipeRecyclerView (layout support_recycler_view_item): the row's own view in swipe_content, the left menu
 * laid out before it and the right menu after it. A horizontal drag scrolls the row to show a menu; let go past half
 * of the menu's width it stays open, else it closes.
 */
public class SwipeMenuLayout extends FrameLayout {
    private final int touchSlop;
    private View content;
    private View leftMenu;
    private View rightMenu;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(R.id.swipe_content);
        leftMenu = findViewById(R.id.swipe_left);
        rightMenu = findViewById(R.id.swipe_right);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The content fills the row, and each menu spans the full row height outside the visible
        // bounds.
        content.layout(0, 0, width, content.getMeasuredHeight());
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        // An UNSPECIFIED width lets each menu take its natural width, and that width sets how far
        // the row can scroll.
        leftMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
        rightMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
    }

    public boolean isMenuOpen() {
        // Any nonzero offset counts as open, including a row left partly scrolled.
        return getScrollX() != 0;
    }

    public void openRightMenu() {
        // Scrolling by the right menu's full width brings it entirely into view.
        scrollTo(rightMenu.getMeasuredWidth(), 0);
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point is compared against the slop.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    // Stops the parent, such as the RecyclerView, from taking the gesture over
                    // once a horizontal drag has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on down keeps the move and up events coming here even when no
                // child consumed the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left by 30 pixels raises the scroll offset by 30, which slides
                // the content left toward the right menu.
                int scroll = getScrollX() + (int) (lastX - ev.getX());
                lastX = ev.getX();
                // Clamped between minus the left menu width and the right menu width; with menus
                // 150 and 200 wide, 250 becomes 200 and -170 becomes -150.
                scrollTo(Math.max(-leftMenu.getMeasuredWidth(), Math.min(rightMenu.getMeasuredWidth(), scroll)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int x = getScrollX();
                // With a 200-pixel right menu, an offset of 120 is past half of it and snaps fully
                // open, while 80 closes the row.
                if (x > rightMenu.getMeasuredWidth() / 2 && x > 0) {
                    openRightMenu();
                } else if (x < 0 && -x > leftMenu.getMeasuredWidth() / 2) {
                    scrollTo(-leftMenu.getMeasuredWidth(), 0);
                } else {
                    closeMenu();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
