/*
 * Posted callback that notifies native code of a scroll change, unless the open component is of
 * type 82, or of type 57 in sign mode 3; those cases set mUnusedFlag and return without notifying.
 */
package oz.main;

import oz.client.shape.ui.ICSignPadWnd;

class OZPageView$4
  implements Runnable
{
  final OZPageView pageView;
  
  OZPageView$4(OZPageView pageView)
  {
    this.pageView = pageView;
  }
  
  public void run()
  {
    if (this.pageView.getOpenComponent() != null)
    {
      ICSignPadWnd signPad;
      switch (this.pageView.getOpenComponent().getComponentType())
      {
      default: 
        break;
      case 82: 
        this.pageView.mUnusedFlag = true;
        return;
      case 57: 
        signPad = (ICSignPadWnd)this.pageView.getOpenComponent();
        if (signPad.getSignModeType() == 3)
        {
          this.pageView.mUnusedFlag = true;
          return;
        }
        break;
      }
    }
    // A flag left true by an earlier early return suppresses the notification on the next run that
    // gets this far, and is then cleared; a running animation also suppresses it.
    if ((!this.pageView.mUnusedFlag) && (this.pageView.getAnimation() == null)) {
      this.pageView.nativeOnScrollChanged();
    }
    this.pageView.mUnusedFlag = false;
  }
}
