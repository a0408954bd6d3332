/*
 * Dismiss listener for the history dialog that dismisses the history manager and clears
 * mHistoryDialog. It acts only when the owner still points at this dialog, so a dialog replaced by
 * a newer one from the history item cannot clear its successor's reference.
 */
package oz.main;

import android.content.DialogInterface;

import oz.viewer.ui.history.HistoryNavigationManager;

class MainFrameView$EtcMenuInfoAdapter$1$1
  implements DialogInterface.OnDismissListener
{
  final MainFrameView$EtcMenuInfoAdapter$1 outerListener;
  final HistoryNavigationManager historyManager;

  MainFrameView$EtcMenuInfoAdapter$1$1(MainFrameView$EtcMenuInfoAdapter$1 listener, HistoryNavigationManager manager)
  {
    this.outerListener = listener;
    this.historyManager = manager;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    if (this.outerListener.adapter.owner.mHistoryDialog == dialog)
    {
      this.historyManager.dismiss();
      this.outerListener.adapter.owner.mHistoryDialog = null;
    }
  }
}
