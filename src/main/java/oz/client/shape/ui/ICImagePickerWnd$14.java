/*
 * Touch listener on the camera view that drives pinch zoom and tap-to-focus. It first reads the
 * camera parameters and counts failures; a two-finger gesture on camera type 0, with zoom allowed
 * and isNullBitmap(false) true, goes to zoom handling, and an ACTION_UP inside the active bounds
 * triggers autofocus. Every path returns false, so the touch is never consumed and other listeners
 * still receive it.
 */
package oz.client.shape.ui;

import android.hardware.Camera;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ICImagePickerWnd$14 implements View.OnTouchListener {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$14(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Without an open camera, no touch is handled.
      if (this.wnd.camera == null) {
         return false;
      } else {
         int action = event.getAction();
         Camera.Parameters parameters = null;

         try {
            parameters = this.wnd.camera.getParameters();
         } catch (Exception e) {
            Log.e("OZViewer", "Failed Camera.getParameters : " + e.getMessage());
            ICImagePickerWnd picker = this.wnd;
            // A success never resets the counter, so every third failure, consecutive or not,
            // resets it to zero and clears onShutter.
            picker.mTouchErrorCount++;
            if (picker.mTouchErrorCount >= 3) {
               this.wnd.mTouchErrorCount = 0;
               this.wnd.onShutter = false;
            }
         }

         // A failed getParameters leaves parameters null, so the event is ignored.
         if (parameters == null) {
            return false;
         } else {
            if (event.getPointerCount() == 2 && this.wnd.getCameraType() == 0) {
               ICImagePickerWnd picker = this.wnd;
               if (picker.cameraAllowZoom && picker.isNullBitmap(false)) {
                  // second finger down: start pinch zoom only if both fingers are inside the component
                  if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                     float x0 = event.getX(0);
                     float y0 = event.getY(0);
                     float x1 = event.getX(1);
                     float y1 = event.getY(1);
                     float left = this.wnd.m_left;
                     float top = this.wnd.m_top;
                     float right = this.wnd.m_right;
                     float bottom = this.wnd.m_bottom;
                     if (x0 > left && y0 > top && x0 < right && y0 < bottom && x1 > left && y1 > top && x1 < right && y1 < bottom) {
                        // threadInterrupted serves as the pinch-active flag that later move events
                        // check before zooming.
                        this.wnd.threadInterrupted = true;
                     }

                     // The starting spacing between the two fingers is stored, truncated to int.
                     this.wnd.lastPinchDistance = (int)this.wnd.getFingerSpacing(event);
                     return false;
                  } else if (action == MotionEvent.ACTION_MOVE && parameters.isZoomSupported()) {
                     this.wnd.camera.cancelAutoFocus();
                     if (this.wnd.threadInterrupted) {
                        this.wnd.handleZoom(event, parameters);
                        this.wnd.previewFrame.setVisibility(View.VISIBLE);
                        this.wnd.previewFrame.bringToFront();
                     }

                     return false;
                  } else {
                     this.wnd.previewFrame.setVisibility(View.GONE);
                     this.wnd.threadInterrupted = false;
                     return false;
                  }
               }
            }

            // Reached by single-finger events and by two-finger events that the zoom branch did
            // not take.
            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
               this.wnd.threadInterrupted = false;
               float x = event.getX();
               float y = event.getY();
               float left;
               float top;
               float right;
               float bottom;
               // Camera types 4 and 7 test against the child bounds instead of the component
               // bounds; the bounds are exclusive, so with childBoundLeft 10 a tap at x=10 is
               // outside.
               if (this.wnd.getCameraType() != 4 && this.wnd.getCameraType() != 7) {
                  left = this.wnd.m_left;
                  top = this.wnd.m_top;
                  right = this.wnd.m_right;
                  bottom = this.wnd.m_bottom;
               } else {
                  left = this.wnd.childBoundLeft;
                  top = this.wnd.childBoundTop;
                  right = this.wnd.childBoundRight;
                  bottom = this.wnd.childBoundBottom;
               }

               // Autofocus also needs both the shoot and close buttons, an open camera and no
               // shutter click in progress.
               if (x > left && y > top && x < right && y < bottom && this.wnd.shootButton != null && this.wnd.closeButton != null && this.wnd.camera != null && !this.wnd.isShutterClicking) {
                  this.wnd.autoFocus();
               }
            }

            return false;
         }
      }
   }
}
