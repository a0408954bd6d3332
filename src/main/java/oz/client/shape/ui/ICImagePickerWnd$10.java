/*
 * Camera error callback that only logs the error code under the OZViewer tag and changes no picker
 * state.
 */
package oz.client.shape.ui;

import android.hardware.Camera;
import android.util.Log;

class ICImagePickerWnd$10 implements Camera.ErrorCallback {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$10(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onError(int error, Camera camera) {
      Log.e("OZViewer", "Camera Error : " + error);
   }
}
