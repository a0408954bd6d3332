/*
 * Runnable that applies a visibility value captured at construction to the page view, so the
 * change can be posted.
 */
package oz.main;

class OZPageView$6
  implements Runnable
{
  final OZPageView pageView;
  final int visibility;
  
  OZPageView$6(OZPageView pageView, int visibility)
  {
    this.pageView = pageView;
    this.visibility = visibility;
  }
  
  public void run()
  {
    this.pageView.setVisibility(this.visibility);
  }
}
