package oz.main;

final class MainFrameView$3
  implements Runnable
{
  final String message;
  final String title;

  MainFrameView$3(String paramString1, String paramString2)
  {
    this.title = paramString1;
    this.message = paramString2;
  }

  /**
   * Runs on the main looper, where AlertDialog passes its UI-thread check.
   */
  @Override
  public void run()
  {
    MainFrameView.AlertDialog(this.title, this.message);
  }
}
