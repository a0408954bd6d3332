/*
 * Runnable that recycles the bitmap of every holder in the given list, in list order, so the
 * bitmaps must not be drawn after it has run.
 */
package oz.main;

import java.util.ArrayList;

class OZPageView$2
  implements Runnable
{
  final OZPageView pageView;
  final ArrayList bitmapHolders;
  
  OZPageView$2(OZPageView pageView, ArrayList bitmapHolders)
  {
    this.pageView = pageView;
    this.bitmapHolders = bitmapHolders;
  }
  
  public void run()
  {
    int i = 0;
    for (;;)
    {
      if (i >= this.bitmapHolders.size()) {
        return;
      }
      ((OZPageView.OZInputComponentBitmapHolder)this.bitmapHolders.get(i)).bitmap.recycle();
      i += 1;
    }
  }
}
