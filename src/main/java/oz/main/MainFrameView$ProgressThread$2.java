/*
 * Posts message 0 to the progress thread's handler. The handler is read once into a local, so a
 * concurrent end() nulling the field cannot cause a null dereference here.
 */
package oz.main;

import android.os.Handler;

class MainFrameView$ProgressThread$2
  implements Runnable
{
  final MainFrameView$ProgressThread thread;

  MainFrameView$ProgressThread$2(MainFrameView$ProgressThread thread)
  {
    this.thread = thread;
  }

  @Override
  public void run()
  {
    Handler handler = this.thread.handler;
    if (handler != null)
      handler.sendEmptyMessage(0);
  }
}
