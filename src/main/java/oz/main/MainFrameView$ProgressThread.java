/*
 * Daemon thread that runs its own looper and shows a spinner progress dialog created on it. run()
 * prepares the looper, builds the handler and dialog, publishes the looper and loops until end()
 * quits it. setMessage stores new text and has the handler apply it on this thread. end() waits
 * for the looper, dismisses the dialog and stops the loop.
 */
package oz.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

class MainFrameView$ProgressThread extends Thread
{
  ProgressDialog progressDialog;
  String message = "";

  Context context;
  Handler handler;
  Looper looper;
  final MainFrameView owner;

  public void setMessage(String str)
  {
    this.message = str;

    new Thread(new MainFrameView$ProgressThread$2(this)).start();
  }

  MainFrameView$ProgressThread(MainFrameView view, Context context, String message) {
    super();
    this.owner = view;
    this.context = context;
    this.message = message;
    setDaemon(true);
  }

  public synchronized void end()
  {
    // Polls every 100 ms until run() has published its looper, so an end() called right after
    // start() still finds something to quit.
    while (this.looper == null) {
      try {
        sleep(100L);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
    }
    try
    {
      // The pause gives the looper time to process the dialog's dismissal before the loop is quit.
      sleep(300L);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (this.looper != null) {
      this.looper.quit();
      this.looper = null;
    }
    this.progressDialog = null;
    this.handler = null;
  }

  @Override
  public void run() {
    try {
      Looper.prepare();
      this.handler = new MainFrameView$ProgressThread$1(this);
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.progressDialog.setMessage(this.message);
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
    }
    catch (Throwable t) {
      Log.e("OZViewer", "Error=" + t.getLocalizedMessage(), t);
    }
    // The looper is recorded after setup whether or not setup succeeded, so end() can still stop
    // the loop.
    this.looper = Looper.myLooper();
    try
    {
      Looper.loop();
    } catch (Throwable t) {
      this.looper = null;
    }
    this.handler = null;
  }
}
