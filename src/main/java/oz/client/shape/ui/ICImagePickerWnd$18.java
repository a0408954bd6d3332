/*
 * Shutter callback that sets onShutter, which the autofocus callback checks before taking a
 * picture, and logs the event.
 */
package oz.client.shape.ui;

import android.hardware.Camera;
import android.util.Log;

class ICImagePickerWnd$18 implements Camera.ShutterCallback {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$18(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onShutter() {
      this.wnd.onShutter = true;
      Log.d("OZViewer", "Camera onShutter");
      Camera camera = this.wnd.camera;
   }
}
