/*
 * Autofocus callback that sets guideState to 1, records foundCode for camera types 4 and 7 when
 * the user shutter is not in use, and then takes the picture if the shutter is armed or otherwise
 * restarts the preview.
 */
package oz.client.shape.ui;

import android.hardware.Camera;
import android.util.Log;

class ICImagePickerWnd$17 implements Camera.AutoFocusCallback {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$17(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onAutoFocus(boolean success, Camera camera) {
      Log.d("OZViewer", "Camera onAutoFocus==" + success);
      ICImagePickerWnd picker = this.wnd;
      picker.guideState = 1;
      if (picker.getCameraType() == 4 || this.wnd.getCameraType() == 7) {
         if (!this.wnd.isUserShutterClicking) {
            synchronized(this.wnd) {
               this.wnd.foundCode = 1;
            }
         }
      }

      ICImagePickerWnd current = this.wnd;
      if (current.autoFocus && current.onShutter && current.camera != null) {
         try {
            // A 200 ms pause runs on the callback thread before takePicture.
            Thread.sleep(200L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         try {
            current = this.wnd;
            current.camera.takePicture(current.mShutterListener, null, null, current.mPictureListener);
            // A successful takePicture returns early, skipping the preview restart and the
            // shutterEnabled re-enable.
            return;
         } catch (Throwable e) {
            this.wnd.setAutoFocusCallBackFlag(false);
         }
      }

      // If takePicture throws, control falls through to restart the preview.
      if (camera != null) {
         this.wnd.startPreview(camera);
      }

      this.wnd.setAutoFocusCallBackFlag(false);
      this.wnd.post(new ICImagePickerWnd$17$1(this));
   }
}
