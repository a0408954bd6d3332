/*
 * Runnable that logs a missing preview handler or resolution, then installs the picker thread's
 * handler with OZImagePickerHandler.seal and restarts the camera preview with true.
 */
package oz.client.shape.ui;

import android.util.Log;

import team.flow.flowEnt.R;

class ICImagePickerWnd$15 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$15(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      Log.d("OZViewer", "Got preview callback, but no handler or resolution available");
      this.wnd.setSealHandler(this.wnd.pickerThread.getHandler(), OZImagePickerHandler.seal);
      this.wnd.startCameraPreview(true);
   }
}
