/*
 * Runnable that closes the picker window's camera when run, so callers can post the close.
 */
package oz.client.shape.ui;

class ICImagePickerWnd$23 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$23(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      this.wnd.closeCamera();
   }
}
