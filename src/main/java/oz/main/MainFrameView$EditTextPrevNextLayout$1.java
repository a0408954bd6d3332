/*
 * Touch listener that returns true for every event, so touches that land on the bar layout are
 * consumed there and never reach the views beneath it.
 */
package oz.main;

import android.view.MotionEvent;
import android.view.View;

class MainFrameView$EditTextPrevNextLayout$1
  implements View.OnTouchListener
{
  final MainFrameView$EditTextPrevNextLayout layout;
  final MainFrameView owner;

  MainFrameView$EditTextPrevNextLayout$1(MainFrameView$EditTextPrevNextLayout layout, MainFrameView view)
  {
    this.layout = layout;
    this.owner = view;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    return true;
  }
}
