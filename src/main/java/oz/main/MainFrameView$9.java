/*
 * Dismiss listener for the parameter input dialog. When the dialog was opened from the ETC menu
 * and the parameter view reports it was canceled, it selects the search tab (index 1), sends event
 * 50 and clears the from-menu flag.
 */
package oz.main;

import android.content.DialogInterface;

import oz.viewer.ui.dlg.OZCParameterView;

class MainFrameView$9
  implements DialogInterface.OnDismissListener
{
  final MainFrameView owner;
  final OZCParameterView parameterView;

  MainFrameView$9(MainFrameView view, OZCParameterView parameterView)
  {
    this.owner = view;
    this.parameterView = parameterView;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    if ((this.owner.isFromETCMenu()) && (this.parameterView.m_isCanceled))
    {
      this.owner.m_selectedMenuIndex = 1;
      this.owner.nativeOnEtcEvent(50);
      this.owner.setFromETCMenu(false);
    }
  }
}
