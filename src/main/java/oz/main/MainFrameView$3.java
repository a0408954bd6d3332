/*
 * Runnable posted to the main looper so that the two-argument static AlertDialog runs again on the
 * UI thread.
 */
package oz.main;

final class MainFrameView$3
  implements Runnable
{
  final String message;
  final String title;

  MainFrameView$3(String title, String message)
  {
    this.title = title;
    this.message = message;
  }

  @Override
  public void run()
  {
    MainFrameView.AlertDialog(this.title, this.message);
  }
}
