/*
 * Dismiss listener for the open-file dialog. If that dialog was opened from the ETC menu and
 * closed by its close button, it selects the file tab (index 0), sends event 50 and clears both
 * flags.
 */
package oz.main;

import android.content.DialogInterface;

class MainFrameView$13
  implements DialogInterface.OnDismissListener
{
  final MainFrameView owner;

  MainFrameView$13(MainFrameView view)
  {
    this.owner = view;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    if ((this.owner.isFromETCMenu()) && (this.owner.m_isCanceled))
    {
      this.owner.m_selectedMenuIndex = 0;
      this.owner.nativeOnEtcEvent(50);
      this.owner.setFromETCMenu(false);
      this.owner.m_isCanceled = false;
    }
  }
}
