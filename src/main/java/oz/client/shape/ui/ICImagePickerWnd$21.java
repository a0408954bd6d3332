/*
 * Runnable that dismisses the popup window and resets postDelayCount when the window exists, and
 * otherwise calls postDelayedDismiss.
 */
package oz.client.shape.ui;

class ICImagePickerWnd$21 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$21(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      if (this.wnd.pw != null) {
         this.wnd.pw.dismiss();
         this.wnd.pw = null;
         this.wnd.postDelayCount = 0;
      } else {
         this.wnd.postDelayedDismiss();
      }

   }
}
