package oz.main;

import android.view.View;

final class MainFrameView$4
  implements Runnable
{
  final String message;
  final View.OnClickListener listener;
  final String title;

  MainFrameView$4(String paramString1, String paramString2, View.OnClickListener paramOnClickListener)
  {
    this.title = paramString1;
    this.message = paramString2;
    this.listener = paramOnClickListener;
  }

  /**
   * Re-enters AlertDialog on the main looper with the same listener.
   */
  @Override
  public void run()
  {
    MainFrameView.AlertDialog(this.title, this.message, this.listener);
  }
}
