/*
 * Vertical, light gray container for the views staged by
 * MainFrameView$EditTextPrevNextLayoutManager; its touch listener swallows every touch that lands
 * on it.
 */
package oz.main;

import android.content.Context;
import android.widget.LinearLayout;

public class MainFrameView$EditTextPrevNextLayout extends LinearLayout
{
  final MainFrameView owner;

  public MainFrameView$EditTextPrevNextLayout(MainFrameView view, Context context)
  {
    super(context);
    this.owner = view;
    setOrientation(VERTICAL);
    setBackgroundColor(0xFFDDDDDD);
    setOnTouchListener(new MainFrameView$EditTextPrevNextLayout$1(this, view));
  }
}
