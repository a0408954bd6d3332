package oz.main;

class MainFrameView$1
  implements Runnable
{
  final MainFrameView owner;
  final Object lock;
  final String errorMessage;
  final String errorTitle;
  final String errorDetail;

  /**
   * The lock is passed on to ErrorMsg, so the dismiss handler can wake the waiting thread.
   */
  MainFrameView$1(MainFrameView view, String paramString1, String paramString2, String paramString3, Object paramObject)
  {
    this.owner = view;
    this.errorTitle = paramString1;
    this.errorMessage = paramString2;
    this.errorDetail = paramString3;
    this.lock = paramObject;
  }

  @Override
  public void run()
  {
    this.owner.ErrorMsg(this.errorTitle, this.errorMessage, this.errorDetail, this.lock);
  }
}
