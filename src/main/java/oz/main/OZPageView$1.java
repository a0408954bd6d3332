/*
 * Tracks whether the highlight drawing surface exists: the flag goes true when the surface is
 * created and false when it is destroyed, and size or format changes are ignored.
 */
package oz.main;

import android.view.SurfaceHolder;

class OZPageView$1
  implements SurfaceHolder.Callback
{
  final OZPageView pageView;
  
  OZPageView$1(OZPageView pageView)
  {
    this.pageView = pageView;
  }
  
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
  
  public void surfaceCreated(SurfaceHolder holder)
  {
    this.pageView.mHighlightSurfaceReady = true;
  }
  
  public void surfaceDestroyed(SurfaceHolder holder)
  {
    this.pageView.mHighlightSurfaceReady = false;
  }
}
