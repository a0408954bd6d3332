/*
 * Drives pinch zoom of the attached page view. onScaleBegin hides the overlay, sets the zooming
 * flag and calls onBeginZoom. Each onScale multiplies the current zoom by the detector's factor
 * and zooms around the focus point. onScaleEnd calls onEndZoom and clears the flag. Zoom state
 * changes under the page view's _eventLock.
 */
package oz.viewer.ui.main;

import android.view.ScaleGestureDetector;

class ACommentView$OZScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ACommentView view;

    ACommentView$OZScaleListener(ACommentView aCommentView) {
        super();
        view = aCommentView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.pageView.setZooming(true);
        synchronized (view.pageView._eventLock) {
            float factor = detector.getScaleFactor();
            float pr = view.pageView.getZoomScale();
            float nr = pr * factor;
            // Clamps to the page view's range; e.g. zoom 2.0 times factor 1.5 gives 3.0, which
            // becomes 2.5 if the maximum is 2.5.
            nr = Math.max(view.pageView.getMinZoomSacle(),  Math.min(nr, view.pageView.getMaxZoomScale()));
            view.pageView.setZoomScale(nr);
            view.pageView.onZoom(detector.getFocusX(), detector.getFocusY());
            view.pageView.repaint();
            return true;
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.postSetNeedsDisplayNow();
        view.cancelFadeOutAnimation(true);
        view.setViewAlpha(0.0f);
        view.pageView.setZooming(true);

        synchronized (view.pageView._eventLock) {
            boolean beginScale = super.onScaleBegin(detector);
            view.pageView.onBeginZoom();
            return beginScale;
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        synchronized (view.pageView._eventLock) {
            super.onScaleEnd(detector);
            view.pageView.onEndZoom();
        }
        // The zooming flag is cleared only after the lock has been released.
        view.pageView.setZooming(false);
    }
}
