/*
 * Dismiss listener for the page setup dialog. When the dialog was opened from the ETC menu and the
 * page setup view reports it was canceled, it selects the setting tab (index 2), sends event 50
 * and clears the from-menu flag.
 */
package oz.main;

import android.content.DialogInterface;

import oz.viewer.ui.dlg.OZPageSetupView;

class MainFrameView$8
  implements DialogInterface.OnDismissListener
{
  final MainFrameView owner;
  final OZPageSetupView pageSetupView;

  MainFrameView$8(MainFrameView view, OZPageSetupView pageSetupView)
  {
    this.owner = view;
    this.pageSetupView = pageSetupView;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    if ((this.owner.isFromETCMenu()) && (this.pageSetupView.m_isCanceled))
    {
      this.owner.m_selectedMenuIndex = 2;

      this.owner.nativeOnEtcEvent(50);

      this.owner.setFromETCMenu(false);
    }
  }
}
