/*
 * Button listener that reports true through nativeOKCancel; MainFrameView$7 attaches it to the
 * negative button of the two-button alert.
 */
package oz.main;

import android.content.DialogInterface;

class MainFrameView$7$1
  implements DialogInterface.OnClickListener
{
  final MainFrameView$7 owner;

  MainFrameView$7$1(MainFrameView$7 runnable)
  {
    this.owner = runnable;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.owner.owner.nativeOKCancel(true);
  }
}
