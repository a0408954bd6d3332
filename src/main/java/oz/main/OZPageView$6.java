package oz.main;

class OZPageView$6
  implements Runnable
{
  final OZPageView pageView;
  final int visibility;
  
  OZPageView$6(OZPageView paramOZPageView, int paramInt)
  {
    this.pageView = paramOZPageView;
    this.visibility = paramInt;
  }
  
  /**
   * Applies the visibility captured at construction.
   */
  public void run()
  {
    this.pageView.setVisibility(this.visibility);
  }
}
