/*
 * Dismiss listener for the ETC menu dialog; when that dialog closes, it resets the owner's
 * m_isCanceled flag to false.
 */
package oz.main;

import android.content.DialogInterface;

class MainFrameView$10
  implements DialogInterface.OnDismissListener
{
  final MainFrameView owner;

  MainFrameView$10(MainFrameView view)
  {
    this.owner = view;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    this.owner.m_isCanceled = false;
  }
}
