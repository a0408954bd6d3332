/*
 * Runnable posted at the end of the autofocus callback that re-enables the shutter through
 * shutterEnabled.
 */
package oz.client.shape.ui;

class ICImagePickerWnd$17$1 implements Runnable {
   final ICImagePickerWnd$17 owner;

   ICImagePickerWnd$17$1(ICImagePickerWnd$17 owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.wnd.shutterEnabled = true;
   }
}
