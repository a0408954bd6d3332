/*
 * Delayed redraw for a preview whose page was not ready: it clears requestInvalidate so that
 * another retry can be scheduled, then invalidates the view.
 */
package oz.main;

class OZPreviewView$1
  implements Runnable
{
  final OZPreviewView previewView;
  
  OZPreviewView$1(OZPreviewView previewView)
  {
    this.previewView = previewView;
  }
  
  public void run()
  {
    this.previewView.requestInvalidate = false;
    this.previewView.invalidate();
  }
}
