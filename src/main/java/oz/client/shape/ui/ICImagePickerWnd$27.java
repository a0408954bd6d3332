/*
 * Runnable that, after a click, starts the zoom-sign state and animation and clears
 * isStartGallayForNotClosePopup; without a click it closes the camera, drops focus and closes the
 * input component.
 */
package oz.client.shape.ui;

class ICImagePickerWnd$27 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$27(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      if (this.wnd.isClicked) {
         this.wnd.nativeOnBeginZoomSignButton();
         this.wnd.animation(true, true, true);
         if (ICImagePickerWnd.isStartGallayForNotClosePopup) {
            ICImagePickerWnd.isStartGallayForNotClosePopup = false;
            this.wnd.setNotInvalidate(false);
         }
      } else {
         this.wnd.closeCamera();
         this.wnd.nativeOnFocus(false);
         this.wnd.openInputComponentDialog(null);
         ICImagePickerWnd picker = this.wnd;
         // bitmap_changed is copied into isUpdateValue and then cleared, so each change is
         // reported to onCloseInputComponent once.
         picker.isUpdateValue = picker.bitmap_changed;
         this.wnd.bitmap_changed = false;
         picker = this.wnd;
         picker.onCloseInputComponent(picker.isUpdateValue);
      }

   }
}
