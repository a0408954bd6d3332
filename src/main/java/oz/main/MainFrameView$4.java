/*
 * Runnable posted to the main looper that reruns the static AlertDialog on the UI thread with the
 * same title, message and click listener.
 */
package oz.main;

import android.view.View;

final class MainFrameView$4
  implements Runnable
{
  final String message;
  final View.OnClickListener listener;
  final String title;

  MainFrameView$4(String title, String message, View.OnClickListener listener)
  {
    this.title = title;
    this.message = message;
    this.listener = listener;
  }

  @Override
  public void run()
  {
    MainFrameView.AlertDialog(this.title, this.message, this.listener);
  }
}
