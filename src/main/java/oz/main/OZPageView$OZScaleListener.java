/*
 * Feeds pinch gestures into the page view's zoom (begin, each scale step, end), each under
 * _eventLock, with isZooming true from begin through end.
 */
package oz.main;

import android.view.ScaleGestureDetector;

class OZPageView$OZScaleListener
  extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  final OZPageView pageView;
  
  OZPageView$OZScaleListener(OZPageView paramOZPageView)
  {
    this.pageView = paramOZPageView;
  }
  
  public boolean onScale(ScaleGestureDetector paramScaleGestureDetector)
  {
    this.pageView.isZooming = true;
    synchronized (this.pageView._eventLock)
    {
      this.pageView.mScaleFactor = (this.pageView.mScaleFactor * paramScaleGestureDetector.getScaleFactor());
      // The running product of step factors is clamped to the range from m_minScale to m_maxScale;
      // for example, with a range of 0.5 to 3, a factor of 2.5 times a step of 1.5 gives 3.75,
      // which is stored as 3.
      this.pageView.mScaleFactor = Math.max(this.pageView.m_minScale, Math.min(this.pageView.mScaleFactor, this.pageView.m_maxScale));
      this.pageView.onZoom(paramScaleGestureDetector.getFocusX(), paramScaleGestureDetector.getFocusY());
      this.pageView.setNeedsDisplay();
      return true;
    }
  }
  
  public boolean onScaleBegin(ScaleGestureDetector paramScaleGestureDetector)
  {
    this.pageView.isZooming = true;
    synchronized (this.pageView._eventLock)
    {
      boolean bool = super.onScaleBegin(paramScaleGestureDetector);
      this.pageView.onBeginZoom();
      return bool;
    }
  }
  
  public void onScaleEnd(ScaleGestureDetector paramScaleGestureDetector)
  {
    synchronized (this.pageView._eventLock)
    {
      super.onScaleEnd(paramScaleGestureDetector);
      this.pageView.onEndZoom();
    }
    // isZooming is cleared only after onEndZoom has run and the lock has been released.
    this.pageView.isZooming = false;
  }
}
