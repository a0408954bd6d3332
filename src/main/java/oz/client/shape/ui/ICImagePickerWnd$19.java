/*
 * Picture callback that stops the preview and passes the JPEG data, picture size, draw rectangle,
 * component size and rotation to nativeCameraPicture. Camera type 0 mirrors shots in facing mode 1
 * and always finishes; types 99, 4 and 7 release the old bitmaps and either finish or, when the
 * user shutter was not used and pictureSuccess is false, restart the preview and return. Apart
 * from those returns and the missing-mPreview returns, every case, including null data and other
 * camera types, ends in postCameraPicture.
 */
package oz.client.shape.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;

import java.io.ByteArrayOutputStream;

class ICImagePickerWnd$19 implements Camera.PictureCallback {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$19(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onPictureTaken(byte[] data, Camera camera) {
      this.wnd.stopPreview();
      if (this.wnd.getCameraType() == 0) {
         if (data != null) {
            // mPreview supplies rotationResult below; without it the picture is dropped and
            // postCameraPicture is skipped.
            if (this.wnd.mPreview == null) {
               Log.d("OZViewer", "camera main thread is busy.");
               return;
            }

            // The component size is taken from the current bounds before computeAllSize runs, and
            // these values are the ones passed to nativeCameraPicture.
            float compWidth = this.wnd.m_right - this.wnd.m_left;
            float compHeight = this.wnd.m_bottom - this.wnd.m_top;
            this.wnd.computeAllSize();
            // mirror the picture horizontally for facing mode 1
            if (this.wnd.facingMode == 1) {
               Matrix matrix = new Matrix();
               Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
               int width = source.getWidth();
               int height = source.getHeight();
               Matrix mirror = new Matrix();
               // The values form a row-major 3x3 matrix that scales x by -1, a horizontal flip, so
               // a point at x=30 maps to x=-30; createBitmap shifts the result back into a bitmap
               // of the same width and height.
               float[] values = new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
               mirror.setValues(values);
               matrix.postConcat(mirror);
               Bitmap mirrored = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
               // The decoded source is recycled once it is copied, and the mirrored bitmap,
               // re-encoded as JPEG at quality 100, replaces data.
               source.recycle();
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               mirrored.compress(Bitmap.CompressFormat.JPEG, 100, stream);
               data = stream.toByteArray();
            }

            Log.d("OZViewer", String.format("img width, height(%d, %d), comp width, height(%d, %d), rotation, x, y, finalWidth, finalHeight (%d, %d, %d, %d, %d)", (int)this.wnd.pictureWidth, (int)this.wnd.pictureHeight, (int)(this.wnd.m_right - this.wnd.m_left), (int)(this.wnd.m_bottom - this.wnd.m_top), this.wnd.mPreview.rotationResult, this.wnd.drawLeft, this.wnd.drawTop, this.wnd.drawWidth, this.wnd.drawHeight));
            // The guide state is read before it is reset, so a 1 set by autofocus reaches
            // nativeCameraPicture once and then returns to 0.
            int guideState = this.wnd.guideState;
            if (guideState == 1) {
               this.wnd.guideState = 0;
            }

            // A zero draw width or height skips the native call, but the view still repaints and
            // the result is still posted.
            if (this.wnd.drawWidth != 0 && this.wnd.drawHeight != 0) {
               this.wnd.nativeCameraPicture(data, (int)this.wnd.pictureWidth, (int)this.wnd.pictureHeight, this.wnd.drawLeft, this.wnd.drawTop, this.wnd.drawWidth, this.wnd.drawHeight, (int)compWidth, (int)compHeight, this.wnd.mPreview.rotationResult, this.wnd.getCameraType(), this.wnd.foundCode, guideState, true);
            } else {
               Log.e("OZViewer", "component size is zero");
            }

            this.wnd.repaint();
         }
      } else if ((this.wnd.getCameraType() == 99 || this.wnd.getCameraType() == 4 || this.wnd.getCameraType() == 7) && data != null) {
         if (this.wnd.mPreview == null) {
            Log.d("OZViewer", "camera main thread is busy.");
            return;
         }

         // The previous bitmap is recycled and cleared before the new picture is handed over.
         if (this.wnd.bitmap != null) {
            this.wnd.bitmap.recycle();
         }

         this.wnd.bitmap = null;
         float compWidth = this.wnd.m_right - this.wnd.m_left;
         float compHeight = this.wnd.m_bottom - this.wnd.m_top;
         // camera type 4 uses a square area of the smaller side
         if (this.wnd.getCameraType() == 4) {
            // For example, a 300x200 component becomes 200x200.
            if (compWidth > compHeight) {
               compWidth = compHeight;
            } else if (compWidth < compHeight) {
               compHeight = compWidth;
            }
         }

         this.wnd.computeCenterSize();
         Log.d("OZViewer", String.format("img width, height(%d, %d), comp width, height(%d, %d), rotation, x, y, finalWidth, finalHeight (%d, %d, %d, %d, %d)", (int)this.wnd.pictureWidth, (int)this.wnd.pictureHeight, (int)(this.wnd.m_right - this.wnd.m_left), (int)(this.wnd.m_bottom - this.wnd.m_top), this.wnd.mPreview.rotationResult, this.wnd.drawLeft, this.wnd.drawTop, this.wnd.drawWidth, this.wnd.drawHeight));
         int guideState = this.wnd.guideState;
         if (guideState == 1) {
            this.wnd.guideState = 0;
         }

         // The user-shutter flag is cleared here, so it applies to this picture only, and is
         // passed as the last native argument.
         boolean userShutter = this.wnd.isUserShutterClicking;
         if (userShutter) {
            this.wnd.isUserShutterClicking = false;
         }

         if (this.wnd.drawWidth != 0 && this.wnd.drawHeight != 0) {
            this.wnd.nativeCameraPicture(data, (int)this.wnd.pictureWidth, (int)this.wnd.pictureHeight, this.wnd.drawLeft, this.wnd.drawTop, this.wnd.drawWidth, this.wnd.drawHeight, (int)compWidth, (int)compHeight, this.wnd.mPreview.rotationResult, this.wnd.getCameraType(), this.wnd.foundCode, guideState, userShutter);
         } else {
            Log.e("OZViewer", "component size is zero");
         }

         if (this.wnd.preview_bitmap != null) {
            this.wnd.preview_bitmap.recycle();
         }

         this.wnd.preview_bitmap = null;
         // The capture finishes for a user shutter or when pictureSuccess is already true; the
         // beep plays only for an automatic capture with pictureSuccess set.
         if (userShutter || this.wnd.pictureSuccess) {
            if (!userShutter && this.wnd.pictureSuccess && this.wnd.beepManager != null) {
               this.wnd.beepManager.playBeepSoundAndVibrate();
            }

            this.wnd.shutterBusy = false;
            this.wnd.repaint();
         } else {
            // Otherwise the preview restarts with pictureSuccess, isClickFlag and onShutter
            // updated, and the return skips postCameraPicture.
            this.wnd.startCameraPreview(false);
            this.wnd.pictureSuccess = true;
            this.wnd.isClickFlag = true;
            this.wnd.onShutter = false;
            return;
         }
      }

      this.wnd.postCameraPicture();
   }
}
