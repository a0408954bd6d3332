/*
 * Handler created on the progress thread's looper; message 0 copies the thread's current message
 * text into its progress dialog, so the dialog is only touched from the thread that created it.
 */
package oz.main;

import android.os.Handler;
import android.os.Message;

class MainFrameView$ProgressThread$1 extends Handler
{
  final MainFrameView$ProgressThread thread;

  MainFrameView$ProgressThread$1(MainFrameView$ProgressThread thread)
  {
    super();
    this.thread = thread;
  }

  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == 0)
      if (this.thread.progressDialog != null)
        this.thread.progressDialog.setMessage(this.thread.message);
  }
}
