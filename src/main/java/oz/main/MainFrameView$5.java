/*
 * Dismiss listener added when an alert is shown with sendNext set; it reports the dismissal to
 * native code through nativeOK.
 */
package oz.main;

import android.content.DialogInterface;

class MainFrameView$5
  implements DialogInterface.OnDismissListener
{
  final MainFrameView owner;

  MainFrameView$5(MainFrameView view)
  {
    this.owner = view;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    this.owner.nativeOK();
  }
}
