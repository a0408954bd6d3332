/*
 * Runnable posted to the main looper so that the instance AlertDialog with the sendNext flag runs
 * on the UI thread, where it can build and show the dialog.
 */
package oz.main;

class MainFrameView$6
  implements Runnable
{
  final MainFrameView owner;
  final String title;
  final String message;
  final boolean sendNext;

  MainFrameView$6(MainFrameView view, String title, String message, boolean sendNext)
  {
    this.owner = view;
    this.title = title;
    this.message = message;
    this.sendNext = sendNext;
  }

  @Override
  public void run()
  {
    this.owner.AlertDialog(this.title, this.message, this.sendNext);
  }
}
