/*
 * Turns gesture callbacks into page view actions: taps, double-tap zoom, flings and link show or
 * hide. Every callback except onSingleTapUp first returns early when the page view says to ignore
 * scroll events. A double-tap zoom sets suppressLinkShow so that the next onDown skips showing a
 * link once. onDown may also stash a type-51 touch position, which onSingleTapUp later replays.
 */
package oz.main;

import android.view.GestureDetector;
import android.view.MotionEvent;

class OZPageView$OZGestureListener
  extends GestureDetector.SimpleOnGestureListener
{
  final OZPageView pageView;
  /**
   * Set by a double-tap zoom and consumed by the next onDown, which then skips nativeOnLinkShow
   * once.
   */
  boolean suppressLinkShow = false;
  
  OZPageView$OZGestureListener(OZPageView paramOZPageView)
  {
    this.pageView = paramOZPageView;
  }
  
  public boolean onDoubleTap(MotionEvent paramMotionEvent)
  {
    if (this.pageView.isIgnoreScrollEvent()) {
      return true;
    }
    if (this.pageView.nativeIsZoomByDoubleTap()) {
      synchronized (this.pageView._eventLock)
      {
        this.pageView.nativeOnLinkHide();
        this.pageView.onDoubleTap(paramMotionEvent.getX(), paramMotionEvent.getY());
        this.suppressLinkShow = true;
        // A zooming double tap returns false; with double-tap zoom off, the tap is consumed with
        // no action.
        return false;
      }
    }
    return true;
  }
  
  public boolean onDown(MotionEvent paramMotionEvent)
  {
    if (this.pageView.isIgnoreScrollEvent()) {
      return true;
    }
    this.pageView.onTouchUpInside(paramMotionEvent, true, false, false);
    if ((!this.pageView.nativeIsInputRender()) && (this.pageView.nativeIsZoomByDoubleTap()) && (!this.pageView.mCompTouchPending))
    {
      // component type 51 gets its touch-up handled on the following single tap
      this.pageView.mCompTouchPending = (this.pageView.getCompType(this.pageView.mLastTouchX, this.pageView.mLastTouchY) == 51);
      if (this.pageView.mCompTouchPending)
      {
        this.pageView.mCompTouchX = this.pageView.mLastTouchX;
        this.pageView.mCompTouchY = this.pageView.mLastTouchY;
      }
    }
    synchronized (this.pageView._eventLock)
    {
    	 // Link show is skipped in edit mode, and also once after a double-tap zoom, which clears
    	 // the suppression flag.
    	 if (!suppressLinkShow && !this.pageView.m_bEditMode) this.pageView.nativeOnLinkShow(paramMotionEvent.getX(), paramMotionEvent.getY());
         else suppressLinkShow = false;
    }
    return true;
  }
  
  public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    if (this.pageView.isIgnoreScrollEvent()) {
      return true;
    }
    synchronized (this.pageView._eventLock)
    {
      this.pageView.nativeOnLinkHide();
      this.pageView.onFling(paramFloat1, paramFloat2);
      return true;
    }
  }
  
  public void onLongPress(MotionEvent e)
  {
	if (this.pageView.isIgnoreScrollEvent()) {
	    return;
	  }
	// Only flags mSingleTapPending and hides the link; no touch handling runs here.
	this.pageView.mSingleTapPending = true;
	synchronized (this.pageView._eventLock)
	{
	    this.pageView.nativeOnLinkHide();
	}
  }

  public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    if (this.pageView.isIgnoreScrollEvent()) {
      return true;
    }
    this.pageView.nativeOnLinkHide();
    return true;
  }
  
  public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent)
  {
    if (this.pageView.isIgnoreScrollEvent()) {
      return true;
    }
    if (this.pageView.nativeIsZoomByDoubleTap()) {
      // onTouchUpInside reports whether it handled the tap, and only an unhandled tap falls
      // through to onSingleTap.
      if (!this.pageView.onTouchUpInside(paramMotionEvent, false, false, false)) {
        this.pageView.onSingleTap(paramMotionEvent.getX(), paramMotionEvent.getY());
      }
    }
    return true;
  }
  
  public boolean onSingleTapUp(MotionEvent paramMotionEvent)
  {
    // This runs even when scroll events are ignored: the touch recorded in onDown is replayed by
    // moving this event to the stored coordinates, and the pending flag is cleared so that it
    // fires once.
    if (this.pageView.mCompTouchPending)
    {
      paramMotionEvent.setLocation(this.pageView.mCompTouchX, this.pageView.mCompTouchY);
      this.pageView.mCompTouchPending = false;
      this.pageView.onTouchUpInside(paramMotionEvent, false, true, this.pageView.mTouchUpOption);
    }
    return true;
  }
}
