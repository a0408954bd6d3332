/*
 * Replays one full scroll cycle on the page view (begin drag, scroll, end scroll), then reports a
 * screen change to native code.
 */
package oz.main;

class OZPageView$3
  implements Runnable
{
  final OZPageView pageView;
  
  OZPageView$3(OZPageView pageView)
  {
    this.pageView = pageView;
  }
  
  public void run()
  {
    this.pageView.onBeginDragging(true);
    this.pageView.onScroll();
    this.pageView.onEndScroll();
    this.pageView.nativeOnScreenChange();
  }
}
