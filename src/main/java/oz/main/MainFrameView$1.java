/*
 * Runnable that shows the error dialog on the thread it is posted to. It passes along the lock
 * that ErrorDialog's calling thread waits on until that dialog is dismissed.
 */
package oz.main;

class MainFrameView$1
  implements Runnable
{
  final MainFrameView owner;
  final Object lock;
  final String errorMessage;
  final String errorTitle;
  final String errorDetail;

  MainFrameView$1(MainFrameView view, String errorTitle, String errorMessage, String errorDetail, Object lock)
  {
    this.owner = view;
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.errorDetail = errorDetail;
    this.lock = lock;
  }

  @Override
  public void run()
  {
    this.owner.ErrorMsg(this.errorTitle, this.errorMessage, this.errorDetail, this.lock);
  }
}
