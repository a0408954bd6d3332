/*
 * Handles gestures over an ACommentView. A two-finger scroll flushes any pending redisplay,
 * cancels and clears the fade, hides the overlay and pans the attached page view. A confirmed
 * single tap goes to the page view with its coordinates.
 */
package oz.viewer.ui.main;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ACommentView$OZGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ACommentView view;

    //-----------------------------------------------------------------------------------------
    ACommentView$OZGestureListener(final ACommentView aCommentView) {
        super();
        view = aCommentView;
    }

    //-----------------------------------------------------------------------------------------/
    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, float distanceX, float distanceY) {
        // One-finger moves are left to the view's native stroke handling.
        if (e2.getPointerCount() == 2) {
            view.postSetNeedsDisplayNow();
            view.cancelFadeOutAnimation(true);
            view.setViewAlpha(0.0f);
            // The distances are the previous position minus the current one, so a 10px rightward
            // drag gives distanceX -10 and lowers the scroll X by 10.
            view.pageView.setScrollPositionX(view.pageView.getScrollPositionX() + distanceX);
            view.pageView.setScrollPositionY(view.pageView.getScrollPositionY() + distanceY);

            view.pageView.onScroll();

            view.pageView.repaint();
            // The view's ACTION_UP branch checks this flag to call onEndScroll, then clears it.
            view.scrolling = true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    //-----------------------------------------------------------------------------------------
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        view.pageView.onSingleTap(e.getX(), e.getY());
        return true;
    }
}
