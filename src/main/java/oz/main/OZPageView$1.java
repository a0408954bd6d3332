package oz.main;

import android.view.SurfaceHolder;

/**
 * Tracks whether the highlight surface exists: set when it is created, cleared when it is
 * destroyed.
 */
class OZPageView$1
  implements SurfaceHolder.Callback
{
  final OZPageView pageView;
  
  OZPageView$1(OZPageView paramOZPageView)
  {
    this.pageView = paramOZPageView;
  }
  
  public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {}
  
  public void surfaceCreated(SurfaceHolder paramSurfaceHolder)
  {
    this.pageView.mHighlightSurfaceReady = true;
  }
  
  public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {
    this.pageView.mHighlightSurfaceReady = false;
  }
}
