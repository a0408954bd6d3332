/*
 * Runnable that gives the shared callbackBuffer back to the camera's preview buffer queue, skipped
 * when the camera is null.
 */
package oz.client.shape.ui;

class ICImagePickerWnd$16 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$16(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      if (this.wnd.camera != null) {
         this.wnd.camera.addCallbackBuffer(this.wnd.callbackBuffer);
      }

   }
}
