/*
 * Dismiss listener for the error dialog that wakes the thread blocked in ErrorDialog by calling
 * notifyAll on the shared lock. When ErrorMsg was called from the UI thread the lock is null, and
 * nothing is signaled.
 */
package oz.main;

import android.content.DialogInterface;
import android.util.Log;

class MainFrameView$2
  implements DialogInterface.OnDismissListener
{
  final MainFrameView owner;
  final Object lock;

  MainFrameView$2(MainFrameView view, Object lock)
  {
    this.owner = view;
    this.lock = lock;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    try
    {
      if (this.lock != null)
        synchronized (this.lock)
        {
          this.lock.notifyAll();
        }
    }
    catch (Throwable t)
    {
      Log.e("OZViewer", "ErrorDialog notify error : " + t.getLocalizedMessage(), t);
    }
  }
}
