/*
 * Dismiss handler for the picker popup: it sends the bitmap, picks the closing animation, drops
 * focus and closes the input dialog, then schedules ICImagePickerWnd$12$1 300 ms later.
 */
package oz.client.shape.ui;

import android.widget.PopupWindow;

class ICImagePickerWnd$12 implements PopupWindow.OnDismissListener {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$12(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onDismiss() {
      this.wnd.isClicked = false;
      this.wnd.sendImageBitmap();
      // When isStartGallayForNotClosePopup is set, invalidation is suppressed and focus is kept;
      // otherwise the second animation argument is false only in input-render mode with
      // prevNextShown.
      if (!ICImagePickerWnd.isStartGallayForNotClosePopup) {
         if (this.wnd.isInputRender()) {
            if (this.wnd.prevNextShown) {
               ICImagePickerWnd picker = this.wnd;
               picker.animation(picker.isFlushAnimation, false, false);
            } else {
               ICImagePickerWnd picker = this.wnd;
               picker.animation(picker.isFlushAnimation, true, false);
            }
         } else {
            ICImagePickerWnd picker = this.wnd;
            picker.animation(picker.isFlushAnimation, true, false);
         }
      } else {
         this.wnd.setNotInvalidate(true);
         ICImagePickerWnd picker = this.wnd;
         picker.animation(picker.isFlushAnimation, true, false);
      }

      // The flush request is one-shot: it is reset right after the animation uses it.
      this.wnd.isFlushAnimation = false;
      if (!ICImagePickerWnd.isStartGallayForNotClosePopup) {
         this.wnd.nativeOnFocus(false);
      }

      this.wnd.postDelayed(new ICImagePickerWnd$12$1(this), 300L);
      this.wnd.closeInputComponentDialog();
   }
}
